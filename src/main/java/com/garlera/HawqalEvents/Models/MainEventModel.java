/*
 * Simple holder pairing an event name with an int image value. Both are filled through setters and
 * start as 0 and null.
 */
package com.garlera.HawqalEvents.Models;

public class MainEventModel {
    public void setEventImage(int eventImage) {
        this.eventImage = eventImage;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    private int eventImage ;
    private String eventName ;

    public int getEventImage() {
        return eventImage;
    }

    public String getEventName() {
        return eventName;
    }
}
