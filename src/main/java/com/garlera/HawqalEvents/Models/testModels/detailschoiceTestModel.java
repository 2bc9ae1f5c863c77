/*
 * Holds one image string in the field Image, with a getter and a setter.
 */
package com.garlera.HawqalEvents.Models.testModels;

public class detailschoiceTestModel {
    private String  Image;

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }
}
