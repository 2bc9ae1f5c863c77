package com.garlera.HawqalEvents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;

/**
 * ButterKnife binding for {@link AboutUsActivity}: wires the cancel arrow
 * to the activity's onClick method.
 */

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;
    private View ibCancelArrowView;

    /**
     * Binds against the activity's decor view.
     */
    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity mAboutUsActivity) {
        // Looks the cancel arrow up under the decor view, so it can sit anywhere in the window.
        this(mAboutUsActivity, mAboutUsActivity.getWindow().getDecorView());
    }

    /**
     * @param mAboutUsActivity the activity receiving the click
     * @param view             root view in which the cancel arrow is looked up
     */
    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity mAboutUsActivity, View view) {
        this.target = mAboutUsActivity;

        View view2;
        // Throws if ibCancelArrow is absent from the layout. The text names this binding in that
        // error.
        view2 = Utils.findRequiredView(view, R.id.ibCancelArrow, "method 'onClick'");
        ibCancelArrowView = view2;
        // Debouncing drops further clicks until a runnable posted to the main thread re-enables
        // them, so a fast double tap calls onClick once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                mAboutUsActivity.onClick();
            }
        });
    }

    /**
     * Removes the click listener and releases the target.
     *
     * @throws IllegalStateException if the bindings were already cleared
     */
    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity mAboutUsActivity = this.target;
        if (mAboutUsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind throws above instead of touching the nulled view.
        this.target = null;

        // Removing the listener drops its reference to the activity.
        ibCancelArrowView.setOnClickListener(null);
        ibCancelArrowView = null;
    }
}
