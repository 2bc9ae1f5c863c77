/*
 * Body pairing an "orderID" with a list of selected products and their quantities under
 * "selections". Both fields are boxed or nullable, so default Gson settings leave out whichever
 * one is null.
 */
package com.garlera.HawqalEvents.Models.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GsonAdditionalService {
    @SerializedName("selections")
    @Expose
    private List<NewAdditionalService> selections = null;
    @SerializedName("orderID")
    @Expose
    private Integer orderID;

    /**
     * The list reference is stored as passed in, so changes made to that list later still appear
     * when this object is serialised.
     */
    public GsonAdditionalService(Integer orderID, List<NewAdditionalService> selections) {
        this.orderID = orderID;
        this.selections = selections;
    }

    public Integer getOrderID() {
        return orderID;
    }

    public void setOrderID(Integer orderID) {
        this.orderID = orderID;
    }

    public List<NewAdditionalService> getSelections() {
        return selections;
    }

    public void setSelections(List<NewAdditionalService> selections) {
        this.selections = selections;
    }
}
