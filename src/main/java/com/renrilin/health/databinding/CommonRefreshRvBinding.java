/*
 * Abstract binding for the common_refresh_rv layout, exposing its RecyclerView and a nested
 * CommonEmptyDataBinding for an included layout. It also holds four bindable variables: a layout
 * manager, a BaseQuickAdapter, a view model and a refresh/load-more listener. Static inflate and
 * bind helpers resolve to that layout. The variables are written only through abstract setters
 * that a subclass implements, and the getters return whatever was last stored.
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

public abstract class CommonRefreshRvBinding extends ViewDataBinding {
    @NonNull
    public static CommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static CommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads reach inflateInternal with common_refresh_rv; the component is
        // passed through untyped.
        return ViewDataBinding.<CommonRefreshRvBinding>inflateInternal(inflater, R.layout.common_refresh_rv, root, attachToRoot, component);
    }

    @NonNull
    public static CommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static CommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonRefreshRvBinding>inflateInternal(inflater, R.layout.common_refresh_rv, null, false, component);
    }

    public static CommonRefreshRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRefreshRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from common_refresh_rv for the cast to succeed.
        return (CommonRefreshRvBinding)bind(component, view, R.layout.common_refresh_rv);
    }

    /**
     * The included layout arrives as its own binding object, so its views are reached through
     * includeEmpty rather than as fields of this class.
     */
    protected CommonRefreshRvBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyDataBinding includeEmpty, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.recyclerview = recyclerview;
    }

    /**
     * The included binding, whose own view model variable must be set for its empty-state
     * visibility to follow isEmptyData.
     */
    @NonNull
    public final CommonEmptyDataBinding includeEmpty;
    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Each abstract setter is the only write path for the matching protected field below; the
     * subclass decides how the value reaches the views.
     */
    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    public abstract void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel vm);

    public abstract void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public com.renrilin.health.common.BaseDidoViewModel getVm() {
        return mVm;
    }

    @Nullable
    public com.renrilin.health.base.OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    /**
     * All four fields start as null, so each getter returns null until its setter has run.
     */
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    @Bindable
    protected com.renrilin.health.common.BaseDidoViewModel mVm;
    @Bindable
    protected com.renrilin.health.base.OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;
}
