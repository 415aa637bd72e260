/*
 * Concrete binding for the white-noise list screen. The constructor maps the inflated tree into a
 * 15-slot array, where the FrameLayout at slot 2 holds two included layouts; it then stores the
 * views and requests a first full pass. Variable setters and observable-field callbacks each set
 * one bit in mDirtyFlags and ask for a rebind. executeBindings takes and clears those bits
 * together. It then reads only the view-model fields whose bits are set and re-registers observers
 * on them. Finally it pushes the values into the refresh layout, the back button and both included
 * bindings. mDirtyFlags is read and written only under the instance lock.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityWhiteNoiseMoreBindingImpl extends ActivityWhiteNoiseMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count. setIncludes(2, ...) says that the view in slot 2 contains
        // the loading and no-network layouts, whose bindings go into slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(2, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {4, 5},
            new int[] {R.layout.common_loading, R.layout.common_no_network});
        // Views that have an id but no expression get fixed slots 6 to 14, so mapBindings can
        // place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
        sViewsWithIds.put(R.id.txt_des, 10);
        sViewsWithIds.put(R.id.txt_three_title, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.viewPage2, 13);
        sViewsWithIds.put(R.id.constraint_top, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;

    public ActivityWhiteNoiseMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns views and include bindings, indexed as in
        // the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWhiteNoiseMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable view-model fields tracked, with local field ids 0 to 4 as
        // used in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (eightbitlab.com.blurview.BlurView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Clears the tags that mapBindings used to find the expression-bound views.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[4];
        // Links the include to this binding so that it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 appears in every mask tested in executeBindings and in none of the
                // per-variable bits 0x1 to 0x80, so setting it alone makes every branch run.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too because their content depends on the view model passed
        // down to them.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding or either include still has changes that
            // have not been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48, 36 and 35 are the same ids that setVm, setOnRefreshLoadMoreListener and setOnClick
        // send to notifyPropertyChanged. Any other id returns false, meaning this layout has no
        // such variable.
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is included in every view-model mask, so a new vm re-reads all five fields and
            // is also passed on to the includes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        // Schedules a binding pass instead of applying the change immediately.
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            // 0x40 is tested only by the 0x140 mask, so this change just reinstalls the listener
            // on refreshLayout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x80 is tested only by the 0x180 mask, which sets the back button's click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so that their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true tells the superclass that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 2 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // fieldId 0 is the whole-value change reported by LiveData and ObservableField; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a change that arrives during
            // this pass sets fresh bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        boolean vmIsRefreshAnimGetValue = false;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        boolean vmEnableRefreshGet = false;
        boolean vmIsNoMoreDataGet = false;
        boolean vmEnableLoadMoreGet = false;

        // 0x13f covers bits 0x1 to 0x20 plus 0x100, meaning any change that requires reading the
        // view model. A change to only the listener or the click handler skips this block.
        if ((dirtyFlags & 0x13fL) != 0) {


            // Example: if only isRefreshAnim emits, dirtyFlags is 0x1. 0x1 & 0x121 is non-zero but
            // 0x1 & 0x122 is 0, so only this field is read and only isAutoRefreshAnim is applied
            // below.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Re-registering with the current LiveData moves the observer off the previous
                    // view model's field, or removes it when vm is null.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    // safeUnbox turns a missing or null value into false, so an unset LiveData
                    // turns the animation off instead of throwing.
                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = ViewDataBinding.safeUnbox(vmIsRefreshAnim.getValue());
                    }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(1, vmRefreshStatus);


                    // The status stays null when vm, the LiveData or its value is null, and
                    // notifyRefreshStatus then receives that null.
                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    updateRegistration(2, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGet = ViewDataBinding.safeUnbox(vmEnableLoadMore.get());
                    }
            }
            if ((dirtyFlags & 0x128L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(3, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGet = ViewDataBinding.safeUnbox(vmEnableRefresh.get());
                    }
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(4, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet = ViewDataBinding.safeUnbox(vmIsNoMoreData.get());
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null onClick clears the back button's listener.
            this.ivBack.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Both includes receive the same view model, but only when vm changed or everything
            // was invalidated.
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The remaining calls apply the values read above to refreshLayout, each one only when
            // its own bit or 0x100 is set.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, vmIsRefreshAnimGetValue);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // Runs the includes' pending bindings right after this pass, so they use the view model
        // that was just handed to them.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
