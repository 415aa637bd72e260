/*
 * Binds the alarm-day selection item: a FrameLayout root with a plain item view, a checked-state
 * image and a day label. inflate inflates item_select_alarm_day without attaching, adds it to the
 * parent only on request, and then calls bind. bind resolves the three children in order and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemSelectAlarmDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View itemView;

  @NonNull
  public final ImageView ivCheckedState;

  @NonNull
  public final TextView tvDay;

  private ItemSelectAlarmDayBinding(@NonNull FrameLayout rootView, @NonNull View itemView,
      @NonNull ImageView ivCheckedState, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivCheckedState = ivCheckedState;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAlarmDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAlarmDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; the attach happens below.
    View root = inflater.inflate(R.layout.item_select_alarm_day, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAlarmDayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Breaking out keeps the failing view's id in id, so the message names exactly that view;
    // later views are never searched.
    missingId: {
      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_checked_state;
      ImageView ivCheckedState = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckedState == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemSelectAlarmDayBinding((FrameLayout) rootView, itemView, ivCheckedState, tvDay);
    }
    // Turns the numeric id into its package:type/name resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
