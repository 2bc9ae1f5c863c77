/*
 * Holds display values for one castle entry, all set one at a time through setters. Distance and
 * price are strings while rating is a float. Comparing distance or price therefore follows text
 * order, where "10" sorts before "9".
 */
package com.garlera.HawqalEvents.Models;

public class TempCastelModel {

    private String CastelName;
    private String CastelDistance;
    /**
     * Unset values default to 0 for rating and image and null for the strings.
     */
    private float CastelRating;
    private int CastelImage ;
    private String CastelPrice ;

    public void setCastelPrice(String castelPrice) {
        CastelPrice = castelPrice;
    }

    public String getCastelPrice() {
        return CastelPrice;
    }

    public void setCastelName(String castelName) {
        CastelName = castelName;
    }

    public void setCastelDistance(String castelDistance) {
        CastelDistance = castelDistance;
    }

    public void setCastelRating(float castelRating) {
        CastelRating = castelRating;
    }

    public void setCastelImage(int castelImage) {
        CastelImage = castelImage;
    }

    public String getCastelName() {
        return CastelName;
    }

    public String getCastelDistance() {
        return CastelDistance;
    }

    public float getCastelRating() {
        return CastelRating;
    }

    public int getCastelImage() {
        return CastelImage;
    }
}
