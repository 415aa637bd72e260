/*
 * Holds typed references to the views of fragment_set_period_one, whose ConstraintLayout root
 * contains a CalendarView, a calendar container, an included title, month navigation images, text
 * views and a toolbar view. inflate builds the tree without attaching it, adds it to the parent
 * only when asked, then calls bind. bind looks up ten children by id in a fixed order and throws
 * on the first one it cannot find, so a binding exists only when every view is present.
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

import com.haibin.calendarview.CalendarView;
import com.renrilin.health.R;

public final class FragmentSetPeriodOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreMonth;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatTextView txtMonthDay;

  @NonNull
  public final View vToolbar;

  /**
   * Private, so instances come only from bind, which has checked each looked-up view for null
   * before calling here.
   */
  private FragmentSetPeriodOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ConstraintLayout clCalendar,
      @NonNull CommonTitleBinding includeTitle, @NonNull AppCompatImageView ivNextMonth,
      @NonNull AppCompatImageView ivPreMonth, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTop,
      @NonNull AppCompatTextView txtMonthDay, @NonNull View vToolbar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clCalendar = clCalendar;
    this.includeTitle = includeTitle;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.ivTop = ivTop;
    this.tvConfirm = tvConfirm;
    this.tvTop = tvTop;
    this.txtMonthDay = txtMonthDay;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPeriodOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater does not resolve the root's XML layout params against
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPeriodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated from it, but attaching waits
    // until after inflation so that bind gets the layout root. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_period_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPeriodOneBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id and
    // skips the constructor call.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cl_calendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include is looked up as a plain View and then wrapped by CommonTitleBinding.bind.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);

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

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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

      // rootView is cast to ConstraintLayout, so bind must be given the root of this layout.
      return new FragmentSetPeriodOneBinding((ConstraintLayout) rootView, calendarView, clCalendar,
          binding_includeTitle, ivNextMonth, ivPreMonth, ivTop, tvConfirm, tvTop, txtMonthDay,
          vToolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
