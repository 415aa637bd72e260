/*
 * Declares the five views and the bindable diet entry for the item_weight_eat layout, with static
 * factories that inflate or bind that layout. A GetUserDietListResult.DataDTO entry comes in
 * through setData, implemented by a subclass that stores it in mData and triggers a rebind.
 * getData returns whatever was last stored, or null. Each factory ends in ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result, using DataBindingUtil's
 * default component unless one is given.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetUserDietListResult;

public abstract class ItemWeightEatBinding extends ViewDataBinding {

    /**
     * constraint is the layout's root view itself, because the subclass passes slot 0 here.
     */
    public final ConstraintLayout constraint;
    public final TextView txtContent;
    public final TextView txtKcal;
    public final TextView txtName;
    public final TextView txtRemark;

    @Bindable
    protected GetUserDietListResult.DataDTO mData;

    /**
     * The parameter order must match the order in which the subclass passes its mapped slots. The
     * four texts are all TextViews, so a swap would not fail a cast but would show text in the
     * wrong place.
     */
    protected ItemWeightEatBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraint,
                                   TextView txt_content, TextView txt_kcal, TextView txt_name, TextView txt_remark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.txtContent = txt_content;
        this.txtKcal = txt_kcal;
        this.txtName = txt_name;
        this.txtRemark = txt_remark;
    }

    @Nullable
    public GetUserDietListResult.DataDTO getData() {
        return mData;
    }

    /**
     * Implementations store the entry and request a rebind; passing null leaves the texts empty on
     * the next pass.
     */
    public abstract void setData(@Nullable GetUserDietListResult.DataDTO data);

    @NonNull
    public static ItemWeightEatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightEatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the binding created for this layout is of another type.
        return (ItemWeightEatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_eat, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeightEatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightEatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so it is not attached anywhere.
        return (ItemWeightEatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_eat, null, false, component);
    }

    @NonNull
    public static ItemWeightEatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightEatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWeightEatBinding) bind(component, view, R.layout.item_weight_eat);
    }
}
