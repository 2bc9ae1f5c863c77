package com.garlera.HawqalEvents.Models.additional_services;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An additional service; the checked flag is local to the list and not sent or received.
 */
public class AdditionalService {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    private transient boolean checked;

    public AdditionalService(Integer id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCHecked() {
        return checked;
    }

    public void setCHecked(boolean checked) {
        this.checked = checked;
    }
}
