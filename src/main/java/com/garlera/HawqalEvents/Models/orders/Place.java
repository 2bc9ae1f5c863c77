/*
 * Gson model of a venue as nested in orders and offers, including the id of its service.
 */
package com.garlera.HawqalEvents.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Place {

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
     * Rating and price are Integers here, so Gson rejects a fractional JSON number for them,
     * unlike the Double rating of CastlePlacesResponse.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("price")
    @Expose
    private Integer price;
    @SerializedName("serviceID")
    @Expose
    private Integer serviceID;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getServiceID() {
        return serviceID;
    }
}
