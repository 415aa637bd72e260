/*
 * Wraps the root of dialog_goal_tips and its confirm text view so callers can reach them without
 * repeated lookups; inflate builds the tree and hands it to bind, which checks for the required
 * child and fails fast if it is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * View binding for dialog_goal_tips: the root must be a FrameLayout holding txt_confirm.
 */
public final class DialogGoalTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView txtConfirm;

  private DialogGoalTipsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView txtConfirm) {
    this.rootView = rootView;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater give the root layout parameters from parent;
    // attaching is done separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goal_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoalTipsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break names exactly the missing view in the
    // exception below.
    missingId: {
      id = R.id.txt_confirm;
      AppCompatTextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new DialogGoalTipsBinding((FrameLayout) rootView, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
