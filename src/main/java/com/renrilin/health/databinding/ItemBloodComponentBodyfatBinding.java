/*
 * Declares the view fields for item_blood_component_bodyfat, a time label and four value labels,
 * and the static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding's layout-keyed bind, so the data-binding library picks the concrete subclass
 * from the layout, not this class. The fields are set once by the subclass constructor and never
 * change.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for item_blood_component_bodyfat: a lipid row (time and four values).
 */
public abstract class ItemBloodComponentBodyfatBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final TextView tvValue4;

    /**
     * _localFieldCount is the number of observable fields the binding watches, handed straight to
     * ViewDataBinding; the subclass passes 0.
     */
    protected ItemBloodComponentBodyfatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTime, TextView tvValue1, TextView tvValue2, TextView tvValue3,
            TextView tvValue4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
    }

    @NonNull
    public static ItemBloodComponentBodyfatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's application-wide default component, which stays null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBloodComponentBodyfatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step, returning the instance the
        // library creates for this layout.
        return ViewDataBinding.<ItemBloodComponentBodyfatBinding>inflateInternal(inflater, R.layout.item_blood_component_bodyfat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBloodComponentBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBloodComponentBodyfatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but never attached: root is null and attachToRoot false.
        return ViewDataBinding.<ItemBloodComponentBodyfatBinding>inflateInternal(inflater, R.layout.item_blood_component_bodyfat, null, false, component);
    }

    public static ItemBloodComponentBodyfatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBloodComponentBodyfatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_blood_component_bodyfat.
        return (ItemBloodComponentBodyfatBinding)bind(component, view, R.layout.item_blood_component_bodyfat);
    }
}
