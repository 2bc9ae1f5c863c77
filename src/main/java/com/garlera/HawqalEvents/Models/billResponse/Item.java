/*
 * Gson model of one bill row, a title with a Double price; ItemBill extends it so reservation
 * bills have the same row shape.
 */
package com.garlera.HawqalEvents.Models.billResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item {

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
