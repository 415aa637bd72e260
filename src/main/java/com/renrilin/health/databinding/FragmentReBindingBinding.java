/*
 * Exposes the phone-number and auth-code inputs, their LinearLayout containers and the two buttons
 * of the re-binding layout. inflate creates the tree, and bind checks six ids in order: the
 * binding button, the get-auth button, the auth-code field, the phone field, then the two
 * containers. It fails fast on the first absent view with a NullPointerException that names it.
 * Only a complete set yields an instance, so every public field is non-null.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentReBindingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBinding;

  @NonNull
  public final AppCompatButton btnGetAuth;

  @NonNull
  public final EditText etInputAuthCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputAuthCode;

  private FragmentReBindingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBinding, @NonNull AppCompatButton btnGetAuth,
      @NonNull EditText etInputAuthCode, @NonNull EditText etInputPhone,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llInputAuthCode) {
    this.rootView = rootView;
    this.btnBinding = btnBinding;
    this.btnGetAuth = btnGetAuth;
    this.etInputAuthCode = etInputAuthCode;
    this.etInputPhone = etInputPhone;
    this.llInput = llInput;
    this.llInputAuthCode = llInputAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so LayoutParams come from parent, then adds the view by hand; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_re_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReBindingBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id holding the failed id, which the code after the block
    // reports.
    missingId: {
      id = R.id.btn_binding;
      AppCompatButton btnBinding = ViewBindings.findChildViewById(rootView, id);
      if (btnBinding == null) {
        break missingId;
      }

      id = R.id.btn_get_auth;
      AppCompatButton btnGetAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAuth == null) {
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

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_input_auth_code;
      LinearLayout llInputAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputAuthCode == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to LinearLayout, which the
      // layout's root must be.
      return new FragmentReBindingBinding((LinearLayout) rootView, btnBinding, btnGetAuth,
          etInputAuthCode, etInputPhone, llInput, llInputAuthCode);
    }
    // The message carries the resource name, not the bare number, so the missing view is easy to
    // find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
