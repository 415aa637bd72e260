/*
 * Declares the data slot for the item_family_call layout and offers the static ways to obtain a
 * binding: inflate creates the views from the layout, and bind attaches to views already inflated
 * from it. The concrete subclass implements setData and the binding pass, while getData only
 * returns the last value passed in.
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
import com.renrilin.health.network.result.GetCallListResult;

/**
 * Data-binding base for item_family_call: a suggested form of address for a new family member.
 */
public abstract class ItemFamilyCallBinding extends ViewDataBinding {
    @Bindable
    protected GetCallListResult.DataDTO mData;

    protected ItemFamilyCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GetCallListResult.DataDTO data);

    @Nullable
    public GetCallListResult.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemFamilyCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the app's default DataBindingComponent; the four-argument form resolves
        // the concrete class for item_family_call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyCallBinding>inflateInternal(inflater, R.layout.item_family_call, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root itself,
        // and no parent layout params are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyCallBinding>inflateInternal(inflater, R.layout.item_family_call, null, false, component);
    }

    public static ItemFamilyCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_family_call.
        return (ItemFamilyCallBinding)bind(component, view, R.layout.item_family_call);
    }
}
