/*
 * Declares the binding type for fragment_weight_target_set2. It exposes final references to its
 * named views, including an EasyPickerView, and a bindable OnClickEvent. Static inflate and bind
 * factories create instances through ViewDataBinding and DataBindingUtil. A subclass supplies
 * setOnClick and attaches the handler to views. Callers obtain an instance, then set the handler.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.widget.EasyPickerView;

public abstract class FragmentWeightTargetSet2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ConstraintLayout constraintTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final EasyPickerView pickerView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final AppCompatTextView txtNextStep;
    @NonNull
    public final AppCompatButton txtPreviousStep;
    /**
     * Click handler set by the subclass's setOnClick and returned by getOnClick. It is null until
     * set.
     */
    @Bindable
    protected OnClickEvent mOnClick;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The views must be
     * passed in the order the subclass reads them from its bindings array.
     */
    protected FragmentWeightTargetSet2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraint, ConstraintLayout constraintTitle, ImageView ivBack
            , LinearLayoutCompat llProgress, EasyPickerView pickerView, TextView tvTitle
            , AppCompatTextView txtNextStep, AppCompatButton txtPreviousStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.constraintTitle = constraintTitle;
        this.ivBack = ivBack;
        this.llProgress = llProgress;
        this.pickerView = pickerView;
        this.tvTitle = tvTitle;
        this.txtNextStep = txtNextStep;
        this.txtPreviousStep = txtPreviousStep;
    }

    public abstract void setOnClick(@Nullable OnClickEvent OnClick);

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default component. The parent and attach flag behave as in LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentWeightTargetSet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_weight_target_set2 with an explicit component and returns the
     * typed binding.
     */
    @NonNull
    @Deprecated
    public static FragmentWeightTargetSet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightTargetSet2Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so no parent layout params apply.
     */
    @NonNull
    public static FragmentWeightTargetSet2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeightTargetSet2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightTargetSet2Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set2, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static FragmentWeightTargetSet2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeightTargetSet2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeightTargetSet2Binding)bind(component, view, R.layout.fragment_weight_target_set2);
    }
}
