/*
 * Gson model pairing an Order with its orders.Place, each read from a nested object and null when
 * that key is absent.
 */
package com.garlera.HawqalEvents.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrdersReservationResponse {

    @SerializedName("order")
    @Expose
    private Order order;
    @SerializedName("place")
    @Expose
    private Place place;

    public Order getOrder() {
        return order;
    }

    public Place getPlace() {
        return place;
    }
}
