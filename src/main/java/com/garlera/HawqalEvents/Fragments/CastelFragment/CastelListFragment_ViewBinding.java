/*
 * Binds CastelListFragment's RecyclerView and routes debounced ibBack clicks to its no-argument
 * onClick. The constructor throws if either id is missing from the layout. unbind clears the field
 * and listener and throws on a second call.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;

public class CastelListFragment_ViewBinding implements Unbinder {
  private CastelListFragment target;

  private View ibBackView;

  @UiThread
  public CastelListFragment_ViewBinding(final CastelListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_castel, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler serves a single id, so it is called without the clicked view.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CastelListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
