/*
 * Holds typed references to the views of the exercise statistics screen and declares four bindable
 * variables: a SportViewModel, a LayoutManager, a refresh and load-more listener, and a
 * BaseQuickAdapter. The setters are abstract, so the subclass decides how a new value marks the
 * binding dirty and updates the views. The getters only return the protected fields that those
 * setters write. The inflate and bind overloads pass R.layout.fragment_exercise_statistics to the
 * ViewDataBinding helpers, and the short overloads fill in the default component from
 * DataBindingUtil.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.exercise.SportViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

/**
 * Every view field below is final and non-null, so a subclass must pass every view into the
 * constructor.
 */
public abstract class FragmentExerciseStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoExercise;

  @NonNull
  public final ImageView ivTitleRight2;

  /**
   * The list whose adapter, layout manager and data all come from the bindable variables below.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This refresh container is the target of the refresh status, the no-more-data state, the enable
   * flag and the listener bindings.
   */
  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTotalConsume;

  @NonNull
  public final TextView txtTotalNum;

  @NonNull
  public final TextView txtTotalTime;

  @NonNull
  public final View viewBg;

  /**
   * Written only by the subclass setter, and null until that setter is first called.
   */
  @Bindable
  protected SportViewModel mVm;

  /**
   * Applied to recyclerview when the binding runs, so assigning it does not by itself change the
   * list.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Forwarded to refreshLayout by the binding pass.
   */
  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * Raw-typed, so the adapter's item type is not checked here.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * The view arguments map one-to-one onto the final fields. _localFieldCount is forwarded to
   * ViewDataBinding so it can size its table of observed fields.
   */
  protected FragmentExerciseStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout flToolbar, ImageView ivBack,
      ImageView ivGoExercise, ImageView ivTitleRight2, RecyclerView recyclerview,
      DidoSmartRefreshLayout refreshLayout, TextView tvCalorie, TextView tvDistance,
      TextView tvNumber, TextView tvTime, TextView tvTitle, TextView txtTotalConsume,
      TextView txtTotalNum, TextView txtTotalTime, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivGoExercise = ivGoExercise;
    this.ivTitleRight2 = ivTitleRight2;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvNumber = tvNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.txtTotalConsume = txtTotalConsume;
    this.txtTotalNum = txtTotalNum;
    this.txtTotalTime = txtTotalTime;
    this.viewBg = viewBg;
  }

  /**
   * A subclass must store vm in mVm and schedule a rebind; the views change only when that pass
   * runs.
   */
  public abstract void setVm(@Nullable SportViewModel vm);

  @Nullable
  public SportViewModel getVm() {
    // Gives back the last value set, even when the pending pass has not yet applied it to the
    // views.
    return mVm;
  }

  /**
   * Implementations are expected to set mLayoutManager and mark it dirty.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  /**
   * Raw BaseQuickAdapter parameter, matching the raw field mAdapter.
   */
  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the global default component, which may be null, then defers to the deprecated
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; parent adds the root only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentExerciseStatisticsBinding>inflateInternal(inflater, R.layout.fragment_exercise_statistics, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentExerciseStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no layout params are taken from any container.
    return ViewDataBinding.<FragmentExerciseStatisticsBinding>inflateInternal(inflater, R.layout.fragment_exercise_statistics, null, false, component);
  }

  public static FragmentExerciseStatisticsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentExerciseStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the base helper builds for view; the cast narrows
    // its base-type result.
    return (FragmentExerciseStatisticsBinding)bind(component, view, R.layout.fragment_exercise_statistics);
  }
}
