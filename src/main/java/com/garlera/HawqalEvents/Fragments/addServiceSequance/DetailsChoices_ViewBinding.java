/*
 * Wires DetailsChoices to its layout. The constructor finds the pager and attaches click listeners
 * to btnAfter, btnBefore, btnSubmit and ibBack, all routed to the one onClick, which switches on
 * the view id. unbind clears the pager field and detaches all four listeners.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyViewPager;

public class DetailsChoices_ViewBinding implements Unbinder {
  private DetailsChoices target;

  /**
   * One field per clicked view, so that unbind can remove each listener.
   */
  private View view2131230791;

  private View view2131230793;

  private View view2131230808;

  private View view2131230946;

  @UiThread
  public DetailsChoices_ViewBinding(final DetailsChoices target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_choices, "field 'viewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnAfter, "method 'onClick'");
    view2131230791 = view;
    // Debounced, so a click that arrives while an earlier click is still being handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBefore, "method 'onClick'");
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    view2131230946 = view;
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
    DetailsChoices target = this.target;
    // Guards against a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // Clearing each listener drops the anonymous class's reference to the fragment.
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
