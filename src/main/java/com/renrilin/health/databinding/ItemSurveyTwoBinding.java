/*
 * Declares the data-bound survey item with a single nullable SurveyBean variable, plus static
 * factories that inflate or bind the item_survey_two layout. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and forwards to the overload
 * that takes one.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.bean.SurveyBean;

public abstract class ItemSurveyTwoBinding extends ViewDataBinding {
  @Bindable
  protected SurveyBean mData;

  protected ItemSurveyTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A subclass stores the bean in mData and schedules the rebind; getData only reads the field
   * back.
   */
  public abstract void setData(@Nullable SurveyBean data);

  @Nullable
  public SurveyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemSurveyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates item_survey_two with the given root, attach flag and component, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ItemSurveyTwoBinding>inflateInternal(inflater, R.layout.item_survey_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSurveyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSurveyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is detached and gets no layout params from
    // a parent.
    return ViewDataBinding.<ItemSurveyTwoBinding>inflateInternal(inflater, R.layout.item_survey_two, null, false, component);
  }

  public static ItemSurveyTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSurveyTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against item_survey_two and casts it to this type.
    return (ItemSurveyTwoBinding)bind(component, view, R.layout.item_survey_two);
  }
}
