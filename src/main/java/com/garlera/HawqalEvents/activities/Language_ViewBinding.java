package com.garlera.HawqalEvents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyButton;

/**
 * ButterKnife binding for {@link Language}: binds the English and Arabic
 * buttons and routes their clicks to the activity's onClick method.
 */

public class Language_ViewBinding implements Unbinder {
    private Language target;

    private View englishButtonView;
    private View arabicButtonView;

    /**
     * Binds against the activity's decor view.
     */
    @UiThread
    public Language_ViewBinding(Language language) {
        // Looks the buttons up under the decor view, so they can sit anywhere in the window.
        this(language, language.getWindow().getDecorView());
    }

    /**
     * @param target the activity whose buttons are bound
     * @param source root view in which the buttons are looked up
     */
    @UiThread
    public Language_ViewBinding(Language target, View source) {
        this.target = target;

        // Throws if englishButton is missing from the layout. The text names the field and method
        // in that error.
        View englishView = Utils.findRequiredView(source, R.id.englishButton, "field 'englishButton' and method 'onClick'");
        // Throws if the view found is not a MyButton.
        target.englishButton = Utils.castView(englishView, R.id.englishButton, "field 'englishButton'", MyButton.class);
        englishButtonView = englishView;
        // The debounce flag is shared by all such listeners, so a tap on one button briefly
        // ignores a tap on the other.
        englishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same onClick. The clicked view is passed through, and it
                // is the only thing that tells them apart.
                target.onClick(p0);
            }
        });

        View arabicView = Utils.findRequiredView(source, R.id.arabicButton, "field 'arabicButton' and method 'onClick'");
        // Throws if the view found is not a MyButton.
        target.arabicButton = Utils.castView(arabicView, R.id.arabicButton, "field 'arabicButton'", MyButton.class);
        arabicButtonView = arabicView;
        arabicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the bound fields and click listeners.
     *
     * @throws IllegalStateException if the bindings were already cleared
     */
    @Override
    @CallSuper
    public void unbind() {
        Language target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before cleanup, so a later unbind fails at the check above.
        this.target = null;

        // Clearing the fields and listeners leaves the activity and binding holding no references
        // to each other's views.
        target.englishButton = null;
        target.arabicButton = null;
        englishButtonView.setOnClickListener(null);
        englishButtonView = null;
        arabicButtonView.setOnClickListener(null);
        arabicButtonView = null;
    }
}
