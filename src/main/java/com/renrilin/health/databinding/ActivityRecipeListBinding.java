/*
 * Defines the binding for the recipe list layout. It holds the included empty-state binding, the
 * refresh layout and the title bar, plus four bindable inputs whose setters are left to a
 * subclass. Static inflate and bind helpers create an instance for R.layout.activity_recipe_list,
 * either from a LayoutInflater or from an existing view.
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

public abstract class ActivityRecipeListBinding extends ViewDataBinding {
    /**
     * The bindable fields are read by the getters and written only by the subclass setters, which
     * are also responsible for scheduling a rebind.
     */
    @Bindable
    protected BaseDidoViewModel mVm;
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    @Bindable
    protected BaseQuickAdapter mAdapter;
    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    public final CommonEmptyDataBinding includeEmpty;
    public final DidoSmartRefreshLayout refreshLayout;
    public final TitleBar titleBar;

    /**
     * _localFieldCount is handed to the superclass as the number of observed fields.
     */
    protected ActivityRecipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonEmptyDataBinding includeEmpty, DidoSmartRefreshLayout refreshLayout, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeEmpty = includeEmpty;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * Accepts any BaseDidoViewModel, not a recipe-specific subtype.
     */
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
    /**
     * Uses the default binding component, with the parent and attach flag passed through.
     */
    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeListBinding>inflateInternal(inflater, R.layout.activity_recipe_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRecipeListBinding>inflateInternal(inflater, R.layout.activity_recipe_list, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityRecipeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecipeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from activity_recipe_list.
        return (ActivityRecipeListBinding)bind(component, view, R.layout.activity_recipe_list);
    }
}
