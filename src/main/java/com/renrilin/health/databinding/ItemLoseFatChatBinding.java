/*
 * Gives typed access to the avatar image and message text of the item_lose_fat_chat layout, with
 * no layout variable of its own. The inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass finds both views and hands
 * them to the constructor, which keeps them as final fields.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for item_lose_fat_chat: an avatar and a message.
 */
public abstract class ItemLoseFatChatBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatTextView txtMsg;

    /**
     * Both views arrive already cast. _localFieldCount is passed on as given, which is 0 from the
     * subclass.
     */
    protected ItemLoseFatChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAvatar, AppCompatTextView txtMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.txtMsg = txtMsg;
    }

    /**
     * Uses the default component. With attachToRoot false, adding the view is left to the caller.
     */
    @NonNull
    public static ItemLoseFatChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoseFatChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoseFatChatBinding>inflateInternal(inflater, R.layout.item_lose_fat_chat, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view gets no parent layout params and is not attached.
     */
    @NonNull
    public static ItemLoseFatChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoseFatChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLoseFatChatBinding>inflateInternal(inflater, R.layout.item_lose_fat_chat, null, false, component);
    }

    /**
     * Behaves like the deprecated overload called with the default component.
     */
    public static ItemLoseFatChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoseFatChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_lose_fat_chat.
        return (ItemLoseFatChatBinding)bind(component, view, R.layout.item_lose_fat_chat);
    }
}
