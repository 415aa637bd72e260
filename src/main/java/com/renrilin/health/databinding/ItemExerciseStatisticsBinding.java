/*
 * Gives typed access to the root and twelve child views of the item_exercise_statistics layout:
 * one image and eleven text views. inflate creates the tree, and bind looks up every child once by
 * id, in the order the fields are declared. It then builds a holder whose fields never change. The
 * first child not found stops binding with a NullPointerException that names its id, so a partly
 * built holder never reaches the caller.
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

public final class ItemExerciseStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExercisePic;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceBig;

  @NonNull
  public final TextView tvDistanceItem;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvItemRate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSportDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked for null.
   */
  private ItemExerciseStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExercisePic, @NonNull TextView tvCalorie, @NonNull TextView tvDate,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceBig,
      @NonNull TextView tvDistanceItem, @NonNull TextView tvExerciseTime,
      @NonNull TextView tvExerciseTitle, @NonNull TextView tvItemRate, @NonNull TextView tvNumber,
      @NonNull TextView tvSportDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivExercisePic = ivExercisePic;
    this.tvCalorie = tvCalorie;
    this.tvDate = tvDate;
    this.tvDistance = tvDistance;
    this.tvDistanceBig = tvDistanceBig;
    this.tvDistanceItem = tvDistanceItem;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvItemRate = tvItemRate;
    this.tvNumber = tvNumber;
    this.tvSportDate = tvSportDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout parameters resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The manual addView below runs only when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseStatisticsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The twelve lookups run in sequence, so a layout missing a child near the end, such as
    // tv_time, fails only after eleven successful lookups. If tv_distance and tv_number are both
    // absent, tv_distance is reported.
    missingId: {
      id = R.id.iv_exercise_pic;
      ImageView ivExercisePic = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisePic == null) {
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_big;
      TextView tvDistanceBig = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceBig == null) {
        break missingId;
      }

      id = R.id.tv_distance_item;
      TextView tvDistanceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceItem == null) {
        break missingId;
      }

      id = R.id.tv_exercise_time;
      TextView tvExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      id = R.id.tv_exercise_title;
      TextView tvExerciseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_rate;
      TextView tvItemRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRate == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sport_date;
      TextView tvSportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list, because most parameters share
      // the type TextView and a swap would still compile.
      return new ItemExerciseStatisticsBinding((LinearLayout) rootView, ivExercisePic, tvCalorie,
          tvDate, tvDistance, tvDistanceBig, tvDistanceItem, tvExerciseTime, tvExerciseTitle,
          tvItemRate, tvNumber, tvSportDate, tvTime);
    }
    // getResourceName yields package:id/entry text for the message, since the int id alone would
    // not show which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
