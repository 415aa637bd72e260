/*
 * Declares typed handles for the views of the fragment_basic_information_confirm layout, along
 * with two bindable variables: a BasicInformationConfirmViewModel and an OnClickEvent handler.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default
 * component. The concrete subclass implements setVm and setOnClick, and the getters here only read
 * the protected fields those setters write.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.BasicInformationConfirmViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentBasicInformationConfirmBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintBiabetes;

    @NonNull
    public final ConstraintLayout constraintBirthday;

    @NonNull
    public final ConstraintLayout constraintHeight;

    @NonNull
    public final ConstraintLayout constraintSex;

    @NonNull
    public final ConstraintLayout constraintTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatTextView txtBirthday;

    @NonNull
    public final AppCompatTextView txtNextStep;

    @NonNull
    public final TextView txtProgress;

    /**
     * The subclass writes this in setVm together with a dirty bit and a rebind request, so
     * assigning the field directly would change what getVm returns without refreshing any view.
     */
    @Bindable
    protected BasicInformationConfirmViewModel mVm;

    @Bindable
    protected OnClickEvent mOnClick;

    /**
     * Stores views that the subclass has already located into final fields, so each handle stays
     * fixed for the life of the binding. _localFieldCount tells the base class how many observable
     * slots it must track.
     */
    protected FragmentBasicInformationConfirmBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintBiabetes,
        ConstraintLayout constraintBirthday, ConstraintLayout constraintHeight,
        ConstraintLayout constraintSex, ConstraintLayout constraintTitle, ImageView ivBack,
        ProgressBar progress, TextView tvTitle, AppCompatTextView txtBirthday,
        AppCompatTextView txtNextStep, TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintBiabetes = constraintBiabetes;
        this.constraintBirthday = constraintBirthday;
        this.constraintHeight = constraintHeight;
        this.constraintSex = constraintSex;
        this.constraintTitle = constraintTitle;
        this.ivBack = ivBack;
        this.progress = progress;
        this.tvTitle = tvTitle;
        this.txtBirthday = txtBirthday;
        this.txtNextStep = txtNextStep;
        this.txtProgress = txtProgress;
    }

    @Nullable
    public OnClickEvent getOnClick() {
        return mOnClick;
    }

    /**
     * Implementations store the handler and schedule a rebind, and the handler then becomes the
     * click listener of several views at once.
     */
    public abstract void setOnClick(@Nullable OnClickEvent onClick);

    @Nullable
    public BasicInformationConfirmViewModel getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable BasicInformationConfirmViewModel vm);

    @NonNull
    public static FragmentBasicInformationConfirmBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The shortest form uses the default component and delegates to the two-argument overload,
        // so the returned view has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBasicInformationConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. When attachToRoot is false, the root only
        // supplies layout parameters and the new tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInformationConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBasicInformationConfirmBinding>inflateInternal(inflater, R.layout.fragment_basic_information_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBasicInformationConfirmBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree that has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentBasicInformationConfirmBinding>inflateInternal(inflater, R.layout.fragment_basic_information_confirm, null, false, component);
    }

    public static FragmentBasicInformationConfirmBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBasicInformationConfirmBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call is keyed by this layout id, and its result is cast to this binding
        // type.
        return (FragmentBasicInformationConfirmBinding)bind(component, view, R.layout.fragment_basic_information_confirm);
    }
}
