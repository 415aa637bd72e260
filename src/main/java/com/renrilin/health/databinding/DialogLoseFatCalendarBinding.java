/*
 * Gives a dialog typed access to its CardView root, calendar, month arrows and month label.
 * inflate creates the tree and passes it to bind, which looks up each required child in a fixed
 * order and builds the binding only if all four exist; otherwise it throws, naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.renrilin.health.R;

/**
 * View binding for dialog_lose_fat_calendar: the month title, the two month arrows and the
 * calendar inside a CardView.
 */
public final class DialogLoseFatCalendarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreMonth;

  @NonNull
  public final AppCompatTextView txtMonthDay;

  private DialogLoseFatCalendarBinding(@NonNull CardView rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatImageView ivNextMonth,
      @NonNull AppCompatImageView ivPreMonth, @NonNull AppCompatTextView txtMonthDay) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.txtMonthDay = txtMonthDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoseFatCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation, so parent must not be
   * null then; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static DialogLoseFatCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lose_fat_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoseFatCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Checks run calendarView, iv_next_month, iv_pre_month, then txt_month_day; if both arrows are
    // absent, the block stops at iv_next_month and that is the name reported, because id is
    // updated just before each lookup.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.txt_month_day;
      AppCompatTextView txtMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new DialogLoseFatCalendarBinding((CardView) rootView, calendarView, ivNextMonth,
          ivPreMonth, txtMonthDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
