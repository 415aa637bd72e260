/*
 * Abstract binding for the common_no_network layout. It has static inflate and bind helpers that
 * all resolve to that layout resource, a public reference to the layout's frameEmpty FrameLayout,
 * and the single view model variable that a subclass applies to it. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class CommonNoNetworkBinding extends ViewDataBinding {
    @NonNull
    public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated

    @NonNull
    public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonNoNetworkBinding>inflateInternal(inflater, R.layout.common_no_network, root, attachToRoot, component);
    }

    @NonNull
    public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static CommonNoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return ViewDataBinding.<CommonNoNetworkBinding>inflateInternal(inflater, R.layout.common_no_network, null, false, component);
    }

    public static CommonNoNetworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from common_no_network for this cast to hold.
        return (CommonNoNetworkBinding)bind(component, view, R.layout.common_no_network);
    }

    /**
     * The subclass hands over the FrameLayout it found while mapping views, so frameEmpty is set
     * before any binding pass can read it.
     */
    protected CommonNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameEmpty = frameEmpty;
    }

    @NonNull
    public final FrameLayout frameEmpty;

    public abstract void setBaseDidoViewModel(@Nullable com.renrilin.health.common.BaseDidoViewModel BaseDidoViewModel);

    @Nullable
    public com.renrilin.health.common.BaseDidoViewModel getBaseDidoViewModel() {
        return mBaseDidoViewModel;
    }

    @Bindable
    protected com.renrilin.health.common.BaseDidoViewModel mBaseDidoViewModel;
}
