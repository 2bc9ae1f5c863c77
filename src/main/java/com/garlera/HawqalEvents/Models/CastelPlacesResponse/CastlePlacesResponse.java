/*
 * Gson model of one venue in the search result; each field is read from the JSON key named in its
 * @SerializedName and stays null when that key is absent.
 */
package com.garlera.HawqalEvents.Models.CastelPlacesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A venue found by the POST places search.
 */
public class CastlePlacesResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;
    /**
     * Rating is a Double here, while orders.Place reads rating as an Integer.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("price")
    @Expose
    private Integer price;
    /**
     * The venue's options, each described by a FilterField.
     */
    @SerializedName("filterFields")
    @Expose
    private List<FilterField> filterFields;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Double getRating() {
        return rating;
    }

    public Integer getPrice() {
        return price;
    }

    public List<FilterField> getFilterFields() {
        return filterFields;
    }
}
