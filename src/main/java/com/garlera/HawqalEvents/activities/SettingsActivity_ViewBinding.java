/*
 * Attaches SettingsActivity's language label to its view, routes taps on that label to the
 * activity's onClick, and reverses both in unbind. One view serves as both field and click target,
 * so it is looked up once and then cast.
 */
package com.garlera.HawqalEvents.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlera.HawqalEvents.R;
import com.garlera.HawqalEvents.classes.MyTextView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View tvLanguageView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tvLanguage view; the message names both the field and the method
    // that need it.
    view = Utils.findRequiredView(source, R.id.tvLanguage, "field 'tvLanguage' and method 'onClick'");
    // castView throws if the view found is not a MyTextView.
    target.tvLanguage = Utils.castView(view, R.id.tvLanguage, "field 'tvLanguage'", MyTextView.class);
    tvLanguageView = view;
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
    SettingsActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguage = null;

    // Detaching the listener removes the view's reference to the activity the listener captured.
    tvLanguageView.setOnClickListener(null);
    tvLanguageView = null;
  }
}
