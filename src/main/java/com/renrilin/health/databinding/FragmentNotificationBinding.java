/*
 * Holds references to the notification screen's root LinearLayout, its switch image and its tips
 * text, found once by id. The inflate methods inflate fragment_notification and pass the result to
 * bind, which resolves both children in order.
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

import com.renrilin.health.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpenSwitch;

  @NonNull
  public final TextView tvCheckTips;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOpenSwitch, @NonNull TextView tvCheckTips) {
    this.rootView = rootView;
    this.ivOpenSwitch = ivOpenSwitch;
    this.tvCheckTips = tvCheckTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so the parent only supplies layout parameters. When
   * attachToParent is true the view is added explicitly, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_open_switch;
      ImageView ivOpenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenSwitch == null) {
        break missingId;
      }

      id = R.id.tv_check_tips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast with ClassCastException.
      return new FragmentNotificationBinding((LinearLayout) rootView, ivOpenSwitch, tvCheckTips);
    }
    // Reached only through break, with id still holding the failed lookup. Example: if the image
    // is found but the text is not, the message names tv_check_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
