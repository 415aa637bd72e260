/*
 * Wraps the fragment_assessment_step1 layout in a binding that holds seven required child views in
 * final public fields. inflate creates the view tree from the resource, and bind walks the IDs in
 * field order. The first ID with no matching view ends binding with a NullPointerException naming
 * that ID, so a returned binding never holds a null field. The root passed to bind must be a
 * LinearLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentAssessmentStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final ImageView ivSelectMan;

  @NonNull
  public final ImageView ivSelectWoman;

  @NonNull
  public final LinearLayout llBirthdaySelect;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvBirthday;

  private FragmentAssessmentStep1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull ImageView ivSelectMan,
      @NonNull ImageView ivSelectWoman, @NonNull LinearLayout llBirthdaySelect,
      @NonNull LinearLayout llMan, @NonNull LinearLayout llWoman, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.ivSelectMan = ivSelectMan;
    this.ivSelectWoman = ivSelectWoman;
    this.llBirthdaySelect = llBirthdaySelect;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessmentStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. Adding it manually when asked keeps the
    // return value the inflated root, which bind needs. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_assessment_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentStep1Binding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and jumps to the error path, with id holding
    // the last ID tried. For example, a missing ll_man stops the search before ll_woman and
    // tv_birthday.
    missingId: {
      id = R.id.btn_next_step;
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.iv_select_man;
      ImageView ivSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMan == null) {
        break missingId;
      }

      id = R.id.iv_select_woman;
      ImageView ivSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectWoman == null) {
        break missingId;
      }

      id = R.id.ll_birthday_select;
      LinearLayout llBirthdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdaySelect == null) {
        break missingId;
      }

      id = R.id.ll_man;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null. The cast assumes the root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentAssessmentStep1Binding((LinearLayout) rootView, btnNextStep, ivSelectMan,
          ivSelectWoman, llBirthdaySelect, llMan, llWoman, tvBirthday);
    }
    // Converts the failing ID to its resource name, which ends in a form such as id/tv_birthday,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
