/*
 * Gives typed access to the dialog_calendar_step layout: month navigation images, a RecyclerView,
 * a month-day text, a toolbar view and an included week bar. Inflation optionally attaches the
 * root and then goes through bind. bind finds each required child in order and wraps the week bar
 * in its own SimpleWeekBarStepBinding. A missing id makes bind throw a NullPointerException naming
 * that id. A week bar that lacks its own children fails inside the nested bind instead.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogCalendarStepBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreMonth;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final AppCompatTextView txtMonthDay;

  @NonNull
  public final View vToolbar;

  /**
   * Holds a nested binding rather than a View; the included week bar view itself is reached
   * through this binding's getRoot.
   */
  @NonNull
  public final SimpleWeekBarStepBinding weekBar;

  private DialogCalendarStepBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivNextMonth, @NonNull AppCompatImageView ivPreMonth,
      @NonNull RecyclerView recyView, @NonNull AppCompatTextView txtMonthDay,
      @NonNull View vToolbar, @NonNull SimpleWeekBarStepBinding weekBar) {
    this.rootView = rootView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.recyView = recyView;
    this.txtMonthDay = txtMonthDay;
    this.vToolbar = vToolbar;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent. A true attachToParent with a null parent throws at
    // the addView call below.
    View root = inflater.inflate(R.layout.dialog_calendar_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_next_month;
      AppCompatImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_pre_month;
      AppCompatImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = R.id.recy_view;
      RecyclerView recyView = ViewBindings.findChildViewById(rootView, id);
      if (recyView == null) {
        break missingId;
      }

      id = R.id.txt_month_day;
      AppCompatTextView txtMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthDay == null) {
        break missingId;
      }

      id = R.id.v_toolbar;
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      id = R.id.week_bar;
      // The week_bar id is looked up as a plain View because it marks the root of an included
      // layout, not a specific widget type.
      View weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own required views, the exception comes from this
      // nested bind call and names that inner id.
      SimpleWeekBarStepBinding binding_weekBar = SimpleWeekBarStepBinding.bind(weekBar);

      // The cast requires a CardView root; recyView and the other children keep the types they
      // were looked up as.
      return new DialogCalendarStepBinding((CardView) rootView, ivNextMonth, ivPreMonth, recyView,
          txtMonthDay, vToolbar, binding_weekBar);
    }
    // The message names the first id whose lookup returned null. For example, with recy_view
    // absent, neither txt_month_day nor the week bar is ever checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
