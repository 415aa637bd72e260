/*
 * Binds the fragment_assessment_step4 layout, holding seven required child views in final fields.
 * These are two buttons, two EditTexts, a LinearLayout, a RecyclerView and a TextView. inflate
 * builds the tree from the resource and delegates to bind, which finds each view by ID in field
 * order. The first missing ID stops binding with a NullPointerException that names it, so no field
 * of a returned binding is null. The root must be a LinearLayout for the final cast.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentAssessmentStep4Binding implements ViewBinding {
  /**
   * Private, and handed out only by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLastStep;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final EditText etInputBodyFat;

  @NonNull
  public final EditText etInputWaistline;

  @NonNull
  public final LinearLayout llLifeStyle;

  @NonNull
  public final RecyclerView recyIllness;

  @NonNull
  public final TextView tvLifeStyle;

  private FragmentAssessmentStep4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLastStep, @NonNull AppCompatButton btnNextStep,
      @NonNull EditText etInputBodyFat, @NonNull EditText etInputWaistline,
      @NonNull LinearLayout llLifeStyle, @NonNull RecyclerView recyIllness,
      @NonNull TextView tvLifeStyle) {
    this.rootView = rootView;
    this.btnLastStep = btnLastStep;
    this.btnNextStep = btnNextStep;
    this.etInputBodyFat = etInputBodyFat;
    this.etInputWaistline = etInputWaistline;
    this.llLifeStyle = llLifeStyle;
    this.recyIllness = recyIllness;
    this.tvLifeStyle = tvLifeStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root. That root is
    // added to parent here only when requested, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_assessment_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentStep4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed one after another, and any null exits this block with id holding the ID that
    // failed. For example, a missing et_input_waistline means ll_life_style, recy_illness and
    // tv_life_style are never looked up.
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

      id = R.id.et_input_body_fat;
      EditText etInputBodyFat = ViewBindings.findChildViewById(rootView, id);
      if (etInputBodyFat == null) {
        break missingId;
      }

      id = R.id.et_input_waistline;
      EditText etInputWaistline = ViewBindings.findChildViewById(rootView, id);
      if (etInputWaistline == null) {
        break missingId;
      }

      id = R.id.ll_life_style;
      LinearLayout llLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (llLifeStyle == null) {
        break missingId;
      }

      id = R.id.recy_illness;
      // Only the view is located here. Its adapter and layout manager are not set anywhere in this
      // class, so whoever holds the binding must set them.
      RecyclerView recyIllness = ViewBindings.findChildViewById(rootView, id);
      if (recyIllness == null) {
        break missingId;
      }

      id = R.id.tv_life_style;
      TextView tvLifeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeStyle == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentAssessmentStep4Binding((LinearLayout) rootView, btnLastStep, btnNextStep,
          etInputBodyFat, etInputWaistline, llLifeStyle, recyIllness, tvLifeStyle);
    }
    // Because only a break leads here, id is the failing ID, and its full resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
