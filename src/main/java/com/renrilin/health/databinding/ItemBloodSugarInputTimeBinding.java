/*
 * Binds the item_blood_sugar_input_time layout to one time-slot entry of type
 * GetGluTimeSlotListResult.DataDTO, held in mData. It exposes the layout's ConstraintLayout and
 * CircleImageView as public fields. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The data binding runtime then builds the concrete
 * subclass, whose setData updates the views. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take one.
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
import com.renrilin.health.network.result.GetGluTimeSlotListResult;

@SuppressWarnings("unchecked")
public abstract class ItemBloodSugarInputTimeBinding extends ViewDataBinding {

    /**
     * Stores the view references after the superclass has recorded the root and how many
     * observable fields it tracks; the subclass decides which mapped view goes into each
     * parameter.
     */
    protected ItemBloodSugarInputTimeBinding(
        final java.lang.Object bindingComponent,
        final android.view.View root,
        final int localFieldCount,
        final androidx.constraintlayout.widget.ConstraintLayout constraint,
        final de.hdodenhof.circleimageview.CircleImageView ivPic
    ) {
        super(bindingComponent, root, localFieldCount);
        this.constraint = constraint;
        this.ivPic = ivPic;
    }
    /**
     * Implementations store the value in mData, mark it dirty and schedule a rebind; the views
     * change on the next binding pass, not inside this call.
     */
    public abstract void setData(@Nullable GetGluTimeSlotListResult.DataDTO data);
    public @Nullable
    GetGluTimeSlotListResult.DataDTO getData() {
        // Returns whatever setData last stored, which is null until setData is called with a
        // value.
        return mData;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraint;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivPic;
    @Bindable
    protected GetGluTimeSlotListResult.DataDTO mData;

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBloodSugarInputTimeBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated()
    public static ItemBloodSugarInputTimeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final java.lang.Object component) {
        // A null parent with attachToRoot false returns a detached view tree; the cast relies on
        // the runtime mapping this layout id to this binding type.
        return (ItemBloodSugarInputTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blood_sugar_input_time,
        null, false, component);
    }

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBloodSugarInputTimeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot
    ) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        // Same as the three-argument form but with the default component resolved first.
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated()
    @NonNull
    public static ItemBloodSugarInputTimeBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final java.lang.Object component
    ) {
        // When attachToRoot is true the inflated tree is added to root; the binding is created
        // either way.
        return (ItemBloodSugarInputTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blood_sugar_input_time, root, attachToRoot, component);
    }

    /**
     * Method for binding this View.
     */
    @NonNull
    public static ItemBloodSugarInputTimeBinding bind(@NonNull final View view) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    /**
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated()
    @NonNull
    public static ItemBloodSugarInputTimeBinding bind(
        @NonNull final View view,
        @Nullable final java.lang.Object component) {
        // Wraps an already inflated view rather than inflating a new one; the layout id tells the
        // runtime which binding class to build.
        return (ItemBloodSugarInputTimeBinding)bind(component, view, R.layout.item_blood_sugar_input_time);
    }
}
