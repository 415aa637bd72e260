/*
 * Ties the item_me_system_message layout to typed view references. The inflate overloads create
 * the views from the layout, and the bind overloads wrap a view tree that already exists. Both go
 * through the data-binding runtime, which builds the ItemMeSystemMessageBindingImpl subclass and
 * hands the five views to the protected constructor. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on, so every path ends in one of the two deprecated
 * methods.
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
 * Data-binding base for item_me_system_message: a system message row with its unread dot.
 */
public abstract class ItemMeSystemMessageBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; the view fields below follow the same
     * rule.
     */
    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View unreadView;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * ItemMeSystemMessageBindingImpl passes 0 here.
     */
    protected ItemMeSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivPhoto, TextView tvDetails, TextView tvItemTitle, TextView tvTime,
            View unreadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvDetails = tvDetails;
        this.tvItemTitle = tvItemTitle;
        this.tvTime = tvTime;
        this.unreadView = unreadView;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies the
     * row's layout params.
     */
    @NonNull
    public static ItemMeSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMeSystemMessageBinding>inflateInternal(inflater, R.layout.item_me_system_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row is not attached and its root's layout_ attributes are
     * not turned into layout params.
     */
    @NonNull
    public static ItemMeSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMeSystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMeSystemMessageBinding>inflateInternal(inflater, R.layout.item_me_system_message, null, false, component);
    }

    public static ItemMeSystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMeSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_me_system_message.
        return (ItemMeSystemMessageBinding)bind(component, view, R.layout.item_me_system_message);
    }
}
