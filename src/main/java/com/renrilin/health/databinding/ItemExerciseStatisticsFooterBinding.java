/*
 * Wraps the root of the item_exercise_statistics_footer layout, which exposes no child views, so
 * binding only checks and casts the root.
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

public final class ItemExerciseStatisticsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemExerciseStatisticsFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseStatisticsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_exercise_statistics_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseStatisticsFooterBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ItemExerciseStatisticsFooterBinding((LinearLayout) rootView);
  }
}
