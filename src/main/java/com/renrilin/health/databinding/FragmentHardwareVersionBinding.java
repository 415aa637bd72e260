/*
 * Holds typed references to the views of the hardware-version fragment layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout, which then goes through bind, or bind a
 * root they already have. bind looks up each of the eleven child views by id and throws as soon as
 * one is absent, so any returned binding has every field filled.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentHardwareVersionBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGetDevice;

  @NonNull
  public final ImageView ivProduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCurrentVersion;

  @NonNull
  public final LinearLayout llNewVersion;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final AppCompatTextView tvUpdateLog;

  /**
   * Private, so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private FragmentHardwareVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull FrameLayout flTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivGetDevice, @NonNull ImageView ivProduce, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCurrentVersion, @NonNull LinearLayout llNewVersion,
      @NonNull TextView tvCurrentVersion, @NonNull TextView tvNewVersion,
      @NonNull AppCompatTextView tvUpdateLog) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.flTop = flTop;
    this.ivBack = ivBack;
    this.ivGetDevice = ivGetDevice;
    this.ivProduce = ivProduce;
    this.llBottom = llBottom;
    this.llCurrentVersion = llCurrentVersion;
    this.llNewVersion = llNewVersion;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateLog = tvUpdateLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHardwareVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardwareVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes this call return the
    // layout's own root instead of the parent, which bind needs because it casts the root to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_hardware_version, parent, false);
    // Passing true requires a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHardwareVersionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup it names the missing view.
    int id;
    // Each lookup breaks out of this labeled block on null. Reaching its end means all eleven
    // views were found.
    missingId: {
      id = R.id.btn_update;
      // findChildViewById searches the root's descendants for the given id.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_get_device;
      ImageView ivGetDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivGetDevice == null) {
        break missingId;
      }

      id = R.id.iv_produce;
      ImageView ivProduce = ViewBindings.findChildViewById(rootView, id);
      if (ivProduce == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_current_version;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.ll_new_version;
      LinearLayout llNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (llNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      AppCompatTextView tvUpdateLog = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new FragmentHardwareVersionBinding((ConstraintLayout) rootView, btnUpdate, flTop,
          ivBack, ivGetDevice, ivProduce, llBottom, llCurrentVersion, llNewVersion,
          tvCurrentVersion, tvNewVersion, tvUpdateLog);
    }
    // The numeric id is resolved to its resource name, so a missing tv_update_log, for example, is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
