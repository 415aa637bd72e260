/*
 * Wraps the views of the activity_login_dido layout. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up twelve child views by id and stores them, with the root
 * LinearLayout, in final fields. A binding is created only after every lookup succeeds, so every
 * field is non-null for the life of the object. If any view is absent, the whole bind fails with a
 * NullPointerException that names the first id not found.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Holds the looked-up views as public fields, so callers read views directly instead of searching
 * for them on each use.
 */
public final class ActivityLoginDidoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApiChange;

  @NonNull
  public final AppCompatButton btnGetAuth;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final EditText etInputAuthCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputAuthCode;

  @NonNull
  public final TextView tvLoginByPhone;

  @NonNull
  public final AppCompatTextView tvReadText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor, reached only from bind after all twelve lookups have returned non-null
   * views. It just stores the references.
   */
  private ActivityLoginDidoBinding(@NonNull LinearLayout rootView, @NonNull Button btnApiChange,
      @NonNull AppCompatButton btnGetAuth, @NonNull AppCompatButton btnLogin,
      @NonNull EditText etInputAuthCode, @NonNull EditText etInputPhone,
      @NonNull AppCompatImageButton ivBack, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llInputAuthCode,
      @NonNull TextView tvLoginByPhone, @NonNull AppCompatTextView tvReadText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApiChange = btnApiChange;
    this.btnGetAuth = btnGetAuth;
    this.btnLogin = btnLogin;
    this.etInputAuthCode = etInputAuthCode;
    this.etInputPhone = etInputPhone;
    this.ivBack = ivBack;
    this.llAgree = llAgree;
    this.llInput = llInput;
    this.llInputAuthCode = llInputAuthCode;
    this.tvLoginByPhone = tvLoginByPhone;
    this.tvReadText = tvReadText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginDidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginDidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching was asked for. The parent only
    // supplies layout params here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login_dido, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a view absent from the layout makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginDidoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labeled block
    // therefore leaves id holding the first view that was not found. The only normal exit from the
    // block is the return, so reaching the code after it always means a failure.
    missingId: {
      id = R.id.btn_api_change;
      // findChildViewById searches the descendants of rootView for a view with this id, returning
      // null when none matches.
      Button btnApiChange = ViewBindings.findChildViewById(rootView, id);
      if (btnApiChange == null) {
        break missingId;
      }

      id = R.id.btn_get_auth;
      AppCompatButton btnGetAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAuth == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.iv_back;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_agree;
      LinearLayout llAgree = ViewBindings.findChildViewById(rootView, id);
      if (llAgree == null) {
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

      id = R.id.tv_login_by_phone;
      TextView tvLoginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPhone == null) {
        break missingId;
      }

      id = R.id.tv_read_text;
      AppCompatTextView tvReadText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view was found. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityLoginDidoBinding((LinearLayout) rootView, btnApiChange, btnGetAuth,
          btnLogin, etInputAuthCode, etInputPhone, ivBack, llAgree, llInput, llInputAuthCode,
          tvLoginByPhone, tvReadText, tvTitle);
    }
    // For example, if btn_login is absent from the layout, id still holds R.id.btn_login, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
