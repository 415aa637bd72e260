/*
 * Holds direct references to the ten child views of the ultraviolet layout and to its LinearLayout
 * root, so callers reach them as fields instead of repeated lookups. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each required child by id in a fixed order
 * and builds the instance only when all of them are found. If any lookup fails, bind throws a
 * NullPointerException naming the missing resource, so a layout edit that drops or renames an id
 * fails at bind time rather than later, when the view is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.widget.ClockView;

public final class FragmentUltravioletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCenterTime;

  @NonNull
  public final TextView tvMeanValue;

  @NonNull
  public final TextView tvUltraviolet;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  private FragmentUltravioletBinding(@NonNull LinearLayout rootView, @NonNull ClockView clockView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvCenterTime, @NonNull TextView tvMeanValue,
      @NonNull TextView tvUltraviolet, @NonNull TextView tvValue, @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.clockView = clockView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tabLayout = tabLayout;
    this.tvAddress = tvAddress;
    this.tvCenterTime = tvCenterTime;
    this.tvMeanValue = tvMeanValue;
    this.tvUltraviolet = tvUltraviolet;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUltravioletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltravioletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is left
    // to the next step. Passing attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_ultraviolet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUltravioletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step stores the id before the lookup and breaks out on the first null, so after the
    // block id holds exactly the view that was missing; views after it are not searched.
    missingId: {
      id = R.id.clock_view;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_center_time;
      TextView tvCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTime == null) {
        break missingId;
      }

      id = R.id.tv_mean_value;
      TextView tvMeanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMeanValue == null) {
        break missingId;
      }

      id = R.id.tv_ultraviolet;
      TextView tvUltraviolet = ViewBindings.findChildViewById(rootView, id);
      if (tvUltraviolet == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; rootView must itself be a LinearLayout, or this
      // cast throws ClassCastException.
      return new FragmentUltravioletBinding((LinearLayout) rootView, clockView, ivLeft, ivRight,
          tabLayout, tvAddress, tvCenterTime, tvMeanValue, tvUltraviolet, tvValue, tvValue1);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message;
    // for example, a missing tv_address reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
