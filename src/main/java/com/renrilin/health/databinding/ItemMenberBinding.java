/*
 * Holds typed references to the photo, warning icon and phone number views of item_menber. inflate
 * builds the views from the layout, and bind wraps views that already exist. In both cases the
 * data-binding runtime creates ItemMenberBindingImpl, which passes the three views into the
 * protected constructor. Overloads that lack a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Data-binding base for item_menber: a family member with the guardian warning icon.
 */
public abstract class ItemMenberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    /**
     * This is a second ImageView, told apart from ivPhoto only by the slot the subclass takes it
     * from.
     */
    @NonNull
    public final ImageView ivWarning;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * Subclasses pass the views in exactly this order: ivPhoto, ivWarning, tvPhoneNumber.
     */
    protected ItemMenberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhoto, ImageView ivWarning, TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.ivWarning = ivWarning;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ItemMenberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the row comes back
        // unattached.
        return ViewDataBinding.<ItemMenberBinding>inflateInternal(inflater, R.layout.item_menber, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMenberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMenberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so no layout params are built for the row's root.
        return ViewDataBinding.<ItemMenberBinding>inflateInternal(inflater, R.layout.item_menber, null, false, component);
    }

    public static ItemMenberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMenberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_menber.
        return (ItemMenberBinding)bind(component, view, R.layout.item_menber);
    }
}
