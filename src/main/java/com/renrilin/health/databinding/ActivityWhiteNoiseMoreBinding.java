/*
 * Data-binding base class for the activity_white_noise_more layout. It exposes the layout's views
 * as final fields and holds three bindable variables: a view model, a refresh/load-more listener
 * and a click handler. A subclass implements the setters. Every static inflate and bind method
 * delegates to ViewDataBinding, which picks the concrete binding by layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivityWhiteNoiseMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtThreeTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Read when bindings execute. It should change only through setVm so that the subclass can mark
   * it dirty and schedule a rebind.
   */
  @Bindable
  protected BaseDidoViewModel mVm;

  /**
   * Installed on refreshLayout by the subclass's bindings; stays null until
   * setOnRefreshLoadMoreListener is called.
   */
  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * Used as the back button's click listener once bindings run.
   */
  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * _localFieldCount tells the superclass how many observable fields this binding can keep
   * listeners on; the views arrive already located by the subclass.
   */
  protected ActivityWhiteNoiseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BlurView blurView, ConstraintLayout constraintTop,
      AppCompatImageButton ivBack, AppCompatImageView ivBg, DidoSmartRefreshLayout refreshLayout,
      TabLayout tabLayout, AppCompatTextView txtDes, AppCompatTextView txtThreeTitle,
      AppCompatTextView txtTitle, ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blurView = blurView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.txtDes = txtDes;
    this.txtThreeTitle = txtThreeTitle;
    this.txtTitle = txtTitle;
    this.viewPage2 = viewPage2;
  }

  /**
   * The getter below returns whatever was last stored here, which is null until a view model is
   * set.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data-binding mapper
    // registers for this layout id.
    return ViewDataBinding.<ActivityWhiteNoiseMoreBinding>inflateInternal(inflater, R.layout.activity_white_noise_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so no parent layout params apply and the caller must
    // attach the root itself.
    return ViewDataBinding.<ActivityWhiteNoiseMoreBinding>inflateInternal(inflater, R.layout.activity_white_noise_more, null, false, component);
  }

  @NonNull
  public static ActivityWhiteNoiseMoreBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhiteNoiseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for this layout id.
    return (ActivityWhiteNoiseMoreBinding)bind(component, view, R.layout.activity_white_noise_more);
  }
}
