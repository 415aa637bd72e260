/*
 * Binds a recorded-data header row: the root ConstraintLayout, which is also exposed as
 * constraint, plus an expand-status ImageView and a time TextView. inflate builds the row from its
 * layout detached, optionally attaches it to the parent, and calls bind. bind looks up the two
 * views in order and throws with the resource name of the first one missing.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemRecordedDataHeadProviderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, because bind assigns the same ConstraintLayout to both fields.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Looked up before txtTime, so when both views are missing the error names iv_expand_status.
   */
  @NonNull
  public final ImageView ivExpandStatus;

  @NonNull
  public final TextView txtTime;

  private ItemRecordedDataHeadProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivExpandStatus,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivExpandStatus = ivExpandStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordedDataHeadProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordedDataHeadProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the header root, and the
    // manual addView that follows gives the same attached result.
    View root = inflater.inflate(R.layout.item_recorded_data_head_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordedDataHeadProviderBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Cast without a lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.iv_expand_status;
      ImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ItemRecordedDataHeadProviderBinding((ConstraintLayout) rootView, constraint,
          ivExpandStatus, txtTime);
    }
    // Only a break reaches this line, and id is whichever of the two ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
