/*
 * Holds one filter entry of a request body: a filter ID, an integer value and an enabled flag. All
 * three are boxed types, so an unset field stays null, and Gson leaves null fields out by default.
 * The empty constructor gives Gson one to call when reading JSON. BillGson and NewOrderGson carry
 * lists of this type.
 */
package com.garlera.HawqalEvents.Models.gson.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterResult {

    @SerializedName("filterID")
    @Expose
    private Integer filterID;
    @SerializedName("value")
    @Expose
    private Integer value;
    @SerializedName("isEnabled")
    @Expose
    private Boolean isEnabled;

    public FilterResult() {
    }

    public FilterResult(Integer filterID, Integer value, Boolean isEnabled) {
        this.filterID = filterID;
        this.value = value;
        this.isEnabled = isEnabled;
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

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
