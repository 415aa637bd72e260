/*
 * Gives typed access to the root and eight child views of the
 * item_exercise_statistics_head_provider layout, with llContainer set to the root itself. inflate
 * creates the tree, and bind looks up each child once by id. It stops at the first child not found
 * with a NullPointerException that names it.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemExerciseStatisticsHeadProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpandStatus;

  /**
   * Refers to the root view, the same object getRoot returns, not to a nested layout.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested LinearLayout found by the id ll_detail, separate from the root-level llContainer.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistanceBig;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  private ItemExerciseStatisticsHeadProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpandStatus, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llDetail, @NonNull TextView tvCalorie, @NonNull TextView tvDate,
      @NonNull TextView tvDistanceBig, @NonNull TextView tvNumber, @NonNull TextView tvTime,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivExpandStatus = ivExpandStatus;
    this.llContainer = llContainer;
    this.llDetail = llDetail;
    this.tvCalorie = tvCalorie;
    this.tvDate = tvDate;
    this.tvDistanceBig = tvDistanceBig;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseStatisticsHeadProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseStatisticsHeadProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout parameters. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_exercise_statistics_head_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseStatisticsHeadProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Checks run iv_expand_status, ll_detail, tv_calorie, tv_date, tv_distance_big, tv_number,
    // tv_time, v_divider. If tv_date and v_divider are both absent, only tv_date is reported.
    missingId: {
      id = R.id.iv_expand_status;
      ImageView ivExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStatus == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never trigger the missing-id exit. A root
      // that is not a LinearLayout throws ClassCastException here, after iv_expand_status was
      // found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.ll_detail;
      // The assignment to a LinearLayout variable checks the type, so a child with id ll_detail of
      // another class fails with ClassCastException here instead of being reported as missing.
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_distance_big;
      TextView tvDistanceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceBig == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView and llContainer are passed as the same object, cast twice.
      return new ItemExerciseStatisticsHeadProviderBinding((LinearLayout) rootView, ivExpandStatus,
          llContainer, llDetail, tvCalorie, tvDate, tvDistanceBig, tvNumber, tvTime, vDivider);
    }
    // The message uses the resource name, for example package:id/tv_date, not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
