package com.garlera.HawqalEvents.Models.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the venue search: the service and the filters entered.
 */
public class Place {

    @SerializedName("filters")
    @Expose
    private List<Filter> filters;
    @SerializedName("serviceID")
    @Expose
    private Integer serviceID;

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public void setServiceID(Integer serviceID) {
        this.serviceID = serviceID;
    }
}
