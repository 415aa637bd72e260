/*
 * Declares the divider view and a bindable title for item_dido_more_popup_window, plus static
 * inflate and bind entry points. The subclass's setTitle stores the title in mTitle and schedules
 * the text update; getTitle only reads the field back. Inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which hand
 * this layout id to ViewDataBinding.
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

/**
 * Data-binding base for item_dido_more_popup_window: one entry of the "more" pop-up menu.
 */
public abstract class ItemDidoMorePopupWindowBinding extends ViewDataBinding {
    @NonNull
    public final View vDivider;

    @Bindable
    protected String mTitle;

    protected ItemDidoMorePopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDivider = vDivider;
    }

    /**
     * getTitle reads mTitle, so implementations store the value there before requesting a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemDidoMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDidoMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDidoMorePopupWindowBinding>inflateInternal(inflater, R.layout.item_dido_more_popup_window, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDidoMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDidoMorePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ItemDidoMorePopupWindowBinding>inflateInternal(inflater, R.layout.item_dido_more_popup_window, null, false, component);
    }

    public static ItemDidoMorePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDidoMorePopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_dido_more_popup_window.
        return (ItemDidoMorePopupWindowBinding)bind(component, view, R.layout.item_dido_more_popup_window);
    }
}
