/*
 * Holds typed references to the views of the run plan intro dialog layout, plus two bindable
 * variables: a RunDetailViewModel and a click listener. Their setters are abstract, so a subclass
 * does the storing and the rebinding. Every static inflate and bind factory goes through
 * ViewDataBinding with R.layout.dialog_run_plan_intro. The layout-to-class mapping of the data
 * binding library decides which concrete instance comes back. Overloads that take no component
 * pass DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.plan.view_model.RunDetailViewModel;

public abstract class DialogRunPlanIntroBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clView;

    @NonNull
    public final AppCompatImageView ivDropDown;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final AppCompatTextView txtFrequencyDes;

    @NonNull
    public final AppCompatTextView txtFrequencyTitle;

    @NonNull
    public final AppCompatTextView txtIntro;

    @NonNull
    public final AppCompatTextView txtIntroDes;

    @NonNull
    public final AppCompatTextView txtIntroSmallTitle;

    @NonNull
    public final AppCompatTextView txtNoteTip;

    @NonNull
    public final AppCompatTextView txtNoticeTitle;

    @NonNull
    public final AppCompatTextView txtPeopleDes;

    @NonNull
    public final AppCompatTextView txtPeopleTitle;

    /**
     * Backing field for getVm. The subclass setter writes it and marks the bindings dirty, so code
     * that assigns it directly will not refresh any view.
     */
    @Bindable
    protected RunDetailViewModel mVm;

    /**
     * Backing field for getOnClick; it is written the same way as mVm, through the subclass
     * setter.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Only stores the view references it is given. _localFieldCount tells the base class how many
     * observable slots it may register for change tracking.
     */
    protected DialogRunPlanIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clView, AppCompatImageView ivDropDown, NestedScrollView scroll,
            AppCompatTextView txtFrequencyDes, AppCompatTextView txtFrequencyTitle, AppCompatTextView txtIntro,
            AppCompatTextView txtIntroDes, AppCompatTextView txtIntroSmallTitle, AppCompatTextView txtNoteTip,
            AppCompatTextView txtNoticeTitle, AppCompatTextView txtPeopleDes, AppCompatTextView txtPeopleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clView = clView;
        this.ivDropDown = ivDropDown;
        this.scroll = scroll;
        this.txtFrequencyDes = txtFrequencyDes;
        this.txtFrequencyTitle = txtFrequencyTitle;
        this.txtIntro = txtIntro;
        this.txtIntroDes = txtIntroDes;
        this.txtIntroSmallTitle = txtIntroSmallTitle;
        this.txtNoteTip = txtNoteTip;
        this.txtNoticeTitle = txtNoticeTitle;
        this.txtPeopleDes = txtPeopleDes;
        this.txtPeopleTitle = txtPeopleTitle;
    }

    /**
     * An implementation must store the model and schedule a rebind so the dialog's texts follow
     * the new model.
     */
    public abstract void setVm(RunDetailViewModel vm);

    public RunDetailViewModel getVm() { return mVm; }

    /**
     * An implementation must store the listener and schedule a rebind so it reaches the view it is
     * wired to.
     */
    public abstract void setOnClick(View.OnClickListener onClick);

    public View.OnClickListener getOnClick() { return mOnClick; }

    /**
     * Uses the default binding component, so callers without a custom component should use this
     * overload.
     */
    @NonNull
    public static DialogRunPlanIntroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRunPlanIntroBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout under root (attaching it only if attachToRoot is
        // true) and returns the binding built for it.
        return ViewDataBinding.<DialogRunPlanIntroBinding>inflateInternal(inflater, R.layout.dialog_run_plan_intro, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRunPlanIntroBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not attached anywhere and the caller
        // must place it, for example as dialog content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRunPlanIntroBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogRunPlanIntroBinding>inflateInternal(inflater, R.layout.dialog_run_plan_intro, null, false, component);
    }

    /**
     * For a view already inflated from dialog_run_plan_intro. The layout id passed to the base
     * bind selects which binding class is built.
     */
    public static DialogRunPlanIntroBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRunPlanIntroBinding bind(@NonNull View view, Object component) {
        return (DialogRunPlanIntroBinding)bind(component, view, R.layout.dialog_run_plan_intro);
    }
}
