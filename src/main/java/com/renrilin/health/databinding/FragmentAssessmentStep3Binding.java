/*
 * Binds the fragment_assessment_step3 layout, collecting two buttons, a RulerView and a TextView
 * by ID. inflate creates the tree from the resource and passes the root to bind. bind checks the
 * IDs in field order and throws a NullPointerException naming the first one absent. The result is
 * returned only when all four views exist and the root is a LinearLayout.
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
import com.renrilin.health.widget.RulerView;

public final class FragmentAssessmentStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLastStep;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TextView tvWeight;

  private FragmentAssessmentStep3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLastStep, @NonNull AppCompatButton btnNextStep,
      @NonNull RulerView rulerWeight, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.btnLastStep = btnLastStep;
    this.btnNextStep = btnNextStep;
    this.rulerWeight = rulerWeight;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root for bind. The optional
    // attach is a separate addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assessment_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentStep3Binding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks to the error path with id left on that step's ID. For example, if
    // btn_next_step is missing, ruler_weight and tv_weight are skipped.
    missingId: {
      id = R.id.btn_last_step;
      AppCompatButton btnLastStep = ViewBindings.findChildViewById(rootView, id);
      if (btnLastStep == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other type throws ClassCastException
      // here.
      return new FragmentAssessmentStep3Binding((LinearLayout) rootView, btnLastStep, btnNextStep,
          rulerWeight, tvWeight);
    }
    // Only a failed lookup reaches this line, so the resource name always refers to the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
