package com.garlera.HawqalEvents.Models.additional_services;

/**
 * A product picked for an additional service, as shown expanded under the service's row.
 */
public class ExpandedModelRecycler {
    private Integer productId;
    private String name;
    private String quantity;
    private String totalPrice;
    private boolean expanded;

    public ExpandedModelRecycler(Integer productId, String name, String quantity, String totalPrice, boolean expanded) {
        this.productId = productId;
        this.name = name;
        this.quantity = quantity;
        this.totalPrice = totalPrice;
        this.expanded = expanded;
    }
}
