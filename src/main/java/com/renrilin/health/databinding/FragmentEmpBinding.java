/*
 * Holds typed references to the views of the fragment_emp layout and builds them from that layout.
 * The inflate overloads and the bind overloads all end in the ViewDataBinding helpers, each
 * handing over R.layout.fragment_emp. The overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). The constructor stays protected, so the object is only
 * ever a concrete subclass that fills in the twelve view fields and runs the binding cycle.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.ui.guide.CustomVideoView;

/**
 * The view references are final and marked non-null, so the subclass must supply every one of them
 * at construction and none can be swapped later.
 */
public abstract class FragmentEmpBinding extends ViewDataBinding {
  @NonNull
  public final View adapterView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmpBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRunning;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final LinearLayout llAddAlarm;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * _localFieldCount is how many observable fields the subclass watches; it is passed straight to
   * ViewDataBinding, which sizes its listener table from it.
   */
  protected FragmentEmpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View adapterView, ImageView ivAdd, ImageView ivEmpBack, ImageView ivPlay,
      ImageView ivRunning, ImageView ivSub, LinearLayout llAddAlarm, RecyclerView recyView,
      NestedScrollView scrollView, TextView tvLevel, TextView tvTime, CustomVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterView = adapterView;
    this.ivAdd = ivAdd;
    this.ivEmpBack = ivEmpBack;
    this.ivPlay = ivPlay;
    this.ivRunning = ivRunning;
    this.ivSub = ivSub;
    this.llAddAlarm = llAddAlarm;
    this.recyView = recyView;
    this.scrollView = scrollView;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the component set globally through DataBindingUtil, which may be null when none was
    // set, and then defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToParent true the
    // root is added to parent, and with false parent only supplies layout params.
    return ViewDataBinding.<FragmentEmpBinding>inflateInternal(inflater, R.layout.fragment_emp, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentEmpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the resulting root is detached and carries no parent layout params
    // until someone adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentEmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached from any container.
    return ViewDataBinding.<FragmentEmpBinding>inflateInternal(inflater, R.layout.fragment_emp, null, false, component);
  }

  public static FragmentEmpBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEmpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base helper which binding class to build for view; the result is
    // cast because the helper returns the base type.
    return (FragmentEmpBinding)bind(component, view, R.layout.fragment_emp);
  }
}
