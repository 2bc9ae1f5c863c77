package com.garlera.HawqalEvents.Models.extra_service_bill;

import com.garlera.HawqalEvents.Models.billResponse.BillRespons;

/**
 * The additional-services bill: the same items and total as a venue's receipt.
 */
public class ExtraServiceBill extends BillRespons {
}
