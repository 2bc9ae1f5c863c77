/*
 * Gson model of one venue option, read from the keys named in the annotations; all values are
 * boxed, so a missing key leaves null, and unboxing that null throws NullPointerException.
 */
package com.garlera.HawqalEvents.Models.CastelPlacesResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An option of a venue: type 1 is switched on/off, other types are counted from minValue to maxValue.
 */
public class FilterField {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;
    /**
     * minValue and maxValue bound the count for the counted types: for example, 1 and 10 allow
     * counts from 1 to 10.
     */
    @SerializedName("minValue")
    @Expose
    private Integer minValue;
    @SerializedName("maxValue")
    @Expose
    private Integer maxValue;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public Integer getMaxValue() {
        return maxValue;
    }
}
