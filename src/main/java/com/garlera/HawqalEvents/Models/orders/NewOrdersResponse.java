/*
 * Gson model that reads only an "id" key; any other keys in the reply are ignored.
 */
package com.garlera.HawqalEvents.Models.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewOrdersResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
