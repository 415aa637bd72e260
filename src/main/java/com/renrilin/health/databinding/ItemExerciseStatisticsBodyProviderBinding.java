/*
 * Gives typed access to the root and seven child views of the
 * item_exercise_statistics_body_provider layout, plus llContainer, which is the root itself rather
 * than a child. inflate creates the tree, and bind resolves each child once by id. The first child
 * not found stops binding with a NullPointerException that names it.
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

public final class ItemExerciseStatisticsBodyProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExercisePic;

  /**
   * Holds the same object as rootView, so getRoot() and llContainer can be used interchangeably.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDistanceItem;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseTitle;

  @NonNull
  public final TextView tvItemRate;

  @NonNull
  public final TextView tvSportDate;

  @NonNull
  public final View vDivider;

  private ItemExerciseStatisticsBodyProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExercisePic, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDistanceItem, @NonNull TextView tvExerciseTime,
      @NonNull TextView tvExerciseTitle, @NonNull TextView tvItemRate,
      @NonNull TextView tvSportDate, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivExercisePic = ivExercisePic;
    this.llContainer = llContainer;
    this.tvDistanceItem = tvDistanceItem;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseTitle = tvExerciseTitle;
    this.tvItemRate = tvItemRate;
    this.tvSportDate = tvSportDate;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseStatisticsBodyProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, and the caller places it in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseStatisticsBodyProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout parameters. If attachToParent is
    // true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_exercise_statistics_body_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseStatisticsBodyProviderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The order is iv_exercise_pic, then the root cast, then tv_distance_item, tv_exercise_time,
    // tv_exercise_title, tv_item_rate, tv_sport_date and v_divider. If the last two are both
    // absent, tv_sport_date is reported.
    missingId: {
      id = R.id.iv_exercise_pic;
      ImageView ivExercisePic = ViewBindings.findChildViewById(rootView, id);
      if (ivExercisePic == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root is taken as the container
      // directly, so this step cannot trigger the missing-id exit. If the root is not a
      // LinearLayout, the ClassCastException is raised here, after iv_exercise_pic was found but
      // before any text view is checked.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      id = R.id.tv_sport_date;
      TextView tvSportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDate == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object for rootView and
      // llContainer.
      return new ItemExerciseStatisticsBodyProviderBinding((LinearLayout) rootView, ivExercisePic,
          llContainer, tvDistanceItem, tvExerciseTime, tvExerciseTitle, tvItemRate, tvSportDate,
          vDivider);
    }
    // The message shows the resource name, for example package:id/tv_sport_date, rather than the
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
