/*
 * Holds one bill line: a service name, a count and a price. All three are strings, so any parsing,
 * formatting or arithmetic is left to the callers.
 */
package com.garlera.HawqalEvents.Models;

public class BillModel {
    private String service_name;
    private String num_service;
    private String price_service;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public BillModel() {
    }

    /**
     * Stores the values exactly as given, without parsing or checking them.
     */
    public BillModel(String service_name, String num_service, String price_service) {
        this.service_name = service_name;
        this.num_service = num_service;
        this.price_service = price_service;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getNum_service() {
        return num_service;
    }

    public void setNum_service(String num_service) {
        this.num_service = num_service;
    }

    public String getPrice_service() {
        return price_service;
    }

    public void setPrice_service(String price_service) {
        this.price_service = price_service;
    }
}
