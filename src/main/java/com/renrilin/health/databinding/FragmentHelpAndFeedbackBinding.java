/*
 * Declares the typed fields and factory methods of the data binding for the
 * fragment_help_and_feedback layout: a nested title binding and a RecyclerView. Each factory
 * resolves a binding component, defaulting to DataBindingUtil.getDefaultComponent(). It then hands
 * that component and this layout's id to ViewDataBinding, which returns the binding instance for
 * the layout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

public abstract class FragmentHelpAndFeedbackBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title layout rather than a view.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView recySettingTips;

  /**
   * _localFieldCount tells the base class how many observable fields it must track listeners for.
   */
  protected FragmentHelpAndFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBinding includeTitle, RecyclerView recySettingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.recySettingTips = recySettingTips;
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal, which applies attachToRoot and returns the
    // binding for this layout id instead of a bare view.
    return ViewDataBinding.<FragmentHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is created detached.
    return ViewDataBinding.<FragmentHelpAndFeedbackBinding>inflateInternal(inflater, R.layout.fragment_help_and_feedback, null, false, component);
  }

  @NonNull
  public static FragmentHelpAndFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpAndFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding type registered for this layout id.
    return (FragmentHelpAndFeedbackBinding)bind(component, view, R.layout.fragment_help_and_feedback);
  }
}
