/*
 * Holds one static filter list shared between screens; it starts empty, the getter returns the
 * live list and the setter replaces it.
 */
package com.garlera.HawqalEvents.utils;

import com.garlera.HawqalEvents.Models.gson.Filter;

import java.util.ArrayList;

/**
 * The filters entered on the venue search screen.
 */
public class TimpFilter {
    /**
     * A list taken from the getter before setArrayListFilter is not the stored one afterwards.
     */
    private static ArrayList<Filter> arrayListFilter = new ArrayList<>();

    public static ArrayList<Filter> getArrayListFilter() {
        return arrayListFilter;
    }

    public static void setArrayListFilter(ArrayList<Filter> arrayListFilter) {
        TimpFilter.arrayListFilter = arrayListFilter;
    }
}
