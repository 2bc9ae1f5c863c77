/*
 * ButterKnife view binding for ExtraServiceBillFragment. The constructor finds the purchase
 * RecyclerView and total TextView by id and stores them in the fragment. It throws if either is
 * missing or of another type. unbind clears both fields and throws IllegalStateException if called
 * a second time.
 */
package com.garlera.HawqalEvents.Fragments.BillFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;

public class ExtraServiceBillFragment_ViewBinding implements Unbinder {
  private ExtraServiceBillFragment target;

  @UiThread
  public ExtraServiceBillFragment_ViewBinding(ExtraServiceBillFragment target, View source) {
    this.target = target;

    target.rc_bill_purchase = Utils.findRequiredViewAsType(source, R.id.rc_bill_purchase, "field 'rc_bill_purchase'", RecyclerView.class);
    target.tvTotalPriceBill = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceBill, "field 'tvTotalPriceBill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraServiceBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the null check.
    this.target = null;

    target.rc_bill_purchase = null;
    target.tvTotalPriceBill = null;
  }
}
