/*
 * Process-wide static holder that screens write to and read from instead of passing values in
 * intents. There is no synchronization, and values live until overwritten, so one screen's choices
 * stay visible to the next. Four lists start empty; every other reference field is null until its
 * setter runs. List getters return the stored list itself, so changes made through them are
 * shared.
 */
package com.garlera.HawqalEvents.utils;

import com.garlera.HawqalEvents.Models.BillModel;
import com.garlera.HawqalEvents.Models.CastelPlacesResponse.FilterField;
import com.garlera.HawqalEvents.Models.RetrofitModels.MainEventResponse.MainEventResponse;
import com.garlera.HawqalEvents.Models.additional_services.ExpandedModelRecycler;
import com.garlera.HawqalEvents.Models.gson.NewAdditionalService;
import com.garlera.HawqalEvents.Models.gson.bill.FilterResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * State the screens hand on to each other; lists start empty. toJson renders a body for the log.
 */
public class Timp {
    /**
     * Boxed, so null until set; a caller that unboxes it to int before then gets a
     * NullPointerException.
     */
    private static Integer additional_services_id;
    /**
     * Written by Utils.selectDate as yyyy-MM-dd; picking 15 January 2027 stores "2027-01-15". Null
     * means not picked, which Utils.dateTimeSelected checks.
     */
    private static String date;
    /**
     * Written by Utils.selectTime in 24-hour form; 18 h 30 min stores "18:30". Null means not
     * picked.
     */
    private static String time;
    /**
     * Has no setter: callers add to and clear the returned list in place.
     */
    private static ArrayList<ExpandedModelRecycler> expandedModelRecyclers = new ArrayList<>();
    private static ArrayList<FilterResult> filterResultArrayList = new ArrayList<>();
    private static List<NewAdditionalService> lisAdditionalService = new ArrayList<>();
    /**
     * Navigation stores the services response body here, the same object, not the copy its adapter
     * gets.
     */
    private static List<MainEventResponse> mainLsit = new ArrayList<>();
    private static Integer place_id;
    private static Integer product_id;
    private static String product_name;
    /**
     * A primitive, so it reads 0 before any set rather than null.
     */
    private static float selected_quantity;
    /**
     * Also 0 until set.
     */
    private static float total_product_price_Additional;
    private static ArrayList<BillModel> arrayListBill;
    private static List<FilterField> filterFields;
    private static Integer filter_id;
    private static int filter_quantity;
    private static boolean isOrder;
    /**
     * Unlike the four lists above, this list and the three below start null.
     */
    private static ArrayList<Integer> num_selection_id;
    private static ArrayList<Integer> num_selection_value;
    private static ArrayList<Integer> spinner_selection_id;
    private static ArrayList<Integer> spinner_selection_value;
    private static String total_price;

    /**
     * Returns null if setAdditional_services_id was never called.
     */
    public static Integer getAdditional_services_id() {
        return additional_services_id;
    }

    public static void setAdditional_services_id(Integer additional_services_id) {
        Timp.additional_services_id = additional_services_id;
    }

    public static String getDate() {
        return date;
    }

    public static void setDate(String date) {
        Timp.date = date;
    }

    public static String getTime() {
        return time;
    }

    public static void setTime(String time) {
        Timp.time = time;
    }

    /**
     * The live list; adding to it changes what every later reader sees.
     */
    public static ArrayList<ExpandedModelRecycler> getExpandedModelRecyclers() {
        return expandedModelRecyclers;
    }

    public static ArrayList<FilterResult> getFilterResultArrayList() {
        return filterResultArrayList;
    }

    /**
     * Replaces the reference; a list obtained earlier from the getter keeps its old contents and
     * is no longer the stored one.
     */
    public static void setFilterResultArrayList(ArrayList<FilterResult> filterResultArrayList) {
        Timp.filterResultArrayList = filterResultArrayList;
    }

    public static List<NewAdditionalService> getLisAdditionalService() {
        return lisAdditionalService;
    }

    public static void setLisAdditionalService(List<NewAdditionalService> lisAdditionalService) {
        Timp.lisAdditionalService = lisAdditionalService;
    }

    public static List<MainEventResponse> getMainLsit() {
        return mainLsit;
    }

    /**
     * Stores the reference as given, with no copy.
     */
    public static void setMainLsit(List<MainEventResponse> mainLsit) {
        Timp.mainLsit = mainLsit;
    }

    public static Integer getPlace_id() {
        return place_id;
    }

    public static void setPlace_id(Integer place_id) {
        Timp.place_id = place_id;
    }

    public static Integer getProduct_id() {
        return product_id;
    }

    public static void setProduct_id(Integer product_id) {
        Timp.product_id = product_id;
    }

    public static String getProduct_name() {
        return product_name;
    }

    public static void setProduct_name(String product_name) {
        Timp.product_name = product_name;
    }

    public static float getSelected_quantity() {
        return selected_quantity;
    }

    public static void setSelected_quantity(float selected_quantity) {
        Timp.selected_quantity = selected_quantity;
    }

    public static float getTotal_product_price_Additional() {
        return total_product_price_Additional;
    }

    public static void setTotal_product_price_Additional(float total_product_price_Additional) {
        Timp.total_product_price_Additional = total_product_price_Additional;
    }

    public static void setArrayListBill(ArrayList<BillModel> arrayListBill) {
        Timp.arrayListBill = arrayListBill;
    }

    public static void setFilterFields(List<FilterField> filterFields) {
        Timp.filterFields = filterFields;
    }

    public static void setFilter_id(Integer filter_id) {
        Timp.filter_id = filter_id;
    }

    public static void setFilter_quantity(int filter_quantity) {
        Timp.filter_quantity = filter_quantity;
    }

    public static void setIsOrder(boolean isOrder) {
        Timp.isOrder = isOrder;
    }

    public static void setNum_selection_id(ArrayList<Integer> num_selection_id) {
        Timp.num_selection_id = num_selection_id;
    }

    public static void setNum_selection_value(ArrayList<Integer> num_selection_value) {
        Timp.num_selection_value = num_selection_value;
    }

    public static void setSpinner_selection_id(ArrayList<Integer> spinner_selection_id) {
        Timp.spinner_selection_id = spinner_selection_id;
    }

    public static void setSpinner_selection_value(ArrayList<Integer> spinner_selection_value) {
        Timp.spinner_selection_value = spinner_selection_value;
    }

    public static void setTotal_price(String total_price) {
        Timp.total_price = total_price;
    }

    /**
     * A new Gson each call; with Gson's defaults, null fields are left out and a null argument
     * gives "null".
     */
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
