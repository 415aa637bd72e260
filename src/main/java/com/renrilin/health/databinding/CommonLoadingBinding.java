/*
 * Abstract binding for the common_loading layout, offering static inflate and bind entry points
 * and holding the single view model variable that a subclass applies to the views. Each inflate
 * overload ends in inflateInternal with the same layout resource. The overloads without a
 * component fall back to DataBindingUtil's default one.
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

import com.renrilin.health.R;

public abstract class CommonLoadingBinding extends ViewDataBinding {
    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static CommonLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root comes back unattached, and its layout params are
        // not resolved against any container.
        return ViewDataBinding.<CommonLoadingBinding>inflateInternal(inflater, R.layout.common_loading, null, false, component);
    }

    public static CommonLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from common_loading for this cast to hold.
        return (CommonLoadingBinding)bind(component, view, R.layout.common_loading);
    }

    /**
     * No child views are passed up, because the bound view is the root itself; the subclass keeps
     * its own reference to it.
     */
    protected CommonLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBaseDidoViewModel(@Nullable com.renrilin.health.common.BaseDidoViewModel BaseDidoViewModel);

    @Nullable
    public com.renrilin.health.common.BaseDidoViewModel getBaseDidoViewModel() {
        return mBaseDidoViewModel;
    }

    @Bindable
    protected com.renrilin.health.common.BaseDidoViewModel mBaseDidoViewModel;
}
