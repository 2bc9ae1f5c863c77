/*
 * Gson model of one home-screen service with its id, name and image URL; fields stay null for
 * absent keys, and with no setters, values come only from parsing.
 */
package com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event service listed on the home screen.
 */
public class MainEventResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageURL() {
        return imageURL;
    }
}
