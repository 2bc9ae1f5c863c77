/*
 * ButterKnife view binding for BillFragment. The constructor looks up the RecyclerView and total
 * TextView by id and stores them in the fragment's fields. It attaches debouncing click listeners
 * to the confirm, back and cancel buttons, and each listener forwards the clicked view to the
 * fragment's onClick. The three button views are kept in fields so unbind can detach their
 * listeners. unbind also clears the fragment's bound fields and can run only once, because a
 * second call throws IllegalStateException.
 */
package com.garlera.HawqalEvents.Fragments.BillFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  /**
   * Held only so unbind can remove the listener from this button.
   */
  private View view2131230948;

  private View view2131230947;

  private View view2131230949;

  @UiThread
  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is absent or has another type. The message names the field that
    // could not be bound.
    target.rc_bill = Utils.findRequiredViewAsType(source, R.id.rc_bill, "field 'rc_bill'", RecyclerView.class);
    target.tvTotalPriceBill = Utils.findRequiredViewAsType(source, R.id.tvTotalPriceBill, "field 'tvTotalPriceBill'", TextView.class);
    // The local view variable is reused for each button, and each result is saved in its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, R.id.ibBillConfirm, "method 'onClick'");
    view2131230948 = view;
    // DebouncingOnClickListener drops clicks that come too soon after another, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBackBill, "method 'onClick'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibCancel, "method 'onClick'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails at the check above instead of
    // running twice.
    this.target = null;

    target.rc_bill = null;
    target.tvTotalPriceBill = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    view2131230948.setOnClickListener(null);
    view2131230948 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
  }
}
