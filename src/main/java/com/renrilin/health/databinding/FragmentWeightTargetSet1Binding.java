/*
 * Declares the binding type for fragment_weight_target_set1. It exposes final references to the
 * layout's named views and a bindable OnClickEvent. Static inflate and bind factories create
 * instances through ViewDataBinding and DataBindingUtil. A subclass supplies setOnClick and the
 * logic that attaches the handler to views. Callers obtain an instance from inflate or bind, then
 * set the handler.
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
import com.renrilin.health.widget.RulerView;

public abstract class FragmentWeightTargetSet1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraint;
    @NonNull
    public final ConstraintLayout constraintTitle;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayoutCompat llProgress;
    @NonNull
    public final RulerView rulerWeight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txtLoseWeightNum;
    @NonNull
    public final AppCompatTextView txtNextStep;
    @NonNull
    public final AppCompatButton txtPreviousStep;
    @NonNull
    public final TextView txtTargetWeightNum;
    /**
     * Click handler shared with the subclass. It stays null until setOnClick is called and is
     * returned unchanged by getOnClick.
     */
    @Bindable
    protected OnClickEvent mOnClick;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * arrive in the order the subclass maps them from the inflated tree.
     */
    protected FragmentWeightTargetSet1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout constraint, ConstraintLayout constraintTitle, ImageView ivBack
            , LinearLayoutCompat llProgress, RulerView rulerWeight, TextView tvTitle, TextView txtLoseWeightNum
            , AppCompatTextView txtNextStep, AppCompatButton txtPreviousStep, TextView txtTargetWeightNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.constraintTitle = constraintTitle;
        this.ivBack = ivBack;
        this.llProgress = llProgress;
        this.rulerWeight = rulerWeight;
        this.tvTitle = tvTitle;
        this.txtLoseWeightNum = txtLoseWeightNum;
        this.txtNextStep = txtNextStep;
        this.txtPreviousStep = txtPreviousStep;
        this.txtTargetWeightNum = txtTargetWeightNum;
    }

    public abstract void setOnClick(@Nullable OnClickEvent OnClick);

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentWeightTargetSet1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_weight_target_set1 and returns its binding, with an explicit
     * component.
     */
    @NonNull
    @Deprecated
    public static FragmentWeightTargetSet1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightTargetSet1Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so a parent's layout params are not applied
     * to the root.
     */
    @NonNull
    public static FragmentWeightTargetSet1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWeightTargetSet1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWeightTargetSet1Binding>inflateInternal(inflater, R.layout.fragment_weight_target_set1, null, false, component);
    }
    /**
     * For a view already inflated from this layout, this wraps it using the default component.
     */
    public static FragmentWeightTargetSet1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWeightTargetSet1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWeightTargetSet1Binding)bind(component, view, R.layout.fragment_weight_target_set1);
    }
}
