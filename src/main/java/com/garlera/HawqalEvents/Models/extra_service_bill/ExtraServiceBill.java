package com.garlera.HawqalEvents.Models.extra_service_bill;

import com.garlera.HawqalEvents.Models.billResponse.Item;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraServiceBill {

    @SerializedName("items")
    @Expose
    private List<Item> items;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;

    public List<Item> getItems() {
        return items;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }
}
