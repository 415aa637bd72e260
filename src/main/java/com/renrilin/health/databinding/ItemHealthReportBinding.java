/*
 * Binds the four children of the item_health_report layout, whose root is a LinearLayout, to typed
 * fields. The inflate overloads inflate the layout detached, add it to the parent on request, and
 * pass the root to bind. bind finds each child by ID in order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnGetReport;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTips;

  /**
   * Private: instances come only from bind once all four lookups succeed.
   */
  private ItemHealthReportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGetReport, @NonNull TextView title, @NonNull TextView tvDetails,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGetReport = btnGetReport;
    this.title = title;
    this.tvDetails = tvDetails;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_health_report, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being searched, so if tv_details is missing the report names it and
    // tv_tips is never searched.
    missingId: {
      id = R.id.btn_get_report;
      AppCompatButton btnGetReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReport == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemHealthReportBinding((LinearLayout) rootView, btnGetReport, title, tvDetails,
          tvTips);
    }
    // Converts the numeric ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
