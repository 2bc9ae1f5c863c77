/*
 * Binds CastelDetailsFragment's view fields and routes clicks on three views to its OnClick
 * method. The constructor looks up each required view by id and casts it where the field has a
 * specific type. It keeps each clicked view so unbind can later detach that view's listener.
 * unbind clears fields and listeners and refuses to run twice.
 */
package com.garlera.HawqalEvents.Fragments.CastelFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CastelDetailsFragment_ViewBinding implements Unbinder {
  private CastelDetailsFragment target;

  private View imageCastelDetailsView;

  private View ibBackView;

  private View btnRegisterNowView;

  /**
   * ButterKnife's Utils.findRequiredView throws when an id is missing from the layout; each
   * description string names the field or method in that error.
   */
  @UiThread
  public CastelDetailsFragment_ViewBinding(final CastelDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.rc_switcher = Utils.findRequiredViewAsType(source, R.id.rc_switcher, "field 'rc_switcher'", RecyclerView.class);
    // imageCastelDetails is both a bound field and a click source, so one lookup serves both the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.imageCastelDetails, "field 'imageCastelDetails' and method 'OnClick'");
    target.imageCastelDetails = Utils.castView(view, R.id.imageCastelDetails, "field 'imageCastelDetails'", AppCompatImageView.class);
    imageCastelDetailsView = view;
    // DebouncingOnClickListener ignores a further click until the pending one has been handled, so
    // a quick double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvCastelNameDetails = Utils.findRequiredViewAsType(source, R.id.tvCastelNameDetails, "field 'tvCastelNameDetails'", MyTextView.class);
    target.materialRatingBar2 = Utils.findRequiredViewAsType(source, R.id.materialRatingBar2, "field 'materialRatingBar2'", MaterialRatingBar.class);
    // ibBack and btnRegisterNow have no fields on the fragment; only their views are kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'OnClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRegisterNow, "method 'OnClick'");
    btnRegisterNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CastelDetailsFragment target = this.target;
    // target is nulled before clearing, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_switcher = null;
    target.imageCastelDetails = null;
    target.tvCastelNameDetails = null;
    target.materialRatingBar2 = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    imageCastelDetailsView.setOnClickListener(null);
    imageCastelDetailsView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnRegisterNowView.setOnClickListener(null);
    btnRegisterNowView = null;
  }
}
