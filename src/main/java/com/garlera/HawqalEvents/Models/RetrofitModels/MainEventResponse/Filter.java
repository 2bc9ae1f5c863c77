package com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search filter of a service: type 0 is a choice, any other type a number.
 */
public class Filter {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private Integer type;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }
}
