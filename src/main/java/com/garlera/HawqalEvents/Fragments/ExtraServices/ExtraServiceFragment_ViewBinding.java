/*
 * Connects ExtraServiceFragment to its inflated layout. The constructor looks up each required
 * view by id, fills four view fields, and routes clicks on the date, time, back and search views
 * to the fragment's onClick. unbind reverses this by clearing the fields and detaching the
 * listeners. It works once: a second call throws IllegalStateException. ButterKnife.bind in
 * onCreateView creates this object on the UI thread after inflation.
 */
package com.garlera.HawqalEvents.Fragments.ExtraServices;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class ExtraServiceFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; null after unbind, which also marks the binding as
     * cleared.
     */
    private ExtraServiceFragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach each one.
     */
    private View view2131231134;
    private View view2131231136;
    private View view2131230946;
    private View view2131230804;

    @UiThread
    public ExtraServiceFragment_ViewBinding(final ExtraServiceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // description string names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", MyTextView.class);
        // The date button is both a bound field and a click source, so it is found once, cast into
        // btn_date, and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.selectDateBtn_extra_service, "field 'btn_date' and method 'onClick'");
        target.btn_date = Utils.castView(view, R.id.selectDateBtn_extra_service, "field 'btn_date'", AppCompatButton.class);
        view2131231134 = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step runs on
        // the main thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selectTimeBtn_extra_service, "field 'btn_time' and method 'onClick'");
        target.btn_time = Utils.castView(view, R.id.selectTimeBtn_extra_service, "field 'btn_time'", AppCompatButton.class);
        view2131231136 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.service_spinner = Utils.findRequiredViewAsType(source, R.id.citySpinner, "field 'service_spinner'", MaterialSpinner.class);
        // Back and search only need a listener, so no fragment field is set for them.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
        view2131230946 = view;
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
        // Takes a local copy so this.target can be cleared before the fragment's fields.
        ExtraServiceFragment target = this.target;
        // Throws on a second unbind instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.btn_date = null;
        target.btn_time = null;
        target.service_spinner = null;

        // Each listener captures target, so detaching them stops the views from holding the
        // fragment.
        view2131231134.setOnClickListener(null);
        view2131231134 = null;
        view2131231136.setOnClickListener(null);
        view2131231136 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
        view2131230804.setOnClickListener(null);
        view2131230804 = null;
    }
}
