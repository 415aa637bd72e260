/*
 * Binds the item_survey_one layout, exposing a background image and two text views, and carries
 * one bindable sleep tab record. The record is held in mData. setData is left to the concrete
 * subclass, and getData returns the last value set, or null before any. The inflate overloads
 * create the layout together with its binding, and bind attaches to a view already inflated from
 * it. The short overloads forward the default binding component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.SleepTabResult;

public abstract class ItemSurveyOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Marked bindable so that changes can be announced under this property's id.
   */
  @Bindable
  protected SleepTabResult mData;

  /**
   * Assigns the three final view fields once; a subclass must pass the views in this parameter
   * order.
   */
  protected ItemSurveyOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatTextView txtDes, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.txtDes = txtDes;
    this.txtName = txtName;
  }

  /**
   * Declared abstract so the concrete binding decides how a new record reaches the views; null is
   * accepted.
   */
  public abstract void setData(@Nullable SleepTabResult data);

  @Nullable
  public SleepTabResult getData() {
    return mData;
  }

  @NonNull
  public static ItemSurveyOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyOneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id routes inflation to the concrete binding, and attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ItemSurveyOneBinding>inflateInternal(inflater, R.layout.item_survey_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSurveyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemSurveyOneBinding>inflateInternal(inflater, R.layout.item_survey_one, null, false, component);
  }

  public static ItemSurveyOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_survey_one, because the result is cast to this type.
    return (ItemSurveyOneBinding)bind(component, view, R.layout.item_survey_one);
  }
}
