/*
 * Gives typed access to the root and four child views of the item_emp_alarm layout: an image, two
 * text views and a plain View. inflate creates the tree and bind resolves every child by id once.
 * The first child not found stops binding with a NullPointerException that names it.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemEmpAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvAlarmTimes;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so any widget with id view satisfies this lookup.
   */
  @NonNull
  public final View view;

  private ItemEmpAlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSwitch,
      @NonNull TextView tvAlarmTimes, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.ivSwitch = ivSwitch;
    this.tvAlarmTimes = tvAlarmTimes;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout parameters. If attachToParent is
    // true and the parent is null, addView below throws.
    View root = inflater.inflate(R.layout.item_emp_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmpAlarmBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The lookups run iv_switch, tv_alarm_times, tv_time, view, so a layout lacking only the view
    // child still fails after the three earlier lookups succeed.
    missingId: {
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tv_alarm_times;
      TextView tvAlarmTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTimes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEmpAlarmBinding((ConstraintLayout) rootView, ivSwitch, tvAlarmTimes, tvTime,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
