/*
 * Binds the run difficulty item, whose layout root is itself an AppCompatTextView. inflate builds
 * it detached, optionally adds it to a parent, and calls bind, which wraps the root.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ItemRunDifficultyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvLevel;

  private ItemRunDifficultyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvLevel) {
    this.rootView = rootView;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_run_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunDifficultyBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLevel is the root itself, so getRoot() and tvLevel refer to one view. A root that is not
    // an AppCompatTextView fails here with ClassCastException.
    AppCompatTextView tvLevel = (AppCompatTextView) rootView;

    return new ItemRunDifficultyBinding((AppCompatTextView) rootView, tvLevel);
  }
}
