/*
 * Gives typed access to the four views of the item_member_massge layout. Callers either inflate
 * the layout through an inflate overload or wrap an existing tree with bind. The data-binding
 * runtime picks ItemMemberMassgeBindingImpl, which scans the tree and passes the views to the
 * protected constructor. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(), so the deprecated variants do the work.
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
 * Data-binding base for item_member_massge: a family member's health-overview notice.
 */
public abstract class ItemMemberMassgeBinding extends ViewDataBinding {
    /**
     * Public and final, so callers read the views straight off the binding, and none of the four
     * can change after construction.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLookOver;

    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The views arrive in the parameter order ivPhoto, tvDate, tvLookOver, tvPhoneNumber, and the
     * subclass must match this order when it casts its slots.
     */
    protected ItemMemberMassgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhoto, TextView tvDate, TextView tvLookOver, TextView tvPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvDate = tvDate;
        this.tvLookOver = tvLookOver;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @NonNull
    public static ItemMemberMassgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberMassgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberMassgeBinding>inflateInternal(inflater, R.layout.item_member_massge, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberMassgeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the row is neither attached nor given layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberMassgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMemberMassgeBinding>inflateInternal(inflater, R.layout.item_member_massge, null, false, component);
    }

    /**
     * Forwards with the default component; the two-argument form performs the cast.
     */
    public static ItemMemberMassgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMemberMassgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_member_massge.
        return (ItemMemberMassgeBinding)bind(component, view, R.layout.item_member_massge);
    }
}
