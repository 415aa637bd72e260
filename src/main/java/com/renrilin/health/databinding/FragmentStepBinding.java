/*
 * Turns the fragment_step layout into one object whose final fields hold every view that layout
 * must contain, so callers use typed references instead of repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id
 * beneath the root, wraps the three included sub-layouts in their own binding types, and throws at
 * the first id it cannot find. Every reference is set once in the private constructor, and getRoot
 * returns the root LinearLayout for the caller to display.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.widget.StepInfoView;

/**
 * Instances come only from bind, so holding one means all twenty-two child references were found
 * and none of the fields is null.
 */
public final class FragmentStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * commonTitle, includeDate and includeStepView hold binding objects rather than plain views, so
   * the inner views of each included layout are reached through that nested binding.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final LayoutStepViewBinding includeStepView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llStepStatistics;

  @NonNull
  public final LinearLayout llStepTarget;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final StepInfoView stepView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllStep;

  @NonNull
  public final TextView tvAverageStep;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieTips;

  @NonNull
  public final TextView tvCurrentStep;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTips;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHintBottom;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvTargetNumber;

  private FragmentStepBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBinding commonTitle,
      @NonNull CommomDateLayoutBinding includeDate, @NonNull LayoutStepViewBinding includeStepView,
      @NonNull ImageView ivEdit, @NonNull LinearLayout llStep,
      @NonNull LinearLayout llStepStatistics, @NonNull LinearLayout llStepTarget,
      @NonNull SeekBar seekbar, @NonNull StepInfoView stepView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAllStep, @NonNull TextView tvAverageStep, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieTips, @NonNull TextView tvCurrentStep,
      @NonNull TextView tvDifference, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTips, @NonNull TextView tvGo, @NonNull TextView tvHintBottom,
      @NonNull TextView tvStepNumber, @NonNull TextView tvTargetNumber) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.includeDate = includeDate;
    this.includeStepView = includeStepView;
    this.ivEdit = ivEdit;
    this.llStep = llStep;
    this.llStepStatistics = llStepStatistics;
    this.llStepTarget = llStepTarget;
    this.seekbar = seekbar;
    this.stepView = stepView;
    this.tabLayout = tabLayout;
    this.tvAllStep = tvAllStep;
    this.tvAverageStep = tvAverageStep;
    this.tvCalorie = tvCalorie;
    this.tvCalorieTips = tvCalorieTips;
    this.tvCurrentStep = tvCurrentStep;
    this.tvDifference = tvDifference;
    this.tvDistance = tvDistance;
    this.tvDistanceTips = tvDistanceTips;
    this.tvGo = tvGo;
    this.tvHintBottom = tvHintBottom;
    this.tvStepNumber = tvStepNumber;
    this.tvTargetNumber = tvTargetNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() to the hierarchy itself.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the new root, and bind would then search and cast the wrong view. Passing
    // parent still lets layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true, or
    // addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or one inflated elsewhere, but it must be the
   * LinearLayout root of fragment_step; any other root type makes the final cast throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the constructor and falls
    // through to the exception below; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.common_title;
      // findChildViewById searches below rootView rather than rootView itself, and gives null when
      // no view carries the id.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // The include's root is confirmed present before it is handed to its own binding class, so
      // that class never receives null.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.include_step_view;
      View includeStepView = ViewBindings.findChildViewById(rootView, id);
      if (includeStepView == null) {
        break missingId;
      }
      LayoutStepViewBinding binding_includeStepView = LayoutStepViewBinding.bind(includeStepView);

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_step_statistics;
      LinearLayout llStepStatistics = ViewBindings.findChildViewById(rootView, id);
      if (llStepStatistics == null) {
        break missingId;
      }

      id = R.id.ll_step_target;
      LinearLayout llStepTarget = ViewBindings.findChildViewById(rootView, id);
      if (llStepTarget == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.stepView;
      StepInfoView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_step;
      TextView tvAllStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStep == null) {
        break missingId;
      }

      id = R.id.tv_average_step;
      TextView tvAverageStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageStep == null) {
        break missingId;
      }

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_tips;
      TextView tvCalorieTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTips == null) {
        break missingId;
      }

      id = R.id.tv_current_step;
      TextView tvCurrentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStep == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_tips;
      TextView tvDistanceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTips == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_hint_bottom;
      TextView tvHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvHintBottom == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_target_number;
      TextView tvTargetNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetNumber == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A child with the right id but the wrong
      // class already fails with ClassCastException at its typed assignment above.
      return new FragmentStepBinding((LinearLayout) rootView, binding_commonTitle,
          binding_includeDate, binding_includeStepView, ivEdit, llStep, llStepStatistics,
          llStepTarget, seekbar, stepView, tabLayout, tvAllStep, tvAverageStep, tvCalorie,
          tvCalorieTips, tvCurrentStep, tvDifference, tvDistance, tvDistanceTips, tvGo,
          tvHintBottom, tvStepNumber, tvTargetNumber);
    }
    // For example, if the layout lacked tv_go, every earlier lookup would succeed, id would be
    // R.id.tv_go, and getResourceName would return a name in package:type/entry form ending in
    // id/tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, so a layout edit
    // that drops or renames an id fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
