/*
 * View binding for fragment_family_add_input with no bindable variables. It looks up the next-step
 * button, the auth-code and phone inputs and a tips TextView once, then hands them out as final
 * fields beside the LinearLayout root. Instances come only from bind, which the inflate methods
 * call after inflating the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentFamilyAddInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final EditText etInputAuthCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final TextView tvTips;

  private FragmentFamilyAddInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNextStep, @NonNull EditText etInputAuthCode,
      @NonNull EditText etInputPhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.etInputAuthCode = etInputAuthCode;
    this.etInputPhone = etInputPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyAddInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyAddInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward keeps the returned root as
    // the layout's own view; attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_family_add_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyAddInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      // The views are checked in a fixed order, and the first missing one is the one reported.
      AppCompatButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.et_input_auth_code;
      EditText etInputAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputAuthCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFamilyAddInputBinding((LinearLayout) rootView, btnNextStep, etInputAuthCode,
          etInputPhone, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name of the id, so the message names the exact
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
