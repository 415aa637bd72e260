/*
 * Gives typed access to the dialog_calendar layout: a CardView root holding a CalendarView,
 * previous- and next-month images, a month-day text and a toolbar view. Inflation optionally
 * attaches the root to a parent and then always goes through bind. bind resolves the five children
 * in order and either returns a binding holding all of them or throws on the first missing id.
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

public final class DialogCalendarBinding implements ViewBinding {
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

  @NonNull
  public final View vToolbar;

  private DialogCalendarBinding(@NonNull CardView rootView, @NonNull CalendarView calendarView,
      @NonNull AppCompatImageView ivNextMonth, @NonNull AppCompatImageView ivPreMonth,
      @NonNull AppCompatTextView txtMonthDay, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.txtMonthDay = txtMonthDay;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout params come from the layout alone and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is done by addView below, which throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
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

      id = R.id.v_toolbar;
      // Looked up as a plain View, so any widget type carrying v_toolbar satisfies the check.
      View vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The root must be a CardView; a layout whose root is another view type fails this cast.
      return new DialogCalendarBinding((CardView) rootView, calendarView, ivNextMonth, ivPreMonth,
          txtMonthDay, vToolbar);
    }
    // id still holds the lookup that failed, so the message reports that view's full resource name
    // rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
