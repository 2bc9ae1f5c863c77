/*
 * Gson model of one offer; the venue comes as a nested orders.Place, not the gson Place used as a
 * search body. With a discount of 0.2 and a price of 500, the discount is worth 100.
 */
package com.garlera.HawqalEvents.Models.offers;

import com.garlera.HawqalEvents.Models.orders.Place;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An offer on a venue; discount is a fraction (0.2 is 20 %).
 */
public class Offers {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("discount")
    @Expose
    private Double discount;
    @SerializedName("place")
    @Expose
    private Place place;

    public Integer getId() {
        return id;
    }

    public Double getDiscount() {
        return discount;
    }

    public Place getPlace() {
        return place;
    }
}
