/*
 * Declares the binding for a layout that has no variables and exposes no views by name. The
 * inflate and bind methods pass the layout id to ViewDataBinding, which returns the concrete
 * binding.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for activity_purchase_body_fat_scale, a static page with no variables.
 */
public abstract class ActivityPurchaseBodyFatScaleBinding extends ViewDataBinding {
    /**
     * Only the observer-slot count and the root are passed on; no view fields are stored.
     */
    protected ActivityPurchaseBodyFatScaleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityPurchaseBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchaseBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: the new view is added to root only when a root is
        // given and the flag is true.
        return ViewDataBinding.<ActivityPurchaseBodyFatScaleBinding>inflateInternal(inflater, R.layout.activity_purchase_body_fat_scale, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPurchaseBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPurchaseBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ActivityPurchaseBodyFatScaleBinding>inflateInternal(inflater, R.layout.activity_purchase_body_fat_scale, null, false, component);
    }

    public static ActivityPurchaseBodyFatScaleBinding bind(@NonNull View view) {
        // Binds an existing view from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPurchaseBodyFatScaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_purchase_body_fat_scale.
        return (ActivityPurchaseBodyFatScaleBinding)bind(component, view, R.layout.activity_purchase_body_fat_scale);
    }
}
