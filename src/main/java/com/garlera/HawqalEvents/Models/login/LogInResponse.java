/*
 * Gson model of the login reply; loginFragment stores its token under USER_TOKEN.
 */
package com.garlera.HawqalEvents.Models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogInResponse {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
