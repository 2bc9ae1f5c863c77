/*
 * Immutable holder filled only by its constructor; there are no setters, so a changed quantity
 * needs a new instance.
 */
package com.garlera.HawqalEvents.Models;

/**
 * A product picked on the products screen, with its quantity and total price.
 */
public class ProductViews {
    private Integer productID;
    private String productName;
    /**
     * Quantity and total are floats, so fractional amounts such as 2.5 are kept; the total is
     * stored as given and not computed from the quantity.
     */
    private float selectedQuantity;
    private float totalPrice;

    public ProductViews(Integer productID, String productName, float selectedQuantity, float totalPrice) {
        this.productID = productID;
        this.productName = productName;
        this.selectedQuantity = selectedQuantity;
        this.totalPrice = totalPrice;
    }

    public Integer getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public float getSelectedQuantity() {
        return selectedQuantity;
    }

    public float getTotalPrice() {
        return totalPrice;
    }
}
