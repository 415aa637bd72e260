/*
 * Declares the data-binding contract for the period home layout. It holds final references to the
 * calendar, the month arrows, the day and cycle counters, the state and description texts and the
 * health card, plus the bindable view model. Instances come only from the static inflate and bind
 * factories. These pass the layout resource to the ViewDataBinding machinery, which builds the
 * concrete subclass; that subclass fills the fields through the protected constructor and
 * implements setVm. Callers inflate or bind first, then call setVm so the layout's expressions
 * have a model to read.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;
import com.renrilin.health.ui.period.PeriodViewModel;

public abstract class FragmentPeriodHomeBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CustomHealthCard card;

  /**
   * A nested binding for the included title layout rather than a plain View, so the title's own
   * children are reached through this object.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivNextMonth;

  @NonNull
  public final AppCompatImageView ivPreMonth;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llCircleDays;

  @NonNull
  public final ConstraintLayout llDays;

  @NonNull
  public final AppCompatTextView tvCircleDays;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvNoRecord;

  @NonNull
  public final AppCompatTextView tvReConfirm;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView txtMonthDay;

  @NonNull
  public final View vToolbar;

  /**
   * Holds the last model passed to setVm; getVm returns it, and the subclass reads it each time it
   * refreshes the bound text views.
   */
  @Bindable
  protected PeriodViewModel mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount is how many observable
   * fields the subclass tracks, and the base class sizes its listener slots from that count.
   */
  protected FragmentPeriodHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, CustomHealthCard card, CommonTitleBinding includeTitle,
      AppCompatImageView ivNextMonth, AppCompatImageView ivPreMonth, View line,
      ConstraintLayout llCircleDays, ConstraintLayout llDays, AppCompatTextView tvCircleDays,
      AppCompatTextView tvDays, AppCompatTextView tvDes, AppCompatTextView tvNoRecord,
      AppCompatTextView tvReConfirm, AppCompatTextView tvState, AppCompatTextView txtMonthDay,
      View vToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.card = card;
    this.includeTitle = includeTitle;
    this.ivNextMonth = ivNextMonth;
    this.ivPreMonth = ivPreMonth;
    this.line = line;
    this.llCircleDays = llCircleDays;
    this.llDays = llDays;
    this.tvCircleDays = tvCircleDays;
    this.tvDays = tvDays;
    this.tvDes = tvDes;
    this.tvNoRecord = tvNoRecord;
    this.tvReConfirm = tvReConfirm;
    this.tvState = tvState;
    this.txtMonthDay = txtMonthDay;
    this.vToolbar = vToolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable PeriodViewModel vm);

  @Nullable
  public PeriodViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the process-wide default binding component; root and attachToRoot act as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPeriodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeriodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPeriodHomeBinding>inflateInternal(inflater, R.layout.fragment_period_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static FragmentPeriodHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPeriodHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeriodHomeBinding>inflateInternal(inflater, R.layout.fragment_period_home, null, false, component);
  }

  /**
   * The view must be the root of fragment_period_home, because that layout id is what selects the
   * binding class.
   */
  public static FragmentPeriodHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeriodHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPeriodHomeBinding)bind(component, view, R.layout.fragment_period_home);
  }
}
