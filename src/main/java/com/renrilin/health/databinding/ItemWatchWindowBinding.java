/*
 * Declares the view fields for the item_watch_window layout, an image and a name text, and the
 * static entry points that create a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id and casts the result. The
 * overloads without a component pass DataBindingUtil's default component.
 * ItemWatchWindowBindingImpl supplies the concrete behaviour.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemWatchWindowBinding extends ViewDataBinding {

    public final ImageView ivWatchWindow;
    public final TextView tvName;

    /**
     * The views arrive already located; _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected ItemWatchWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv_watch_window, TextView tv_name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWatchWindow = iv_watch_window;
        this.tvName = tv_name;
    }

    @NonNull
    public static ItemWatchWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWatchWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. The cast throws if the
        // binding created for this layout is not of this type.
        return (ItemWatchWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_watch_window, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWatchWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWatchWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the layout is inflated detached.
        return (ItemWatchWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_watch_window, null, false, component);
    }

    @NonNull
    public static ItemWatchWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWatchWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_watch_window instead of creating new views.
        return (ItemWatchWindowBinding) bind(component, view, R.layout.item_watch_window);
    }
}
