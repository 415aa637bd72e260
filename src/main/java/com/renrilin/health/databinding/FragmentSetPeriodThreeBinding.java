/*
 * Gives typed access to the fragment_set_period_three layout: a title include, a top image and
 * text, a picker, a bottom hint and a confirm view. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id and builds the instance through the
 * private constructor, and it can also be called on a view inflated elsewhere. The fields are
 * final, so the binding keeps the views found at bind time.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EasyPickerView;

public final class FragmentSetPeriodThreeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final EasyPickerView pickerView1;

  @NonNull
  public final AppCompatTextView tvBottomHint;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTop;

  private FragmentSetPeriodThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding includeTitle, @NonNull AppCompatImageView ivTop,
      @NonNull EasyPickerView pickerView1, @NonNull AppCompatTextView tvBottomHint,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivTop = ivTop;
    this.pickerView1 = pickerView1;
    this.tvBottomHint = tvBottomHint;
    this.tvConfirm = tvConfirm;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPeriodThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPeriodThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the view is added below instead, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_set_period_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPeriodThreeBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after any break, it still holds the id of the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.pickerView1;
      EasyPickerView pickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerView1 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_hint;
      AppCompatTextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSetPeriodThreeBinding((ConstraintLayout) rootView, binding_includeTitle,
          ivTop, pickerView1, tvBottomHint, tvConfirm, tvTop);
    }
    // Reports the missing view by resource name, for example one ending in id/tv_top, rather than
    // as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
