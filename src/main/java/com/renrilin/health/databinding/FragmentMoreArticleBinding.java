/*
 * Declares the binding shape for the more-article layout. It exposes its two views (an empty-data
 * include and a RecyclerView) and five bindable variables with getters. Their setters are
 * abstract, so an implementing class decides how each change reaches the views. Each static
 * inflate or bind method ends in inflateInternal or bind with R.layout.fragment_more_article,
 * using the default DataBindingComponent unless the caller gives one.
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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.home.HomeViewModel;

public abstract class FragmentMoreArticleBinding extends ViewDataBinding {

    @NonNull
    public final CommonEmptyDataBinding includeEmpty;
    @NonNull
    public final RecyclerView recyclerview;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected HomeViewModel mVm;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    @Bindable
    protected DividerItemDecoration mDividerItemDecoration;

    /**
     * _localFieldCount is the number of observable slots that an implementing class may register
     * for change tracking.
     */
    protected FragmentMoreArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         CommonEmptyDataBinding includeEmpty, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.recyclerview = recyclerview;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

    public HomeViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable HomeViewModel vm);

    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onDidoRefreshLoadMoreListener);

    public DividerItemDecoration getDividerItemDecoration() {
        return mDividerItemDecoration;
    }

    public abstract void setDividerItemDecoration(@Nullable DividerItemDecoration dividerItemDecoration);

    @NonNull
    public static FragmentMoreArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMoreArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMoreArticleBinding>inflateInternal(inflater, R.layout.fragment_more_article, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static FragmentMoreArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the views are added to no group and get no
        // parent layout parameters.
        return ViewDataBinding.<FragmentMoreArticleBinding>inflateInternal(inflater, R.layout.fragment_more_article, null, false, component);
    }

    public static FragmentMoreArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentMoreArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_more_article layout.
        return (FragmentMoreArticleBinding) bind(component, view, R.layout.fragment_more_article);
    }
}
