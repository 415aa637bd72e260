/*
 * Declares the binding for the activity_ci_jiu_list layout. It exposes the empty-state include,
 * the refresh layout and the title bar as final fields, and holds four bindable variables: view
 * model, layout manager, adapter and refresh/load-more listener. The setters for these variables
 * are abstract and left to a subclass, while the getters just return the stored fields. Instances
 * are created through the static inflate and bind helpers, which hand the layout id to
 * ViewDataBinding.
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

public abstract class ActivityCiJiuListBinding extends ViewDataBinding {

    @NonNull
    public final CommonEmptyDataBinding includeEmpty;
    @NonNull
    public final DidoSmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBar titleBar;

    /**
     * The getters below read these fields directly, so they return only what a subclass setter has
     * stored; null is allowed for all four.
     */
    @Bindable
    protected BaseDidoViewModel mVm;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the three views arrive already
     * resolved from the caller.
     */
    protected ActivityCiJiuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonEmptyDataBinding includeEmpty, DidoSmartRefreshLayout refreshLayout,
        TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable BaseDidoViewModel vm);

    @Nullable
    public BaseDidoViewModel getVm() {
        return mVm;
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

    public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

    @Nullable
    public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    @NonNull
    public static ActivityCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload that takes a component
        // passes it through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ActivityCiJiuListBinding>inflateInternal(inflater, R.layout.activity_ci_jiu_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCiJiuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCiJiuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is inflated without layout parameters from a
        // parent.
        return ViewDataBinding.<ActivityCiJiuListBinding>inflateInternal(inflater, R.layout.activity_ci_jiu_list, null, false, component);
    }
    public static ActivityCiJiuListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCiJiuListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view by this layout id and casts the result
        // to this type.
        return (ActivityCiJiuListBinding)bind(component, view, R.layout.activity_ci_jiu_list);
    }
}
