/*
 * Connects AdditionalServices to its layout. The constructor looks up the four annotated views and
 * routes ibBack and btnSearch clicks to onClick, and unbind reverses all of it. Each required
 * lookup throws if its id is absent from the inflated layout, naming the field or method in the
 * message.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class AdditionalServices_ViewBinding implements Unbinder {
  private AdditionalServices target;

  /**
   * The clicked views are kept in fields so that unbind can detach their listeners later.
   */
  private View view2131230946;

  private View view2131230804;

  @UiThread
  public AdditionalServices_ViewBinding(final AdditionalServices target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyTextView.class);
    target.tv_emty_extra_service = Utils.findRequiredViewAsType(source, R.id.tv_emty_extra_service, "field 'tv_emty_extra_service'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    view2131230946 = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    view2131230804 = view;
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
    AdditionalServices target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old view tree.
    target.searchView = null;
    target.recyclerView = null;
    target.tv_title = null;
    target.tv_emty_extra_service = null;

    view2131230946.setOnClickListener(null);
    view2131230946 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
