package com.garlera.HawqalEvents.utils;

import com.garlera.HawqalEvents.Models.ProductViews;

import java.util.ArrayList;
import java.util.List;

/**
 * The products picked on the products screen, as shown under their additional service.
 */
public class TimpProduct {
    private static List<ProductViews> lisAdditionalService = new ArrayList<>();

    public static List<ProductViews> getLisAdditionalService() {
        return lisAdditionalService;
    }

    public static void setLisAdditionalService(List<ProductViews> lisAdditionalService) {
        TimpProduct.lisAdditionalService = lisAdditionalService;
    }
}
