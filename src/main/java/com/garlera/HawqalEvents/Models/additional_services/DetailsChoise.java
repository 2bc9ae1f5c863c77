/*
 * Gson model of one product; min, step and price are Floats, so fractional amounts parse, and any
 * of them is null when its key is absent.
 */
package com.garlera.HawqalEvents.Models.additional_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of a provider; a quantity is min + n * step.
 */
public class DetailsChoise {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * With min 2 and step 0.5, the allowed quantities run 2, 2.5, 3 and so on.
     */
    @SerializedName("min")
    @Expose
    private Float min;
    @SerializedName("step")
    @Expose
    private Float step;
    @SerializedName("price")
    @Expose
    private Float price;
    @SerializedName("quantityLabel")
    @Expose
    private String quantityLabel;
    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getMin() {
        return min;
    }

    public Float getStep() {
        return step;
    }

    public Float getPrice() {
        return price;
    }

    public String getQuantityLabel() {
        return quantityLabel;
    }

    public String getImageURL() {
        return imageURL;
    }
}
