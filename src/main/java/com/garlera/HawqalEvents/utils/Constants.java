package com.garlera.HawqalEvents.utils;

public class Constants {
    /** True once both a date and a time have been picked (Utils.selectDate / selectTime). */
    public static boolean is_time_date_selected;
    public static String price;
}
