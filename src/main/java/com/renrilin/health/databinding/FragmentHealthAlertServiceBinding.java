/*
 * Declares the data-binding base type for the health alert service fragment layout. It holds
 * public fields for nine child views, two bindable variables (a click listener and a
 * HealthAlertServiceVM) with getters, and static inflate and bind factories. Both setters are
 * abstract, so storing a variable and marking it for rebind is left to a subclass. Each factory
 * without a component argument forwards to its overload with
 * DataBindingUtil.getDefaultComponent(), and those overloads go through ViewDataBinding with
 * R.layout.fragment_health_alert_service.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.heart.HealthAlertServiceVM;

public abstract class FragmentHealthAlertServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHeartVip;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final LinearLayoutCompat ll2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvF;

  @NonNull
  public final AppCompatTextView tvSet;

  /**
   * Protected so a subclass setter can store it. getOnClick returns it as stored, which is null
   * until something is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected HealthAlertServiceVM mVm;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observables the
   * concrete binding can register.
   */
  protected FragmentHealthAlertServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHeartVip, AppCompatImageView ivHome,
      LinearLayoutCompat ll1, LinearLayoutCompat ll2, AppCompatTextView tv3,
      AppCompatTextView tv4, AppCompatTextView tvCount, AppCompatTextView tvF,
      AppCompatTextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeartVip = ivHeartVip;
    this.ivHome = ivHome;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCount = tvCount;
    this.tvF = tvF;
    this.tvSet = tvSet;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable HealthAlertServiceVM vm);

  @Nullable
  public HealthAlertServiceVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHealthAlertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component object, while the others supply the
   * default component.
   */
  @Deprecated
  @NonNull
  public static FragmentHealthAlertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal's result this class's type. attachToRoot is
    // forwarded unchanged, together with root.
    return ViewDataBinding.<FragmentHealthAlertServiceBinding>inflateInternal(inflater, R.layout.fragment_health_alert_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthAlertServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthAlertServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentHealthAlertServiceBinding>inflateInternal(inflater, R.layout.fragment_health_alert_service, null, false, component);
  }

  public static FragmentHealthAlertServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthAlertServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the binding registered for that layout, and the result
    // is cast to this base type.
    return (FragmentHealthAlertServiceBinding)bind(component, view, R.layout.fragment_health_alert_service);
  }
}
