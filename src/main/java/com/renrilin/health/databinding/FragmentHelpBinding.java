/*
 * Declares the data binding surface of the fragment_help layout: six typed view fields and three
 * bindable variables, which are a layout manager, a BaseQuickAdapter and a BaseDidoViewModel. The
 * setters are abstract and left to a concrete subclass. The getters read the protected fields
 * directly and return null until something stores a value. The static factories resolve a binding
 * component, defaulting to DataBindingUtil.getDefaultComponent(). They then let ViewDataBinding
 * inflate or bind the fragment_help layout and return the resulting instance.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.common.BaseDidoViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  /**
   * Read back by getLayoutManager; it stays null until the concrete setter stores a value. The
   * same holds for mAdapter and mVm below.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected BaseDidoViewModel mVm;

  /**
   * Assigned once in the constructor and never reassigned, like the other view fields.
   */
  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etContext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivSetType;

  @NonNull
  public final LinearLayout llFeedbackType;

  @NonNull
  public final TextView tvFeedbackType;

  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, EditText etContext, EditText etPhone, ImageView ivSetType,
      LinearLayout llFeedbackType, TextView tvFeedbackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContext = etContext;
    this.etPhone = etPhone;
    this.ivSetType = ivSetType;
    this.llFeedbackType = llFeedbackType;
    this.tvFeedbackType = tvFeedbackType;
  }

  /**
   * Only declared here; the concrete subclass decides how the value is stored and bound.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    // Returns the field directly, so the result is null before setLayoutManager has stored
    // anything.
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for R.layout.fragment_help and applies
    // attachToRoot to the parent given.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root is created detached.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads end in the base class's bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind resolves the binding type mapped to
    // R.layout.fragment_help for this view.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
