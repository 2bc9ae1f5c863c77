/*
 * Gson model that reads just the "email" key; any other key in the reply is ignored.
 */
package com.garlera.HawqalEvents.Models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Register {

    @SerializedName("email")
    @Expose
    private String email;

    public String getEmail() {
        return email;
    }
}
