/*
 * Connects a Reservations activity's annotated view fields and back-button handler to its layout,
 * and undoes that in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor fills the three view fields and wires the back button to onClick. It
 * keeps that button so unbind can detach its listener.
 */
package com.garlera.HawqalEvents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class Reservations_ViewBinding implements Unbinder {
  private Reservations target;

  private View ibBackView;

  @UiThread
  public Reservations_ViewBinding(Reservations target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Reservations_ViewBinding(final Reservations target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the field name
    // goes into the error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyTextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Reservations target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_title = null;
    target.tv_empty = null;

    // Removing the listener ends the button's hold on the activity that the listener captured.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
