/*
 * Declares the binding type for the activity_run_list layout, with three public views: an included
 * empty-data layout, a refresh layout and a title bar. It holds eight bindable variables, a view
 * model plus adapters, layout managers and a refresh listener, for three separate lists. Each
 * variable has a getter here and an abstract setter that a subclass implements. The static inflate
 * and bind factories all resolve the same layout id through ViewDataBinding.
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
import com.renrilin.health.widget.TitleBar;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

public abstract class ActivityRunListBinding extends ViewDataBinding {

    @NonNull
    public final RunEmptyDataBinding includeEmpty;
    @NonNull
    public final DidoSmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The bindable fields are protected so the subclass can assign them in its setters. The
     * getters only return the last assigned value.
     */
    @Bindable
    protected BaseDidoViewModel mVm;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mDifficultyLayoutManager;
    @Bindable
    protected BaseQuickAdapter mDifficultyAdapter;
    @Bindable
    protected RecyclerView.LayoutManager mTimeLayoutManager;
    @Bindable
    protected BaseQuickAdapter mTimeAdapter;
    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the subclass may register.
     */
    protected ActivityRunListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RunEmptyDataBinding includeEmpty
        , DidoSmartRefreshLayout refreshLayout
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
    /**
     * Setters are abstract because the subclass must also mark its dirty state and request a
     * rebind, not just store the value.
     */
    public abstract void setVm(@Nullable BaseDidoViewModel Vm);
    @Nullable
    public BaseDidoViewModel getVm() {
        return mVm;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter Adapter);
    @Nullable
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setDifficultyLayoutManager(@Nullable RecyclerView.LayoutManager DifficultyLayoutManager);
    @Nullable
    public RecyclerView.LayoutManager getDifficultyLayoutManager() {
        return mDifficultyLayoutManager;
    }

    public abstract void setDifficultyAdapter(@Nullable BaseQuickAdapter DifficultyAdapter);
    @Nullable
    public BaseQuickAdapter getDifficultyAdapter() {
        return mDifficultyAdapter;
    }

    public abstract void setTimeLayoutManager(@Nullable RecyclerView.LayoutManager TimeLayoutManager);
    @Nullable
    public RecyclerView.LayoutManager getTimeLayoutManager() {
        return mTimeLayoutManager;
    }

    public abstract void setTimeAdapter(@Nullable BaseQuickAdapter TimeAdapter);
    @Nullable
    public BaseQuickAdapter getTimeAdapter() {
        return mTimeAdapter;
    }

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener);
    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    /**
     * The overloads without a component fall through to the deprecated ones and pass
     * DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityRunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_run_list and, when attachToRoot is true, adds it to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_run_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRunListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree.
        return ViewDataBinding.<ActivityRunListBinding>inflateInternal(inflater, R.layout.activity_run_list, null, false, component);
    }

    public static ActivityRunListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRunListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view to this layout id and casts the result to this type.
        return (ActivityRunListBinding)bind(component, view, R.layout.activity_run_list);
    }
}
