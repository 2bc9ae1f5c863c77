/*
 * Gson model of one offer, linked to its special order by orderID; price, rating and distance are
 * Doubles, so fractional values parse, and each field is null when its key is absent.
 */
package com.garlera.HawqalEvents.Models.special_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A provider's offer on a special order.
 */
public class SpecialOffersResponse {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("orderID")
    @Expose
    private Integer orderID;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("distance")
    @Expose
    private Double distance;

    public Integer getId() {
        return id;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public Double getPrice() {
        return price;
    }

    public Double getRating() {
        return rating;
    }

    public Double getDistance() {
        return distance;
    }
}
