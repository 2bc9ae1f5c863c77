/*
 * Room entity for one row of the local table that AppDatabase declares. The fields are
 * package-private and have no setters, so only code in this package fills them; quantity and price
 * are kept as strings.
 */
package com.garlera.HawqalEvents.database;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A locally stored additional-service row (product, quantity and total price).
 */
@Entity
public class AdditionalServiceDatabase {
    /**
     * With autoGenerate, Room assigns a new key to a row inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    int id;
    String product_name;
    String product_id;
    String quantity;
    String total_price;
    boolean expanded;

    public boolean isExpanded() {
        return expanded;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal_price() {
        return total_price;
    }
}
