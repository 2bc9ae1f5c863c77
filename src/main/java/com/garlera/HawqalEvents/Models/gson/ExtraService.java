/*
 * Gson model pairing a list of selected product quantities under "selections" with a "date"
 * string. The date is kept as raw text and never parsed here.
 */
package com.garlera.HawqalEvents.Models.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExtraService {
    /**
     * Null when the key is missing from the JSON, not an empty list.
     */
    @SerializedName("selections")
    @Expose
    private List<NewAdditionalService> selections = null;

    @SerializedName("date")
    @Expose
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<NewAdditionalService> getSelections() {
        return selections;
    }

    public void setSelections(List<NewAdditionalService> selections) {
        this.selections = selections;
    }
}
