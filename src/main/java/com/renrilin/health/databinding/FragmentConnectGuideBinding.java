/*
 * Binds the fragment_connect_guide layout, whose LinearLayout root holds a pair button, two
 * ImageViews and three TextViews, to typed fields. Callers get a binding through one of the
 * inflate overloads, which inflate the layout and delegate to bind, or through bind directly for a
 * view inflated elsewhere. bind resolves the six ids one by one and returns a binding only if all
 * of them resolve. Otherwise it throws with the name of the first missing id.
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

public final class FragmentConnectGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnPair;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSelectedAffirm;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Each reference is stored once and never reassigned, so a binding stays tied to the one view
   * tree it was built from.
   */
  private FragmentConnectGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnPair, @NonNull ImageView ivDevice,
      @NonNull ImageView ivSelectedAffirm, @NonNull TextView tvDeviceName,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.btnPair = btnPair;
    this.ivDevice = ivDevice;
    this.ivSelectedAffirm = ivSelectedAffirm;
    this.tvDeviceName = tvDeviceName;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own root rather
    // than parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.fragment_connect_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id that was looked up last.
    int id;
    missingId: {
      id = R.id.btn_pair;
      AppCompatButton btnPair = ViewBindings.findChildViewById(rootView, id);
      if (btnPair == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_selected_affirm;
      ImageView ivSelectedAffirm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAffirm == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The ids tv_tips_1 and tv_tips_2 fill tvTips1 and tvTips2; if tv_tips_1 is missing, it is
      // reported before tv_tips_2 is ever looked up.
      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new FragmentConnectGuideBinding((LinearLayout) rootView, btnPair, ivDevice,
          ivSelectedAffirm, tvDeviceName, tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
