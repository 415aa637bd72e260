/*
 * Holds the item_white_noise_tab layout, whose root is itself the title text view. bind checks the
 * view for null and casts it, so rootView and txtTitle refer to the same object. No lookup by id
 * takes place, and no data is bound here.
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

public final class ItemWhiteNoiseTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemWhiteNoiseTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteNoiseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteNoiseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view when asked, so the parent still supplies layout
    // parameters. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_white_noise_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteNoiseTabBinding bind(@NonNull View rootView) {
    // Fails early with a clear message instead of at the cast or in the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so any root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView txtTitle = (AppCompatTextView) rootView;

    return new ItemWhiteNoiseTabBinding((AppCompatTextView) rootView, txtTitle);
  }
}
