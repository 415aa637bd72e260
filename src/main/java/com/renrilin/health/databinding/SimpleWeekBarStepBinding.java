/*
 * View binding that wraps an inflated LinearLayout root and exposes it through getRoot. Both
 * inflate overloads go through the three-argument form, which inflates the view unattached and
 * then adds it to the parent itself when asked. Every path ends in bind, which casts the given
 * view to LinearLayout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

/**
 * View binding for simple_week_bar_step: the weekday header of dialog_calendar_step has no child
 * views with IDs, so the binding holds only the root.
 */
public final class SimpleWeekBarStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleWeekBarStepBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleWeekBarStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleWeekBarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets the layout params come from parent, while
    // bind still receives the inflated root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.simple_week_bar_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleWeekBarStepBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new SimpleWeekBarStepBinding((LinearLayout) rootView);
  }
}
