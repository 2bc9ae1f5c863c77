/*
 * Gson model that reads just a "token" key, in the same shape as LogInResponse.
 */
package com.garlera.HawqalEvents.Models.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationCode {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
