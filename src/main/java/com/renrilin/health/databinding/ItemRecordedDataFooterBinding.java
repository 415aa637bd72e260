/*
 * Binding for the recorded-data footer, which exposes only its root ConstraintLayout and has no
 * views to look up. inflate creates the footer from its layout detached, adds it to the parent on
 * request, and passes it to bind, which casts the root.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ItemRecordedDataFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRecordedDataFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedDataFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordedDataFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recorded_data_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordedDataFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a binding holding a null root would be
    // returned. Nothing else in bind dereferences rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRecordedDataFooterBinding((ConstraintLayout) rootView);
  }
}
