/*
 * Gson model of a title with an Integer value; both are null when their keys are absent.
 */
package com.garlera.HawqalEvents.Models.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemOffers {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("value")
    @Expose
    private Integer value;

    public String getTitle() {
        return title;
    }

    public Integer getValue() {
        return value;
    }
}
