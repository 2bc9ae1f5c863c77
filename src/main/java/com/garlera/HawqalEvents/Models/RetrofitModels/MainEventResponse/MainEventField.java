/*
 * Gson model for one field of a main-event response. It holds a "filter" object and a "choices"
 * list, each read from the JSON key of the same name.
 */
package com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainEventField {

    @SerializedName("filter")
    @Expose
    private Filter filter;

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * Stays null when the JSON has no "choices" key; Gson does not put in an empty list.
     */
    @SerializedName("choices")
    @Expose
    private List<MainEventChoise> choices = null;

    public List<MainEventChoise> getChoices() {
        return choices;
    }

    public void setChoices(List<MainEventChoise> choices) {
        this.choices = choices;
    }

}
