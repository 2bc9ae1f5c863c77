/*
 * Gson model of an id paired with a string value, read from the keys "id" and "value"; either is
 * null when its key is absent.
 */
package com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainEventChoise {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
