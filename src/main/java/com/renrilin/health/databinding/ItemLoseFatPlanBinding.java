/*
 * Declares the data variable of the item_lose_fat_plan layout, a UserPlanBean, along with the ways
 * to inflate or bind that layout. No view is exposed as a field, so the layout is driven only
 * through setData. ViewDataBinding builds the concrete subclass from the layout id, and that
 * subclass implements setData to store the bean and schedule a rebind.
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
import com.renrilin.health.bean.UserPlanBean;

/**
 * Data-binding base for item_lose_fat_plan: one plan length (7, 14 or 30 days) to choose.
 */
public abstract class ItemLoseFatPlanBinding extends ViewDataBinding {
    /**
     * Null until setData runs; getData returns it as stored.
     */
    @Bindable
    protected UserPlanBean mData;

    /**
     * Takes no views, because the layout's bound text view has no id and stays private to the
     * subclass.
     */
    protected ItemLoseFatPlanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implemented by the subclass so that a new bean also marks the binding dirty.
     */
    public abstract void setData(@Nullable UserPlanBean data);

    @Nullable
    public UserPlanBean getData() {
        return mData;
    }

    /**
     * Uses the default component. With attachToRoot false, the caller adds the row.
     */
    @NonNull
    public static ItemLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoseFatPlanBinding>inflateInternal(inflater, R.layout.item_lose_fat_plan, root, attachToRoot, component);
    }

    /**
     * No parent view is given, so the root is never attached.
     */
    @NonNull
    public static ItemLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoseFatPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLoseFatPlanBinding>inflateInternal(inflater, R.layout.item_lose_fat_plan, null, false, component);
    }

    public static ItemLoseFatPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoseFatPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_lose_fat_plan.
        return (ItemLoseFatPlanBinding)bind(component, view, R.layout.item_lose_fat_plan);
    }
}
