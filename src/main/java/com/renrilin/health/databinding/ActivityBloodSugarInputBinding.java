/*
 * Declares the typed view handles and four bindable variables (layout manager, list adapter, click
 * handler and view model) for the blood sugar input screen, plus static entry points that inflate
 * R.layout.activity_blood_sugar_input or wrap a view that is already inflated. The component-free
 * overloads delegate to the component overloads, which hand the layout id to ViewDataBinding. View
 * handles are final and set once by the constructor; the four variables change only through the
 * abstract setters, whose implementations also mark them dirty and schedule a rebind.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.blood_sugar.view_model.BloodSugarInputViewModel;
import com.renrilin.health.widget.RulerView;

public abstract class ActivityBloodSugarInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Binding of the included title layout; it is null if the subclass cannot find the title view.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final ConstraintLayout constraintMeasuringDate;

  @NonNull
  public final ConstraintLayout constraintMeasuringTime;

  @NonNull
  public final RulerView rulerBloodSugar;

  /**
   * Shows the view model's txtBloodSugar text; the subclass updates it when that observable
   * changes.
   */
  @NonNull
  public final TextView txtBloodSugarNum;

  @NonNull
  public final TextView txtUnit;

  /**
   * Applied to the layout's list view on the next pass after it is set; null is passed through as
   * it is.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The subclass hands this adapter both to the list view and, together with the view model's
   * commonList, to the call that loads items.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * The subclass passes this to setOnClickListener on the confirm button and both measuring
   * containers, so one handler serves all three.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * Source of the observable text fields and the list data; replacing it makes the next pass
   * re-read every field.
   */
  @Bindable
  protected BloodSugarInputViewModel mVm;

  /**
   * Stores the views the subclass located; _localFieldCount reserves its observed slots for the
   * view model's fields.
   */
  protected ActivityBloodSugarInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirm, CommonTitleBinding commonTitle,
      ConstraintLayout constraintMeasuringDate, ConstraintLayout constraintMeasuringTime,
      RulerView rulerBloodSugar, TextView txtBloodSugarNum, TextView txtUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.commonTitle = commonTitle;
    this.constraintMeasuringDate = constraintMeasuringDate;
    this.constraintMeasuringTime = constraintMeasuringTime;
    this.rulerBloodSugar = rulerBloodSugar;
    this.txtBloodSugarNum = txtBloodSugarNum;
    this.txtUnit = txtUnit;
  }

  /**
   * Like the other abstract setters, implementations store the value, mark it dirty and request a
   * rebind, so the views change on the next pass.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable BloodSugarInputViewModel vm);

  @Nullable
  public BloodSugarInputViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view.
   */
  @NonNull
  public static ActivityBloodSugarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodSugarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarInputBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBloodSugarInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which is the same as passing null and false to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodSugarInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodSugarInputBinding>inflateInternal(inflater, R.layout.activity_blood_sugar_input, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.activity_blood_sugar_input; a view from another layout
   * makes the cast in the component overload fail.
   */
  public static ActivityBloodSugarInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodSugarInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBloodSugarInputBinding)bind(component, view, R.layout.activity_blood_sugar_input);
  }
}
