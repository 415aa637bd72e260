/*
 * Holds typed references to the views of fragment_sense_switch: a LinearLayout root, the binding
 * of its included switch layout and an image view. inflate builds the tree detached, adds it to
 * the parent if asked, then calls bind, which looks up each child by id and throws on the first
 * one missing.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentSenseSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeSenseSwitchBinding includeSwitch;

  @NonNull
  public final ImageView ivPicShow;

  private FragmentSenseSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSenseSwitchBinding includeSwitch, @NonNull ImageView ivPicShow) {
    this.rootView = rootView;
    this.includeSwitch = includeSwitch;
    this.ivPicShow = ivPicShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own LinearLayout, which bind
    // casts. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sense_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenseSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.include_switch;
      View includeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitch == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class.
      IncludeSenseSwitchBinding binding_includeSwitch = IncludeSenseSwitchBinding.bind(includeSwitch);

      id = R.id.iv_pic_show;
      ImageView ivPicShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPicShow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentSenseSwitchBinding((LinearLayout) rootView, binding_includeSwitch,
          ivPicShow);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
