/*
 * Declares the theme title and the RecyclerView of dials in item_dial_theme, plus the static
 * inflate and bind entry points. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated ones, which pass this layout id to ViewDataBinding so the library
 * builds the concrete subclass. The RecyclerView is only exposed here; this class sets neither its
 * adapter nor its layout manager.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

/**
 * Data-binding base for item_dial_theme: a theme title over its dial list.
 */
public abstract class ItemDialThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDial;

    @NonNull
    public final TextView tvThemeTitle;

    /**
     * The subclass passes rvDial from slot 2 and tvThemeTitle from slot 1 of its mapped array.
     */
    protected ItemDialThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvDial, TextView tvThemeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDial = rvDial;
        this.tvThemeTitle = tvThemeTitle;
    }

    @NonNull
    public static ItemDialThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding rather than the view; with attachToRoot true the inflater adds the
        // view to root itself.
        return ViewDataBinding.<ItemDialThemeBinding>inflateInternal(inflater, R.layout.item_dial_theme, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: root is null and attachToRoot false.
        return ViewDataBinding.<ItemDialThemeBinding>inflateInternal(inflater, R.layout.item_dial_theme, null, false, component);
    }

    public static ItemDialThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialThemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_dial_theme.
        return (ItemDialThemeBinding)bind(component, view, R.layout.item_dial_theme);
    }
}
