/*
 * Holds the JSON body that pairs a place ID with a list of filter results. Gson maps both fields
 * through their @SerializedName keys, and @Expose marks them for serializers that honor it. The
 * list stays null until the constructor or the setter assigns it.
 */
package com.garlera.HawqalEvents.Models.gson.bill;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillGson {

    @SerializedName("placeID")
    @Expose
    private Integer placeID;
    @SerializedName("filterResults")
    @Expose
    private List<FilterResult> filterResults = null;

    public BillGson(Integer placeID, List<FilterResult> filterResults) {
        this.placeID = placeID;
        this.filterResults = filterResults;
    }

    public Integer getPlaceID() {
        return placeID;
    }

    public void setPlaceID(Integer placeID) {
        this.placeID = placeID;
    }

    public List<FilterResult> getFilterResults() {
        return filterResults;
    }

    public void setFilterResults(List<FilterResult> filterResults) {
        this.filterResults = filterResults;
    }

}
