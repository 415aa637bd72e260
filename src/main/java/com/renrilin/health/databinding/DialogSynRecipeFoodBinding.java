/*
 * Declares typed access to the data-binding layout dialog_syn_recipe_food. It holds five child
 * views in final fields and five bindable variables: a click handler, a RecyclerView layout
 * manager, an adapter, a view model and a refresh/load-more listener. The setters are abstract, so
 * a concrete subclass decides how a value is stored and applied. The getters only read the
 * protected fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with this layout id. The overloads not marked deprecated pass DataBindingUtil's default
 * component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which return whatever
 * concrete class ViewDataBinding produces for this layout.
 */
public abstract class DialogSynRecipeFoodBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnEnsure;

    @NonNull
    public final AppCompatTextView chooseDescription;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final RecyclerView rvRecipe;

    @NonNull
    public final AppCompatTextView txtRecordDescription;

    @Bindable
    protected OnClickEvent mOnClick;

    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;

    @Bindable
    protected BaseQuickAdapter mAdapter;

    @Bindable
    protected BaseDidoViewModel mVm;

    @Bindable
    protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

    /**
     * The child views arrive from the caller, and the base constructor receives the binding
     * component, root view and local field count unchanged.
     */
    protected DialogSynRecipeFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnEnsure, AppCompatTextView chooseDescription,
            FrameLayout flContent, RecyclerView rvRecipe, AppCompatTextView txtRecordDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnsure = btnEnsure;
        this.chooseDescription = chooseDescription;
        this.flContent = flContent;
        this.rvRecipe = rvRecipe;
        this.txtRecordDescription = txtRecordDescription;
    }

    /**
     * Abstract: the concrete subclass supplies storing the handler and applying it to the views.
     * The other four setters follow the same pattern.
     */
    public abstract void setOnClick(@Nullable OnClickEvent onClick);

    @Nullable
    public OnClickEvent getOnClick() {
        // Returns only what is in the field, with no lookup or default.
        return mOnClick;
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
    public static DialogSynRecipeFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSynRecipeFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates to ViewDataBinding, which inflates dialog_syn_recipe_food under root and
        // attaches it when attachToRoot is true.
        return ViewDataBinding.<DialogSynRecipeFoodBinding>inflateInternal(inflater, R.layout.dialog_syn_recipe_food, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSynRecipeFoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, again using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSynRecipeFoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no parent layout
        // params.
        return ViewDataBinding.<DialogSynRecipeFoodBinding>inflateInternal(inflater, R.layout.dialog_syn_recipe_food, null, false, component);
    }

    public static DialogSynRecipeFoodBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSynRecipeFoodBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout id to ViewDataBinding.bind and casts the result to this type.
        return (DialogSynRecipeFoodBinding)bind(component, view, R.layout.dialog_syn_recipe_food);
    }
}
