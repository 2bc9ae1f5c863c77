/*
 * Request body for a new order: a place ID, a date kept as a plain String, and the same
 * FilterResult list used by BillGson, each written under its @SerializedName key. The date is not
 * parsed or checked, so the caller's string is sent as given. The only constructor takes all three
 * values but checks none, so any of them may still be null.
 */
package com.garlera.HawqalEvents.Models.gson.new_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlera.HawqalEvents.Models.gson.bill.FilterResult;

import java.util.List;

public class NewOrderGson {

    @SerializedName("placeID")
    @Expose
    private Integer placeID;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("filterResults")
    @Expose
    private List<FilterResult> filterResults = null;


    public NewOrderGson(Integer placeID, String date, List<FilterResult> filterResults) {
        this.placeID = placeID;
        this.date = date;
        this.filterResults = filterResults;
    }

    public Integer getPlaceID() {
        return placeID;
    }

    public void setPlaceID(Integer placeID) {
        this.placeID = placeID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<FilterResult> getFilterResults() {
        return filterResults;
    }

    public void setFilterResults(List<FilterResult> filterResults) {
        this.filterResults = filterResults;
    }

}
