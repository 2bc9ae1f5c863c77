/*
 * Gson model of one provider as returned by the products/{id}/providers request in Servicedetails,
 * which passes the list to ServiceDetailAdapter. Rating is a Double, so fractional ratings are
 * kept.
 */
package com.garlera.HawqalEvents.Models.additional_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalServiceProviders {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getRating() {
        return rating;
    }

    public String getImageURL() {
        return imageURL;
    }
}
