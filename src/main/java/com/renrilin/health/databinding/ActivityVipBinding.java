/*
 * Declares the shared shape of the VIP screen binding: public references to its views, including
 * the included title's own binding, the bindable VipViewModel slot, and static helpers that
 * inflate or attach the activity_vip layout. The concrete subclass fills these fields through the
 * constructor and supplies setVm, while callers reach views through the fields.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.pager2banner.IndicatorView;
import com.renrilin.health.R;
import com.renrilin.health.ui.pay.VipViewModel;
import com.youth.banner.Banner;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final CommonTitleBinding includeTitle;
    @NonNull
    public final IndicatorView indicatorView;
    @NonNull
    public final AppCompatImageView ivAgree;
    @NonNull
    public final AppCompatImageView ivHead;
    @NonNull
    public final AppCompatImageView ivVip;
    @NonNull
    public final LinearLayoutCompat llPay;
    @NonNull
    public final ConstraintLayout llRightCard;
    @NonNull
    public final Banner recyView;
    @NonNull
    public final RecyclerView rvBottom;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvName;
    @NonNull
    public final AppCompatTextView tvToChange;
    @NonNull
    public final AppCompatTextView tvToPay;
    @NonNull
    public final AppCompatTextView tvVipInfo;
    @Bindable
    protected VipViewModel mVm;
    /**
     * _localFieldCount is how many observable slots the subclass tracks; the view arguments arrive
     * already cast from the mapped binding array and are stored in the final fields.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottom, CommonTitleBinding includeTitle, 
            IndicatorView indicatorView, AppCompatImageView ivAgree, AppCompatImageView ivHead, 
            AppCompatImageView ivVip, LinearLayoutCompat llPay, ConstraintLayout llRightCard, 
            Banner recyView, RecyclerView rvBottom, AppCompatTextView tvAgreement, 
            AppCompatTextView tvName, AppCompatTextView tvToChange, AppCompatTextView tvToPay, 
            AppCompatTextView tvVipInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.includeTitle = includeTitle;
        this.indicatorView = indicatorView;
        this.ivAgree = ivAgree;
        this.ivHead = ivHead;
        this.ivVip = ivVip;
        this.llPay = llPay;
        this.llRightCard = llRightCard;
        this.recyView = recyView;
        this.rvBottom = rvBottom;
        this.tvAgreement = tvAgreement;
        this.tvName = tvName;
        this.tvToChange = tvToChange;
        this.tvToPay = tvToPay;
        this.tvVipInfo = tvVipInfo;
    }

    /**
     * The subclass stores Vm in mVm and schedules a rebind; getVm only returns that field.
     */
    public abstract void setVm(@Nullable VipViewModel Vm);

    @Nullable
    public VipViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil; with attachToRoot false, root only
     * supplies layout parameters to the inflated view.
     */
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_vip and returns the binding created for it,
        // typed here as ActivityVipBinding.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root gets no layout parameters from a
        // container.
        return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
    }
    /**
     * Attaches a binding to an activity_vip view that is already inflated instead of inflating a
     * new one.
     */
    public static ActivityVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to create for the given view.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
