/*
 * Gson model of one slider image, reading only its "url" key.
 */
package com.garlera.HawqalEvents.Models.slider_images;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageSliderResponse {

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
