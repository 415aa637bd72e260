/*
 * Binds the VIP purchase screen to a VipViewModel: it maps the activity_vip views into binding
 * slots, watches six observable fields of the view model, and on each pass updates only the views
 * whose inputs changed. Setting the view model or a field change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears that mask, rereads each changed field and
 * turns null Booleans into false with safeUnbox. It then sets the agree icon's selection, the pay
 * row's alpha, the notice and date texts, and the setIsGone state of the VIP icon, three plan
 * texts and the pay button.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ten views reached by id with no binding expression take slots 10 to 19, after the tagged
        // views at 0 to 9; the constructor reads each back by these indexes.
        sViewsWithIds.put(R.id.include_title, 10);
        sViewsWithIds.put(R.id.recy_view, 11);
        sViewsWithIds.put(R.id.indicator_view, 12);
        sViewsWithIds.put(R.id.ll_right_card, 13);
        sViewsWithIds.put(R.id.tv_to_change, 14);
        sViewsWithIds.put(R.id.iv_head, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.rv_bottom, 17);
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.tv_agreement, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count, tagged plus id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per case in onFieldChange; the title at slot 10
        // is wrapped in its own CommonTitleBinding, or left null when that slot is empty.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , bindings[10] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) bindings[10]) : null
            , (com.to.aboomy.pager2banner.IndicatorView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.youth.banner.Banner) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivAgree.setTag(null);
        this.ivVip.setTag(null);
        this.llPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvToPay.setTag(null);
        this.tvVipInfo.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x80, which every mask in executeBindings contains, so
        // the first pass reads and registers every field once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask is enough since 0x80 alone selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is known here; any other id stores nothing and returns false.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.pay.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.pay.VipViewModel Vm) {
        // Bit 0x40 is in all six field masks, so a new view model rereads every field and moves
        // every listener; with a null view model each Boolean unboxes to false and each string
        // becomes null.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged(48) tells observers of this binding that vm changed; requestRebind
        // then schedules the pass.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 isAutoPay, 1 isAgree, 2 vipDateInfo, 3
        // toPayVisibility, 4 isVip, 5 isFreeOption; bits 0x1 through 0x20 match them in the same
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAutoPay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmVipDateInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmToPayVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsFreeOption((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAutoPay(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAutoPay, int fieldId) {
        // Only field id 0, the id ObservableField.set reports, marks the bit; returning true
        // requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.databinding.ObservableField<java.lang.Boolean> VmIsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVipDateInfo(androidx.databinding.ObservableField<java.lang.String> VmVipDateInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmToPayVisibility(androidx.databinding.ObservableField<java.lang.Boolean> VmToPayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVip(androidx.databinding.ObservableField<java.lang.Boolean> VmIsVip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFreeOption(androidx.databinding.ObservableField<java.lang.Boolean> VmIsFreeOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock lets a change made during this pass set a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsAgreeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGet = false;
        java.lang.Boolean vmIsAutoPayGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPayGet = false;
        boolean notVmToPayVisibility = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsVip = null;
        com.renrilin.health.ui.pay.VipViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.Boolean> vmToPayVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAutoPay = null;
        java.lang.Boolean vmToPayVisibilityGet = null;
        java.lang.String vmIsAutoPayAndroidStringVipNoticeOneAndroidStringVipNoticeTwo = null;
        float vmIsAgreeViewAlphaF10f0f5f = 0;
        java.lang.Boolean vmIsFreeOptionGet = null;
        java.lang.Boolean vmIsVipGet = null;
        boolean notVmIsVip = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsAgree = null;
        androidx.databinding.ObservableField<java.lang.String> vmVipDateInfo = null;
        java.lang.String vmVipDateInfoGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsFreeOption = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsFreeOptionGet = false;
        boolean notVmIsFreeOption = false;

        // 0xff covers every input bit plus full rebind; the branch bits above 0x80 are only set on
        // the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Selected by a change to isAutoPay (0x1), a new view model (0x40) or a full rebind
            // (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.isAutoPay
                        vmIsAutoPay = vm.isAutoPay();
                    }
                    // Registering even a null field detaches the listener from the previous view
                    // model's field.
                    updateRegistration(0, vmIsAutoPay);


                    // safeUnbox below maps a null Boolean, from a null field or an unset value, to
                    // false.
                    if (vmIsAutoPay != null) {
                        // read vm.isAutoPay.get()
                        vmIsAutoPayGet = vmIsAutoPay.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoPay.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPayGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAutoPayGet);
                // Records the chosen branch in the local copy only, as in the mapping below: 0x800
                // for vip_notice_one, 0x400 for vip_notice_two. Example: isAutoPay true gives
                // vip_notice_one, false or null gives vip_notice_two, both read from mboundView4's
                // resources.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPayGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoPay.get()) ? @string/vip_notice_one : @string/vip_notice_two
                    vmIsAutoPayAndroidStringVipNoticeOneAndroidStringVipNoticeTwo = ((androidxDatabindingViewDataBindingSafeUnboxVmIsAutoPayGet) ? (mboundView4.getResources().getString(R.string.vip_notice_one)) : (mboundView4.getResources().getString(R.string.vip_notice_two)));
            }
            // Example: isAgree true gives alpha 1.0 for llPay and true for ivAgree's selection;
            // false or null gives 0.5 and false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.isAgree
                        vmIsAgree = vm.isAgree();
                    }
                    updateRegistration(1, vmIsAgree);


                    if (vmIsAgree != null) {
                        // read vm.isAgree.get()
                        vmIsAgreeGet = vmIsAgree.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgree.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeGet);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgree.get()) ? 1.0f : 0.5f
                    vmIsAgreeViewAlphaF10f0f5f = ((androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGet) ? (1.0f) : (0.5f));
            }
            // vipDateInfo is a string field, so it is read without unboxing; a null field leaves
            // the text null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.vipDateInfo
                        vmVipDateInfo = vm.getVipDateInfo();
                    }
                    updateRegistration(2, vmVipDateInfo);


                    if (vmVipDateInfo != null) {
                        // read vm.vipDateInfo.get()
                        vmVipDateInfoGet = vmVipDateInfo.get();
                    }
            }
            // toPayVisibility is inverted before use, so true passes false to setIsGone for
            // tvToPay and false or null passes true; the outer safeUnbox of Boolean.valueOf
            // returns the inverted value unchanged.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (vm != null) {
                        // read vm.toPayVisibility
                        vmToPayVisibility = vm.getToPayVisibility();
                    }
                    updateRegistration(3, vmToPayVisibility);


                    if (vmToPayVisibility != null) {
                        // read vm.toPayVisibility.get()
                        vmToPayVisibilityGet = vmToPayVisibility.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.toPayVisibility.get())
                    boolean androidxDatabindingViewDataBindingSafeUnboxVmToPayVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmToPayVisibilityGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.toPayVisibility.get()))
                    notVmToPayVisibility = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxVmToPayVisibilityGet));
            }
            // Same inversion for isVip: true passes false to setIsGone for ivVip, while false or
            // null passes true.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (vm != null) {
                        // read vm.isVip
                        vmIsVip = vm.isVip();
                    }
                    updateRegistration(4, vmIsVip);


                    if (vmIsVip != null) {
                        // read vm.isVip.get()
                        vmIsVipGet = vmIsVip.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isVip.get()))
                    notVmIsVip = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(vmIsVipGet)));
            }
            // Both the raw and inverted isFreeOption values are kept: mboundView6 takes the raw
            // value while mboundView7 and mboundView8 take its inverse, so one side always
            // receives true. Example: true sends true, false, false; null unboxes to false and
            // sends false, true, true.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (vm != null) {
                        // read vm.isFreeOption
                        vmIsFreeOption = vm.isFreeOption();
                    }
                    updateRegistration(5, vmIsFreeOption);


                    if (vmIsFreeOption != null) {
                        // read vm.isFreeOption.get()
                        vmIsFreeOptionGet = vmIsFreeOption.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsFreeOptionGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsFreeOptionGet);
                // Sets both flag pairs for the chosen branch, 0x8000 and 0x200 for true, 0x4000
                // and 0x100 for false, again only in the local copy.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsFreeOptionGet) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get())
                    notVmIsFreeOption = !androidxDatabindingViewDataBindingSafeUnboxVmIsFreeOptionGet;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {

            // Shares the 0xc2 mask with the read block, so both values written here were computed
            // in this pass.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.ivAgree, androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGet);
            // setAlpha is only called when getBuildSdkInt() reports API level 11 or later; below
            // that llPay keeps its current alpha.
            if(getBuildSdkInt() >= 11) {

                this.llPay.setAlpha(vmIsAgreeViewAlphaF10f0f5f);
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.ivVip, notVmIsVip);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Rewritten on a change to isAutoPay, a new view model or a full rebind, the same 0xc1
            // cases that recomputed the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmIsAutoPayAndroidStringVipNoticeOneAndroidStringVipNoticeTwo);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxVmIsFreeOptionGet);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.mboundView7, notVmIsFreeOption);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.mboundView8, notVmIsFreeOption);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Receives the inverted toPayVisibility value computed under the same 0xc8 mask.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.tvToPay, notVmToPayVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Like every write here, this one uses the mask that read its value, so a skipped read
            // never pushes a stale null into the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipInfo, vmVipDateInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAutoPay
        flag 1 (0x2L): vm.isAgree
        flag 2 (0x4L): vm.vipDateInfo
        flag 3 (0x8L): vm.toPayVisibility
        flag 4 (0x10L): vm.isVip
        flag 5 (0x20L): vm.isFreeOption
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get()) is false
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get()) is true
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoPay.get())? @string/vip_notice_two: @string/vip_notice_one
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isAutoPay.get())? @string/vip_notice_one: @string/vip_notice_two
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgree.get())? 0.5f: 1.0f
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isAgree.get())? 1.0f: 0.5f
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get()) is false
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isFreeOption.get()) is true
    flag mapping end*/
}
