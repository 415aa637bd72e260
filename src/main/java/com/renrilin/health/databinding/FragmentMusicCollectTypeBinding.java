/*
 * Declares the abstract data binding for a layout with an empty-data include and a recycler view,
 * exposing four bindable variables: layout manager, adapter, view model and refresh/load-more
 * listener. The setters are left to a subclass, and each getter returns the field that subclass
 * last stored. The static inflate and bind helpers build the concrete binding through the data
 * binding runtime, using the default component unless one is passed.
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

public abstract class FragmentMusicCollectTypeBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyDataBinding includeEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Bindable fields are protected so the implementing subclass writes them in its setters; they
   * are null until set.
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
   * _localFieldCount is handed to the base class to size its table of observed fields; the two
   * views are stored as given.
   */
  protected FragmentMusicCollectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonEmptyDataBinding includeEmpty, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.recyclerview = recyclerview;
  }

  public abstract void setLayoutManager(
      @Nullable RecyclerView.LayoutManager layoutManager);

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

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and end in
   * inflateInternal with this layout's resource id.
   */
  @NonNull
  public static FragmentMusicCollectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicCollectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicCollectTypeBinding>inflateInternal(inflater, R.layout.fragment_music_collect_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicCollectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicCollectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is never attached.
    return ViewDataBinding.<FragmentMusicCollectTypeBinding>inflateInternal(inflater, R.layout.fragment_music_collect_type, null, false, component);
  }

  public static FragmentMusicCollectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicCollectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Result of the generic bind for this layout id is cast to this type.
    return (FragmentMusicCollectTypeBinding)bind(component, view, R.layout.fragment_music_collect_type);
  }
}
