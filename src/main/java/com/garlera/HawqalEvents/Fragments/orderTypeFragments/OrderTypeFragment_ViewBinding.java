/*
 * Connects OrderTypeFragment to its inflated layout. The constructor looks up the three views the
 * fragment uses, stores them in its fields, and attaches listeners to four buttons that all
 * forward to the fragment's onClick. unbind reverses this, clearing the fragment's fields and the
 * listeners, and works only once per binding.
 */
package com.garlera.HawqalEvents.Fragments.orderTypeFragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class OrderTypeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private OrderTypeFragment target;

    /**
     * Each clickable button is kept so unbind can remove its listener later.
     */
    private View view2131230796;
    private View view2131230800;
    private View view2131230799;
    private View view2131230946;

    @UiThread
    public OrderTypeFragment_ViewBinding(final OrderTypeFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the view is missing or has the wrong type. The quoted text
        // names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_order_type, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", MyTextView.class);
        view = Utils.findRequiredView(source, R.id.btnClosest, "method 'onClick'");
        view2131230796 = view;
        // The debouncing listener drops a click that arrives right after another, so a quick
        // double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four buttons forward to the same onClick, which branches on the view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLowestPrice, "method 'onClick'");
        view2131230800 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnHighestRated, "method 'onClick'");
        view2131230799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
        view2131230946 = view;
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
        OrderTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the check above fail on any later call.
        this.target = null;

        // The fragment no longer references views of the old layout.
        target.recyclerView = null;
        target.tv_title = null;
        target.tv_empty = null;

        // The listener is removed before the reference is dropped, so the button stops holding a
        // listener that points back at the fragment.
        view2131230796.setOnClickListener(null);
        view2131230796 = null;
        view2131230800.setOnClickListener(null);
        view2131230800 = null;
        view2131230799.setOnClickListener(null);
        view2131230799 = null;
        view2131230946.setOnClickListener(null);
        view2131230946 = null;
    }
}
