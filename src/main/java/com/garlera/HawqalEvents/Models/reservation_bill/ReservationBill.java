/*
 * Gson model of a reservation's bill with the same keys as BillRespons, but its rows are typed as
 * ItemBill; the total is read as sent.
 */
package com.garlera.HawqalEvents.Models.reservation_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReservationBill {

    @SerializedName("items")
    @Expose
    private List<ItemBill> items;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;

    public List<ItemBill> getItems() {
        return items;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }
}
