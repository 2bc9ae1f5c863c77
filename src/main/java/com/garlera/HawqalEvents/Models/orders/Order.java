/*
 * Gson model of an order's id and creation date; dateCreated is kept as the raw string from the
 * JSON and is not parsed into a date.
 */
package com.garlera.HawqalEvents.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Order {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("dateCreated")
    @Expose
    private String dateCreated;

    public Integer getId() {
        return id;
    }

    public String getDateCreated() {
        return dateCreated;
    }
}
