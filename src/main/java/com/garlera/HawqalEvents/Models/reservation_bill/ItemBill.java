package com.garlera.HawqalEvents.Models.reservation_bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ItemBill {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("price")
    @Expose
    private Double price;

    public String getTitle() {
        return title;
    }

    public Double getPrice() {
        return price;
    }
}
