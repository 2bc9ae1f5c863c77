/*
 * Gson model for an offer: the Place it belongs to, the offer ID and its list of ItemOffers,
 * filled from the JSON keys place, offerID and items. With no declared constructor it is built
 * through the implicit default one, then filled by the setters or by Gson. items stays null when
 * its key is absent.
 */
package com.garlera.HawqalEvents.Models.offers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlera.HawqalEvents.Models.orders.Place;

import java.util.List;

public class OfferFilter {

    @SerializedName("place")
    @Expose
    private Place place;
    @SerializedName("offerID")
    @Expose
    private Integer offerID;
    @SerializedName("items")
    @Expose
    private List<ItemOffers> items = null;

    public Place getPlace() {
        return place;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public Integer getOfferID() {
        return offerID;
    }

    public void setOfferID(Integer offerID) {
        this.offerID = offerID;
    }

    public List<ItemOffers> getItems() {
        return items;
    }

    public void setItems(List<ItemOffers> items) {
        this.items = items;
    }

}
