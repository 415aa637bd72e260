/*
 * Declares the view references and data slot for item_habit_plan, plus the static inflate and bind
 * entry points. constraintBg and ivSelected are exposed as final fields, and the subclass's
 * binding pass never writes them; it only sets the habit name. setData and the pass live in the
 * subclass, and getData returns the stored DataDTO.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetHabitPlanListResult;

/**
 * Data-binding base for item_habit_plan: one habit of the day's habit plan.
 */
public abstract class ItemHabitPlanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintBg;

    @NonNull
    public final AppCompatImageView ivSelected;

    @Bindable
    protected GetHabitPlanListResult.DataDTO mData;

    protected ItemHabitPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout constraintBg, AppCompatImageView ivSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBg = constraintBg;
        this.ivSelected = ivSelected;
    }

    public abstract void setData(@Nullable GetHabitPlanListResult.DataDTO data);

    @Nullable
    public GetHabitPlanListResult.DataDTO getData() {
        return mData;
    }

    @NonNull
    public static ItemHabitPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHabitPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHabitPlanBinding>inflateInternal(inflater, R.layout.item_habit_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHabitPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHabitPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHabitPlanBinding>inflateInternal(inflater, R.layout.item_habit_plan, null, false, component);
    }

    public static ItemHabitPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHabitPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_habit_plan.
        return (ItemHabitPlanBinding)bind(component, view, R.layout.item_habit_plan);
    }
}
