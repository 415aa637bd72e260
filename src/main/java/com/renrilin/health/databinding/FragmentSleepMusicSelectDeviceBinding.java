/*
 * Declares typed references for fragment_sleep_music_select_device, including nested bindings for
 * the included title and empty-state layouts. It also declares four bindable variables: a view
 * model, a refresh/load-more listener, a BaseQuickAdapter and a RecyclerView layout manager. Each
 * variable has an abstract setter that a subclass implements and a concrete getter that returns
 * the protected field. The protected constructor fixes the views once, and the static inflate and
 * bind factories add DataBindingUtil's default component and pass this layout id to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class FragmentSleepMusicSelectDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMachineP1s;

  @NonNull
  public final ConstraintLayout clMachineP1sPro;

  @NonNull
  public final ConstraintLayout clMachineX20;

  @NonNull
  public final LinearLayoutCompat clStepOne;

  /**
   * This and includeEmpty are binding objects rather than views; each exposes the fields of its
   * included layout.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final CommonEmptyDataBinding includeEmpty;

  @NonNull
  public final AppCompatImageView ivStepOne;

  @NonNull
  public final LinearLayoutCompat llSelectOne;

  @NonNull
  public final LinearLayoutCompat llX20Guide;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvStepTwoContinue;

  /**
   * Protected so that a concrete subclass setter can store into it; it stays null until setVm
   * runs, and getVm returns that null.
   */
  @Bindable
  protected BaseDidoViewModel mVm;

  /**
   * Same pattern for the refresh/load-more listener, typed to the app's own listener interface.
   */
  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * A raw BaseQuickAdapter type, so no item type is checked when an adapter is passed in.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * The view parameters follow field order; the two binding parameters come from the includes, and
   * with three ConstraintLayout and three LinearLayoutCompat parameters a swap within a group
   * still compiles.
   */
  protected FragmentSleepMusicSelectDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMachineP1s, ConstraintLayout clMachineP1sPro,
      ConstraintLayout clMachineX20, LinearLayoutCompat clStepOne, CommonTitleBinding commonTitle,
      CommonEmptyDataBinding includeEmpty, AppCompatImageView ivStepOne,
      LinearLayoutCompat llSelectOne, LinearLayoutCompat llX20Guide,
      DidoSmartRefreshLayout refreshLayout, AppCompatTextView tvContinue,
      AppCompatTextView tvStepTwoContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMachineP1s = clMachineP1s;
    this.clMachineP1sPro = clMachineP1sPro;
    this.clMachineX20 = clMachineX20;
    this.clStepOne = clStepOne;
    this.commonTitle = commonTitle;
    this.includeEmpty = includeEmpty;
    this.ivStepOne = ivStepOne;
    this.llSelectOne = llSelectOne;
    this.llX20Guide = llX20Guide;
    this.refreshLayout = refreshLayout;
    this.tvContinue = tvContinue;
    this.tvStepTwoContinue = tvStepTwoContinue;
  }

  /**
   * Abstract: only a concrete subclass decides how vm reaches mVm and the views.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    // Returns the field directly, so it reflects the last value a subclass setter wrote.
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The adapter and layout manager have separate setters, so a caller that needs both makes two
   * calls; each getter returns null until its setter has stored a value.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static FragmentSleepMusicSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 3 parameters:
   * FragmentSleepMusicSelectDeviceBinding.inflate(inflater, parent, attachToParent);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates into parent, attaches only when attachToParent is true, and returns
    // the binding the library maps to this layout id.
    return ViewDataBinding.<FragmentSleepMusicSelectDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_select_device, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSleepMusicSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Applies the same defaulting to the form that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicSelectDeviceBinding.inflate(inflater);
   */
  @NonNull
  @Deprecated
  public static FragmentSleepMusicSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and false leave the root without layout params from a
    // container.
    return ViewDataBinding.<FragmentSleepMusicSelectDeviceBinding>inflateInternal(inflater, R.layout.fragment_sleep_music_select_device, null, false, component);
  }

  @NonNull
  public static FragmentSleepMusicSelectDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view tree, supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library.
   *
   * <p>This code is deprecated. You should use the version with 1 parameter:
   * FragmentSleepMusicSelectDeviceBinding.bind(view);
   */
  @Deprecated
  public static FragmentSleepMusicSelectDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of this layout.
    return (FragmentSleepMusicSelectDeviceBinding)bind(component, view, R.layout.fragment_sleep_music_select_device);
  }
}
