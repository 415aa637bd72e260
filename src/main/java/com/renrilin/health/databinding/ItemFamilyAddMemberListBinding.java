/*
 * Holds a bindable FamilySpaceListResult.DataDTO for item_family_add_member_list and provides the
 * static inflate and bind entry points. No views are exposed as fields; the only state here is
 * mData, set by the subclass's setData and read back by getData. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones, which pass this layout id to
 * ViewDataBinding.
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
import com.renrilin.health.network.result.FamilySpaceListResult;

/**
 * Data-binding base for item_family_add_member_list: a family member to choose, from FamilySpaceListResult.
 */
public abstract class ItemFamilyAddMemberListBinding extends ViewDataBinding {
    /**
     * Written only by setData in the subclass; getData returns it unchanged, null included.
     */
    @Bindable
    protected FamilySpaceListResult.DataDTO mData;

    /**
     * Takes no view arguments, since no view of the layout is exposed; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected ItemFamilyAddMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable FamilySpaceListResult.DataDTO data);

    @Nullable
    public FamilySpaceListResult.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyAddMemberListBinding>inflateInternal(inflater, R.layout.item_family_add_member_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent, nothing attached.
        return ViewDataBinding.<ItemFamilyAddMemberListBinding>inflateInternal(inflater, R.layout.item_family_add_member_list, null, false, component);
    }

    public static ItemFamilyAddMemberListBinding bind(@NonNull View view) {
        // The view must come from item_family_add_member_list, because the deprecated overload
        // casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyAddMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_family_add_member_list.
        return (ItemFamilyAddMemberListBinding)bind(component, view, R.layout.item_family_add_member_list);
    }
}
