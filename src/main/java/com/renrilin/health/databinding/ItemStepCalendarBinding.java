/*
 * Holds the views of the item_step_calendar layout: the root LinearLayoutCompat, a ring progress
 * view and a day text view. inflate creates the view tree and passes its root to bind. bind checks
 * each required child by id and either returns the holder or throws, naming the first missing
 * view. The holder's fields are set once in the private constructor and are final.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.MultiRingProgressViewLittle;

public final class ItemStepCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * searching by id.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final MultiRingProgressViewLittle ringsView;

  @NonNull
  public final AppCompatTextView tvDays;

  private ItemStepCalendarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull MultiRingProgressViewLittle ringsView,
      @NonNull AppCompatTextView tvDays) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.ringsView = ringsView;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast instead of looked up, so it needs no id check, and a root of another type
      // throws ClassCastException here.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.rings_view;
      // Children are checked in order, rings_view first and then tv_days, so a layout missing both
      // reports rings_view.
      MultiRingProgressViewLittle ringsView = ViewBindings.findChildViewById(rootView, id);
      if (ringsView == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new ItemStepCalendarBinding((LinearLayoutCompat) rootView, llRoot, ringsView, tvDays);
    }
    // getResourceName gives the package-qualified name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
