/*
 * Binds the fragment_assessment_step_result layout. inflate builds the tree from the resource, and
 * bind finds seven required views by ID and stores them in final fields: a button, a FrameLayout,
 * an ImageView and four TextViews. The IDs are checked in field order. The first one not found
 * aborts with a NullPointerException naming it, so a returned binding has every field set. The
 * root view must be a LinearLayout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentAssessmentStepResultBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout so the caller gets the concrete root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final FrameLayout frameLayoutResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAssessmentTips;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReference;

  private FragmentAssessmentStepResultBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull FrameLayout frameLayoutResult,
      @NonNull ImageView ivBack, @NonNull TextView tvAssessmentTips, @NonNull TextView tvBmi,
      @NonNull TextView tvNumber, @NonNull TextView tvReference) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.frameLayoutResult = frameLayoutResult;
    this.ivBack = ivBack;
    this.tvAssessmentTips = tvAssessmentTips;
    this.tvBmi = tvBmi;
    this.tvNumber = tvNumber;
    this.tvReference = tvReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentStepResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentStepResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that it returns the inflated root instead of the
    // parent. The manual addView that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_assessment_step_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentStepResultBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup must succeed to reach the constructor; a null breaks out with id on the failed
    // ID. For example, if tv_bmi is missing, tv_number and tv_reference are not looked up and the
    // message names tv_bmi.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.frameLayout_result;
      // Only the FrameLayout container is bound here; its children are not looked up by this
      // class.
      FrameLayout frameLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_assessment_tips;
      TextView tvAssessmentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentTips == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_reference;
      TextView tvReference = ViewBindings.findChildViewById(rootView, id);
      if (tvReference == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if every
      // child was found.
      return new FragmentAssessmentStepResultBinding((LinearLayout) rootView, btnNextStep,
          frameLayoutResult, ivBack, tvAssessmentTips, tvBmi, tvNumber, tvReference);
    }
    // Entered only from a break, so the name resolved here is always the first required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
