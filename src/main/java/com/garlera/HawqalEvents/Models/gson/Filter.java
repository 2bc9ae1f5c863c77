/*
 * Gson model for a filter choice made of a filter id and a value. Both are boxed Integers, so
 * either can be null when the JSON leaves it out. With default Gson settings a null field is
 * dropped from serialised output.
 */
package com.garlera.HawqalEvents.Models.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filter {

    @SerializedName("filterID")
    @Expose
    private Integer filterID;
    @SerializedName("value")
    @Expose
    private Integer value;

    /**
     * Lets Gson or a caller create an empty filter and fill it through the setters.
     */
    public Filter() {
    }

    public Filter(Integer filterID, Integer value) {
        this.filterID = filterID;
        this.value = value;
    }

    public Integer getFilterID() {
        return filterID;
    }

    public void setFilterID(Integer filterID) {
        this.filterID = filterID;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

}
