/*
 * Binds ReservationDetails to its layout. The constructor looks up each required view by id,
 * assigns it to a field of the target, and routes clicks on the image, the back button and the
 * add-service button to target.onClick. The three clickable views are kept so unbind can detach
 * their listeners; unbind clears the target's fields and may run only once per binding.
 */
package com.garlera.HawqalEvents.Fragments.addServiceSequance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class ReservationDetails_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ReservationDetails target;

    private View viewIbBack;
    private View viewBtnAddNewService;
    private View viewIvReservationViewImage;

    @UiThread
    public ReservationDetails_ViewBinding(final ReservationDetails target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.ivReservationViewImage, "field 'ivReservationViewImage' and method 'onClick'");
        target.ivReservationViewImage = Utils.castView(view, R.id.ivReservationViewImage, "field 'ivReservationViewImage'", AppCompatImageView.class);
        viewIvReservationViewImage = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCastelName = Utils.findRequiredViewAsType(source, R.id.tvCastelName, "field 'tvCastelName'", MyTextView.class);
        target.ratingBarReservation = Utils.findRequiredViewAsType(source, R.id.ratingBarReservation, "field 'ratingBarReservation'", AppCompatRatingBar.class);
        target.rc_reservation_bill = Utils.findRequiredViewAsType(source, R.id.rc_reservation_bill, "field 'rc_reservation_bill'", RecyclerView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", MyTextView.class);
        // The back button gets no field, only a click listener.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnAddNewService, "method 'onClick'");
        viewBtnAddNewService = view;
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
        ReservationDetails target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.ivReservationViewImage = null;
        target.tvCastelName = null;
        target.ratingBarReservation = null;
        target.rc_reservation_bill = null;
        target.tvTotalPrice = null;

        // Removing the listeners stops the views from keeping the target reachable through their
        // click callbacks.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnAddNewService.setOnClickListener(null);
        viewBtnAddNewService = null;
        viewIvReservationViewImage.setOnClickListener(null);
        viewIvReservationViewImage = null;
    }
}
