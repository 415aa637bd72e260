/*
 * Exposes the image, VIP mark and name views of the item_my_dial layout as typed fields. Callers
 * get an instance from inflate, which builds the layout, or from bind, which wraps an existing
 * tree. The data-binding runtime creates ItemMyDialBindingImpl, and that subclass hands the views
 * to the protected constructor. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for item_my_dial: a dial with its image, name and VIP mark.
 */
public abstract class ItemMyDialBinding extends ViewDataBinding {
    /**
     * The view in this slot must be an AppCompatImageView instance, or the subclass cast fails.
     */
    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final TextView tvName;

    /**
     * The parameter order is ivImage, ivVip, tvName, and the subclass supplies the views in this
     * order.
     */
    protected ItemMyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivImage, ImageView ivVip, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivVip = ivVip;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the dial is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyDialBinding>inflateInternal(inflater, R.layout.item_my_dial, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back unattached and without layout params
        // from a container.
        return ViewDataBinding.<ItemMyDialBinding>inflateInternal(inflater, R.layout.item_my_dial, null, false, component);
    }

    public static ItemMyDialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyDialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_my_dial.
        return (ItemMyDialBinding)bind(component, view, R.layout.item_my_dial);
    }
}
