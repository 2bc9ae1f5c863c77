/*
 * Gson model of one special order as listed by SpecialOrdersFragment; date is kept as the server's
 * string, while new orders send a date formatted by Utils.dateFormater.
 */
package com.garlera.HawqalEvents.Models.special_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialOrdersResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImageURL() {
        return imageURL;
    }
}
