/*
 * Looks up the sleep-help layout's seven child views by id once and keeps them as final fields,
 * with the FrameLayout root returned by getRoot. inflate always inflates the layout detached and
 * then either adds it to the parent or not. Both paths end in bind, which fails fast if any
 * expected view is absent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.CircleView;
import com.renrilin.health.widget.EasyPickerView;

/**
 * Instances are created only through bind, so every field is non-null once an instance exists.
 */
public final class FragmentHelpSleepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleView circle;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSaucer;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final TextView tvStartHelpSleep;

  @NonNull
  public final TextView tvTitle;

  private FragmentHelpSleepBinding(@NonNull FrameLayout rootView, @NonNull CircleView circle,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivSaucer, @NonNull EasyPickerView pickerView,
      @NonNull TextView tvStartHelpSleep, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circle = circle;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.ivSaucer = ivSaucer;
    this.pickerView = pickerView;
    this.tvStartHelpSleep = tvStartHelpSleep;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout parameters while
    // attaching is done by hand below. The method therefore returns this layout's root rather than
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpSleepBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.circle;
      CircleView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.constraint_title;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_saucer;
      AppCompatImageView ivSaucer = ViewBindings.findChildViewById(rootView, id);
      if (ivSaucer == null) {
        break missingId;
      }

      id = R.id.pickerView;
      EasyPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_start_help_sleep;
      TextView tvStartHelpSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHelpSleep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other view type throws
      // ClassCastException here.
      return new FragmentHelpSleepBinding((FrameLayout) rootView, circle, constraintTitle, ivBack,
          ivSaucer, pickerView, tvStartHelpSleep, tvTitle);
    }
    // Example: if R.id.iv_saucer is missing, the lookups for circle, constraint_title and iv_back
    // succeed, the break leaves id at iv_saucer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
