package com.garlera.HawqalEvents.Models.reservation_bill;

import com.garlera.HawqalEvents.Models.billResponse.Item;

/**
 * A row of a reservation's bill: a title and a price, as a receipt's row.
 */
public class ItemBill extends Item {
}
