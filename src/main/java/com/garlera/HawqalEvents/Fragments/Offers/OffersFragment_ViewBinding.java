/*
 * Connects OffersFragment to its inflated layout. The constructor fills nine view fields by id and
 * routes clicks on the image, date button, time button, back and register views to the fragment's
 * onClick. unbind nulls every field and detaches every listener, and works once: a second call
 * throws IllegalStateException. The constructor runs on the UI thread after inflation, through
 * ButterKnife.bind in onCreateView.
 */
package com.garlera.HawqalEvents.Fragments.Offers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class OffersFragment_ViewBinding implements Unbinder {
    /**
     * Receiving fragment; null after unbind, which also marks the binding as cleared.
     */
    private OffersFragment target;

    /**
     * The five clickable views, held so unbind can remove their listeners.
     */
    private View view2131230960;
    private View view2131231133;
    private View view2131231135;
    private View view2131230946;
    private View view2131230803;

    @UiThread
    public OffersFragment_ViewBinding(final OffersFragment target, View source) {
        this.target = target;

        View view;
        // Display-only views are looked up with a type check; a missing id or wrong type throws an
        // error naming the field.
        target.rc_total = Utils.findRequiredViewAsType(source, R.id.rc_total, "field 'rc_total'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", MyTextView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", MyTextView.class);
        target.tv_price_after_offer = Utils.findRequiredViewAsType(source, R.id.tv_price_after_offer, "field 'tv_price_after_offer'", MyTextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.materialRatingBar2, "field 'ratingBar'", MaterialRatingBar.class);
        // The image is both a field and a click target, so one lookup serves both; the fragment's
        // onClick opens the slider from here.
        view = Utils.findRequiredView(source, R.id.imageCastelDetails, "field 'imageCastelDetails' and method 'onClick'");
        target.imageCastelDetails = Utils.castView(view, R.id.imageCastelDetails, "field 'imageCastelDetails'", AppCompatImageView.class);
        view2131230960 = view;
        // Debounced, so clicks arriving before the main thread re-enables the listener are dropped
        // and a quick double tap does not push two fragments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectDateBtn, "field 'btn_date' and method 'onClick'");
        target.btn_date = Utils.castView(view, R.id.selectDateBtn, "field 'btn_date'", AppCompatButton.class);
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectTimeBtn, "field 'btn_time' and method 'onClick'");
        target.btn_time = Utils.castView(view, R.id.selectTimeBtn, "field 'btn_time'", AppCompatButton.class);
        view2131231135 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back and register only need listeners, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
        view2131230946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Register clicks reach onClick, which decides whether to call sendOffer.
        view = Utils.findRequiredView(source, R.id.btnRegisterNow, "method 'onClick'");
        view2131230803 = view;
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
        // Local copy lets the target reference be cleared first.
        OffersFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_total = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_discount = null;
        target.tv_price_after_offer = null;
        target.ratingBar = null;
        target.imageCastelDetails = null;
        target.btn_date = null;
        target.btn_time = null;

        // The listeners capture target, so removing them keeps the views from holding the
        // fragment.
        view2131230960.setOnClickListener(null);
        view2131230960 = null;
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
        view2131231135.setOnClickListener(null);
        view2131231135 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
        view2131230803.setOnClickListener(null);
        view2131230803 = null;
    }
}
