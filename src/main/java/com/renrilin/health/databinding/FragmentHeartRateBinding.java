/*
 * Gives typed access to the nine required children of the fragment_heart_rate layout and to its
 * LinearLayout root. Each inflate path ends in bind. bind resolves data_view, two image views, the
 * tab layout and five text views in declaration order. It either returns a complete binding or
 * throws a NullPointerException naming the first id it cannot find.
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
import com.renrilin.health.widget.HeartInfoView;

public final class FragmentHeartRateBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; bind casts the view it receives to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeartInfoView dataView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private FragmentHeartRateBinding(@NonNull LinearLayout rootView,
      @NonNull HeartInfoView dataView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TabLayout tabLayout, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvValue, @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.dataView = dataView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tabLayout = tabLayout;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent with attachToParent false, so the returned tree is detached and
   * has no parent layout params.
   */
  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached even when attachToParent is true, so bind receives the new
    // root and not the parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_view;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null triggers the break.
      HeartInfoView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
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

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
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

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // All nine lookups succeeded. rootView must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentHeartRateBinding((LinearLayout) rootView, dataView, ivLeft, ivRight,
          tabLayout, tvDate1, tvDate2, tvValue, tvValue1, tvValue2);
    }
    // id names the view whose lookup failed. For example, when tv_date1 is found but tv_date2 is
    // not, id is R.id.tv_date2, and getResourceName turns it into a package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
