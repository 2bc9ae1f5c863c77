/*
 * Plain holder for an image resource ID, a name and a date string, with one setter and one getter
 * for each and no validation. The name is stored in the field Name but reached through setName and
 * getName.
 */
package com.garlera.HawqalEvents.Models.testModels;

public class ReservationTestModel {
    private int imageResource;
    private String Name , date ;

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getImageResource() {
        return imageResource;
    }

    public String getName() {
        return Name;
    }

    public String getDate() {
        return date;
    }
}
