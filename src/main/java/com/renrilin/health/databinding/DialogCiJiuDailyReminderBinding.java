/*
 * Declares the data-binding contract for the dialog_ci_jiu_daily_reminder layout: thirteen public
 * view fields plus a bindable CiJiuListViewModel. Each static inflate and bind factory ends in
 * ViewDataBinding's internal inflate or bind with that layout id, and the result is cast to this
 * type. The overloads without a component fill in DataBindingUtil's default one. The view model
 * lives in mVm: getVm reads it, and only the abstract setVm writes it.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.ui.plan.view_model.CiJiuListViewModel;

public abstract class DialogCiJiuDailyReminderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChoosePlan;

  @NonNull
  public final ConstraintLayout constraintOption;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtDailyNum;

  @NonNull
  public final AppCompatTextView txtDailyNumNum;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final AppCompatTextView txtDurationNum;

  @NonNull
  public final AppCompatTextView txtDurationNumTag;

  @NonNull
  public final AppCompatTextView txtIntensity;

  @NonNull
  public final AppCompatTextView txtIntensityNum;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDividerOne;

  @NonNull
  public final View vDividerTwo;

  /**
   * Bindable, so changes can be announced through notifyPropertyChanged. getVm only returns it, so
   * it stays null until setVm is called.
   */
  @Bindable
  protected CiJiuListViewModel mVm;

  /**
   * _localFieldCount sizes the table of observables the binding listens to. The subclass passes 1,
   * for the single LiveData it registers.
   */
  protected DialogCiJiuDailyReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChoosePlan, ConstraintLayout constraintOption,
      RecyclerView recyclerView, AppCompatTextView txtDailyNum, AppCompatTextView txtDailyNumNum,
      AppCompatTextView txtDuration, AppCompatTextView txtDurationNum,
      AppCompatTextView txtDurationNumTag, AppCompatTextView txtIntensity,
      AppCompatTextView txtIntensityNum, AppCompatTextView txtTitle, View vDividerOne,
      View vDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePlan = btnChoosePlan;
    this.constraintOption = constraintOption;
    this.recyclerView = recyclerView;
    this.txtDailyNum = txtDailyNum;
    this.txtDailyNumNum = txtDailyNumNum;
    this.txtDuration = txtDuration;
    this.txtDurationNum = txtDurationNum;
    this.txtDurationNumTag = txtDurationNumTag;
    this.txtIntensity = txtIntensity;
    this.txtIntensityNum = txtIntensityNum;
    this.txtTitle = txtTitle;
    this.vDividerOne = vDividerOne;
    this.vDividerTwo = vDividerTwo;
  }

  /**
   * Implementations must store vm in mVm and request a rebind. The view fields are not refreshed
   * until that pending binding runs.
   */
  public abstract void setVm(@Nullable CiJiuListViewModel vm);

  @Nullable
  public CiJiuListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogCiJiuDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCiJiuDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // binds the result in one step.
    return ViewDataBinding.<DialogCiJiuDailyReminderBinding>inflateInternal(inflater, R.layout.dialog_ci_jiu_daily_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCiJiuDailyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCiJiuDailyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<DialogCiJiuDailyReminderBinding>inflateInternal(inflater, R.layout.dialog_ci_jiu_daily_reminder, null, false, component);
  }

  @NonNull
  public static DialogCiJiuDailyReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCiJiuDailyReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so that the lookup matches this layout; the cast assumes view was
    // inflated from it.
    return (DialogCiJiuDailyReminderBinding)bind(component, view, R.layout.dialog_ci_jiu_daily_reminder);
  }
}
