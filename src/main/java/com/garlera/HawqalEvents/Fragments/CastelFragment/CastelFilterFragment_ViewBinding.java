/*
 * Binds CastelFilterFragment's list and two buttons and routes clicks on four views to its onClick
 * method. The constructor looks up each required view by id and casts the two buttons to
 * AppCompatButton. Each clicked view is kept so unbind can detach its listener. unbind clears the
 * three fields and four listeners and throws if called a second time.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;

public class CastelFilterFragment_ViewBinding implements Unbinder {
  private CastelFilterFragment target;

  private View selectDateBtnView;

  private View selectTimeBtnView;

  private View ibBackView;

  private View btnSearchView;

  @UiThread
  public CastelFilterFragment_ViewBinding(final CastelFilterFragment target, View source) {
    this.target = target;

    View view;
    target.rc_selections = Utils.findRequiredViewAsType(source, R.id.rc_selections, "field 'rc_selections'", RecyclerView.class);
    // selectDateBtn, like selectTimeBtn below, is both the btn_date field and a click source, so a
    // single lookup feeds the cast and the listener.
    view = Utils.findRequiredView(source, R.id.selectDateBtn, "field 'btn_date' and method 'onClick'");
    target.btn_date = Utils.castView(view, R.id.selectDateBtn, "field 'btn_date'", AppCompatButton.class);
    selectDateBtnView = view;
    // The debouncing listener drops a further click until the pending one is handled, so a double
    // tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectTimeBtn, "field 'btn_time' and method 'onClick'");
    target.btn_time = Utils.castView(view, R.id.selectTimeBtn, "field 'btn_time'", AppCompatButton.class);
    selectTimeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ibBack and btnSearch have no fields on the fragment; their views are held only for unbind.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onClick'");
    btnSearchView = view;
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
    CastelFilterFragment target = this.target;
    // target is nulled first, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_selections = null;
    target.btn_date = null;
    target.btn_time = null;

    // Clearing each listener releases the reference the anonymous listener holds to the fragment.
    selectDateBtnView.setOnClickListener(null);
    selectDateBtnView = null;
    selectTimeBtnView.setOnClickListener(null);
    selectTimeBtnView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
