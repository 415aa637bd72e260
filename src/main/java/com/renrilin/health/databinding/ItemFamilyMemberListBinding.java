/*
 * Declares the view reference and data slot for item_family_member_list, plus the static inflate
 * and bind entry points. Only txtRemark is exposed as a field, and the subclass's binding pass
 * never fills it from data. That pass handles the avatar and phone of the
 * FamilySpaceListResult.DataDTO stored through setData.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.FamilySpaceListResult;

/**
 * Data-binding base for item_family_member_list: a family member in the message list, from FamilySpaceListResult.
 */
public abstract class ItemFamilyMemberListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView txtRemark;

    @Bindable
    protected FamilySpaceListResult.DataDTO mData;

    protected ItemFamilyMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView txtRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtRemark = txtRemark;
    }

    public abstract void setData(@Nullable FamilySpaceListResult.DataDTO data);

    @Nullable
    public FamilySpaceListResult.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent to the overload that resolves the
        // concrete class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMemberListBinding>inflateInternal(inflater, R.layout.item_family_member_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the caller attaches the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFamilyMemberListBinding>inflateInternal(inflater, R.layout.item_family_member_list, null, false, component);
    }

    public static ItemFamilyMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFamilyMemberListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_family_member_list.
        return (ItemFamilyMemberListBinding)bind(component, view, R.layout.item_family_member_list);
    }
}
