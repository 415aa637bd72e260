/*
 * Declares the view references and data slot for item_family_friend_request, plus the static
 * inflate and bind entry points. btnAgree, btnRefuse and txtRemark are final fields set once in
 * the constructor, so callers reach them directly, for example to attach click listeners. The
 * phone view is reached only through the subclass's binding pass, and getData returns whatever
 * setData last stored.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetFriendRequestResult;

/**
 * Data-binding base for item_family_friend_request: a friend request with agree and refuse buttons.
 */
public abstract class ItemFamilyFriendRequestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAgree;

    @NonNull
    public final AppCompatButton btnRefuse;

    @NonNull
    public final AppCompatTextView txtRemark;

    @Bindable
    protected GetFriendRequestResult.DataDTO mData;

    protected ItemFamilyFriendRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnAgree, AppCompatButton btnRefuse, AppCompatTextView txtRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.txtRemark = txtRemark;
    }

    public abstract void setData(@Nullable GetFriendRequestResult.DataDTO data);

    @Nullable
    public GetFriendRequestResult.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemFamilyFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent; the four-argument overload resolves the
        // concrete class for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyFriendRequestBinding>inflateInternal(inflater, R.layout.item_family_friend_request, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyFriendRequestBinding>inflateInternal(inflater, R.layout.item_family_friend_request, null, false, component);
    }

    public static ItemFamilyFriendRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyFriendRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_family_friend_request.
        return (ItemFamilyFriendRequestBinding)bind(component, view, R.layout.item_family_friend_request);
    }
}
