/*
 * One selected extra product: its id and the chosen quantity. The quantity is a Float, so a
 * fractional amount such as 1.5 is sent as a JSON number.
 */
package com.garlera.HawqalEvents.Models.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewAdditionalService {

    @SerializedName("productID")
    @Expose
    private Integer productID;
    @SerializedName("selectedQuantity")
    @Expose
    private Float selectedQuantity;

    /**
     * No no-argument constructor is declared, so values always come from this constructor or the
     * setters. Either value may be null.
     */
    public NewAdditionalService(Integer productID, Float selectedQuantity) {
        this.productID = productID;
        this.selectedQuantity = selectedQuantity;
    }

    public Integer getProductID() {
        return productID;
    }

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public Float getSelectedQuantity() {
        return selectedQuantity;
    }

    public void setSelectedQuantity(Float selectedQuantity) {
        this.selectedQuantity = selectedQuantity;
    }

}
