/*
 * Declares the view fields and bindable variables for the frg_dial_market layout, which holds an
 * included empty-data view, a refresh layout and two RecyclerViews. Subclasses supply the setters
 * for the layout manager, adapter, view model and refresh listener, while the getters here return
 * the stored values. The static inflate and bind methods are the entry points, and all of them
 * resolve to R.layout.frg_dial_market with the default binding component unless one is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class FrgDialMarketBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyDataBinding includeEmpty;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvOfficial;

  /**
   * Written only through the abstract setters; each getter returns the last stored value, or null
   * if it was never set.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  @Bindable
  protected BaseDidoViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. The views
   * arrive already located, so the constructor only stores them.
   */
  protected FrgDialMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonEmptyDataBinding includeEmpty, DidoSmartRefreshLayout refreshLayout, RecyclerView rvHot,
      RecyclerView rvOfficial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.refreshLayout = refreshLayout;
    this.rvHot = rvHot;
    this.rvOfficial = rvOfficial;
  }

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

  @NonNull
  public static FrgDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for direct binding component resolution
   */
  @NonNull
  @Deprecated
  public static FrgDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates frg_dial_market and returns its binding; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FrgDialMarketBinding>inflateInternal(inflater, R.layout.frg_dial_market, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)} for direct binding component resolution
   */
  @NonNull
  @Deprecated
  public static FrgDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FrgDialMarketBinding>inflateInternal(inflater, R.layout.frg_dial_market, null, false, component);
  }

  public static FrgDialMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)} for direct binding component resolution
   */
  @Deprecated
  public static FrgDialMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from frg_dial_market.
    return (FrgDialMarketBinding)bind(component, view, R.layout.frg_dial_market);
  }
}
