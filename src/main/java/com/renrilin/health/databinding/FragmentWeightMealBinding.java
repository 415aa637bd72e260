/*
 * Declares the binding for the weight meal layout, which exposes one RecyclerView and two bindable
 * variables, a layout manager and an adapter. Setters are abstract for a subclass to implement,
 * and getters return the last stored value or null. The static factories inflate or bind
 * R.layout.fragment_weight_meal with either the default component or one the caller gives.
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

public abstract class FragmentWeightMealBinding extends ViewDataBinding {
    /**
     * The field name is recyclerview in lowercase, unlike recyclerView in the home tab binding, so
     * call sites must use this spelling.
     */
    @NonNull
    public final RecyclerView recyclerview;
  // variables
    @Bindable
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * The adapter uses the raw BaseQuickAdapter type, so an adapter of any item type can be passed
     * without generic checks.
     */
    @Bindable
    protected BaseQuickAdapter mAdapter;

    /**
     * Only stores the list view; the component, root and local field count go to ViewDataBinding.
     */
    protected FragmentWeightMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager);
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);
    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; the default component is
     * used.
     */
    @NonNull
    public static FragmentWeightMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeightMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightMealBinding>inflateInternal(inflater, R.layout.fragment_weight_meal, root, attachToRoot, component);
    }
    /**
     * The parent is null and attachToRoot is false, so the returned root is detached.
     */
    @NonNull
    public static FragmentWeightMealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeightMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightMealBinding>inflateInternal(inflater, R.layout.fragment_weight_meal, null, false, component);
    }
    public static FragmentWeightMealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeightMealBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeightMealBinding)bind(component, view, R.layout.fragment_weight_meal);
    }
}
