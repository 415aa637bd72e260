/*
 * Declares the image, name and change views of item_dial and the static inflate and bind entry
 * points. Each overload without a component argument passes DataBindingUtil's default component to
 * the deprecated overload, which hands this layout id to ViewDataBinding, so the instance returned
 * is whichever subclass the library builds for item_dial. The view fields are final and set only
 * through the subclass constructor.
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

/**
 * Data-binding base for item_dial: a dial with its image, name and change label.
 */
public abstract class ItemDialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments arrive in this order from the subclass, which picks them out of its mapped array;
     * there tvChange and tvName are not in slot order.
     */
    protected ItemDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage, TextView tvChange, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvChange = tvChange;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDialBinding>inflateInternal(inflater, R.layout.item_dial, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<ItemDialBinding>inflateInternal(inflater, R.layout.item_dial, null, false, component);
    }

    public static ItemDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_dial.
        return (ItemDialBinding)bind(component, view, R.layout.item_dial);
    }
}
