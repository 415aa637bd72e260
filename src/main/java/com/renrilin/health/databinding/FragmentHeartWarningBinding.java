/*
 * Binds the fragment_heart_warning layout, whose root is a LinearLayoutCompat, to six typed child
 * fields. bind looks the children up in a fixed order. It either returns a complete binding or
 * throws a NullPointerException with the resource name of the first absent id. The inflate
 * overloads only create the tree and then defer to bind.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentHeartWarningBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type; bind fills it by casting the view
   * it is given, which must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llMaxHeart;

  @NonNull
  public final TextView tvHeartMax;

  @NonNull
  public final TextView tvMaxHeartValue;

  @NonNull
  public final TextView tvSelectHeartValue;

  /**
   * Held as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view1;

  private FragmentHeartWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout llMaxHeart, @NonNull TextView tvHeartMax,
      @NonNull TextView tvMaxHeartValue, @NonNull TextView tvSelectHeartValue,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.llMaxHeart = llMaxHeart;
    this.tvHeartMax = tvHeartMax;
    this.tvMaxHeartValue = tvMaxHeartValue;
    this.tvSelectHeartValue = tvSelectHeartValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that bind sees the inflated root. Attaching happens
    // afterwards with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_heart_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartWarningBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_max_heart;
      LinearLayout llMaxHeart = ViewBindings.findChildViewById(rootView, id);
      if (llMaxHeart == null) {
        break missingId;
      }

      id = R.id.tv_heart_max;
      TextView tvHeartMax = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartMax == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_value;
      TextView tvMaxHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_select_heart_value;
      TextView tvSelectHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHeartValue == null) {
        break missingId;
      }

      id = R.id.view_1;
      // Looked up as a plain View, so any widget type carrying the view_1 id satisfies this check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding is built; a root that is not a LinearLayoutCompat
      // would throw ClassCastException here.
      return new FragmentHeartWarningBinding((LinearLayoutCompat) rootView, ivSwitch, llMaxHeart,
          tvHeartMax, tvMaxHeartValue, tvSelectHeartValue, view1);
    }
    // Here id holds the value of the lookup that failed. For example, when only ll_max_heart is
    // missing, the message carries the resource name of R.id.ll_max_heart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
