/*
 * ButterKnife view binding for ImageSliderFragment. The constructor finds the ViewPager and
 * CirclePageIndicator by id and attaches a debouncing click listener to the back button that calls
 * the fragment's no-argument onClick. The button view is kept so unbind can remove that listener.
 * unbind clears the bound fields and throws IllegalStateException if called again.
 */
package com.garlera.HawqalEvents.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ImageSliderFragment_ViewBinding implements Unbinder {
  private ImageSliderFragment target;

  private View view2131230946;

  @UiThread
  public ImageSliderFragment_ViewBinding(final ImageSliderFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_image_slider, "field 'viewPager'", ViewPager.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.cicle_indicator, "field 'circleIndicator'", CirclePageIndicator.class);
    // onClick takes no arguments, so the listener below ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    view2131230946 = view;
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
    ImageSliderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so a repeated unbind fails at the check above.
    this.target = null;

    target.viewPager = null;
    target.circleIndicator = null;

    view2131230946.setOnClickListener(null);
    view2131230946 = null;
  }
}
