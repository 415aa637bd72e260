/*
 * Binds the fragment_assessment_step2 layout: two buttons, a RulerView and a TextView, each looked
 * up by ID. inflate builds the tree and delegates to bind. bind stops at the first missing ID and
 * throws a NullPointerException that names it. A binding is built only when every view is found
 * and the root is a LinearLayout.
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

public final class FragmentAssessmentStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLastStep;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final TextView tvHeight;

  private FragmentAssessmentStep2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLastStep, @NonNull AppCompatButton btnNextStep,
      @NonNull RulerView rulerHeight, @NonNull TextView tvHeight) {
    this.rootView = rootView;
    this.btnLastStep = btnLastStep;
    this.btnNextStep = btnNextStep;
    this.rulerHeight = rulerHeight;
    this.tvHeight = tvHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching happens here
    // instead, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assessment_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentStep2Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and exit this block on the first null, leaving id on that ID.
    // For instance, if ruler_height is absent, tv_height is never searched and the message names
    // ruler_height.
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

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      // The final cast throws ClassCastException if the root view is not a LinearLayout.
      return new FragmentAssessmentStep2Binding((LinearLayout) rootView, btnLastStep, btnNextStep,
          rulerHeight, tvHeight);
    }
    // id here is always an ID whose lookup failed, because this code follows only a break. Its
    // resource name becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
