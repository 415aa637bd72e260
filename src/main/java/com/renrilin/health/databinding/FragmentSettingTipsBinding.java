/*
 * Gives the settings screen typed access to its LinearLayout root, logout button and settings
 * list; inflate creates the tree and bind confirms both children exist, throwing with the missing
 * view's resource name otherwise.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * View binding for fragment_setting_tips: the settings list and the logout button; the title
 * include has no id and so no field.
 */
public final class FragmentSettingTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final RecyclerView recySettingTips;

  private FragmentSettingTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLogout, @NonNull RecyclerView recySettingTips) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.recySettingTips = recySettingTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSettingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false applies parent's layout parameters without attaching;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingTipsBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked before the list, so when both are missing the exception names
    // btn_logout; id is set just before each lookup for that reason.
    missingId: {
      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.recy_setting_tips;
      RecyclerView recySettingTips = ViewBindings.findChildViewById(rootView, id);
      if (recySettingTips == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of the
      // missing-view error.
      return new FragmentSettingTipsBinding((LinearLayout) rootView, btnLogout, recySettingTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
