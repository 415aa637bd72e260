/*
 * Binds the white-noise "more" fragment layout to a BaseDidoViewModel, a refresh/load-more
 * listener and a click handler. It pushes their values into a DidoSmartRefreshLayout through
 * CommonBindingAdapter and forwards the view model to two included layouts for the loading and
 * no-network states. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, re-reads only the affected view-model fields,
 * re-registers observers on them and applies the values to the views. Every read and write of
 * mDirtyFlags happens under the instance lock, so a change that arrives mid-rebind sets fresh bits
 * for the next pass.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;

public class FragmentWhiteNoiseMoreBindingImpl extends FragmentWhiteNoiseMoreBinding {

    /**
     * Layouts included into slot 2 (the FrameLayout): common_loading goes to binding slot 5 and
     * common_no_network to slot 6, out of 16 slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {5, 6},
            new int[] {R.layout.common_loading, R.layout.common_no_network});
        // Maps view ids to fixed slots 7 to 15 in the bindings array, so the super constructor can
        // pick each view out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.blurView, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.txt_des, 11);
        sViewsWithIds.put(R.id.txt_three_title, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.viewPage2, 14);
        sViewsWithIds.put(R.id.constraint_top, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView5;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView6;

    public FragmentWhiteNoiseMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentWhiteNoiseMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching localFieldId 0 to 4 as handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (eightbitlab.com.blurview.BlurView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.constraintThree.setTag(null);
        this.ivBack.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        // Registers the included binding as a child, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces the first full bind; it overwrites the all-ones starting value of mDirtyFlags
        // with flag 8 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 8 (0x100) is part of every mask tested in executeBindings, so this one bit
                // reruns every block. The included bindings are invalidated as well because they
                // keep their own dirty flags.
                mDirtyFlags = 0x100L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding or either included binding still has changes waiting.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. For a matched id the value is cast, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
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

    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        // Flag 5 (0x20) is part of the masks for all five view-model observables. Swapping the
        // view model therefore re-reads and re-registers each of them and passes the new model
        // into both included layouts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // Flag 6 (0x40) only drives the listener block in executeBindings.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        // Flag 7 (0x80) only drives the block that sets the click listeners.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings; LiveData fields are observed only while a lifecycle
        // owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered in by executeBindings; any id
        // outside 0 to 4 reports no change.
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
        // fieldId 0 means the whole value changed, and changes to any other property id leave the
        // bindings untouched. Returning true lets the caller schedule a rebind.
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
        // Takes and clears the flags under the lock, then works on the local copy. A change raised
        // while the views update therefore sets new bits instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.common.BaseDidoViewModel Vm = mVm;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.renrilin.health.base.OnClickEvent OnClick = mOnClick;
        boolean VmIsRefreshAnim = false;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus VmRefreshStatus = null;
        boolean VmEnableLoadMore = false;
        boolean VmIsNoMoreData = false;
        boolean VmEnableRefresh = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim1 = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh1 = null;

        // 0x13f covers flags 0 to 5 plus flag 8: any observable change, a new view model or a full
        // invalidate. Each read block below and its matching view update further down test the
        // same mask, so the default false or null never reaches a view whose block was skipped.
        // Example: if only isNoMoreData fires, dirtyFlags is 0x10, only the 0x130 masks match, and
        // just isNoMoreData is read and applied.
        if ((dirtyFlags & 0x13fL) != 0) {


            if ((dirtyFlags & 0x121L) != 0) {
                if (Vm != null) {
                    // read vm.isRefreshAnim
                    VmIsRefreshAnim1 = Vm.isRefreshAnim;
                }
                // Points observable slot 0 at the current LiveData, so later changes come back
                // through onFieldChange case 0. With no view model the slot is given null.
                updateLiveDataRegistration(0, VmIsRefreshAnim1);

                // read vm.isRefreshAnim.getValue()
                VmIsRefreshAnim = ViewDataBinding.safeUnbox(VmIsRefreshAnim1 != null ? VmIsRefreshAnim1.getValue() : null);
            }
            if ((dirtyFlags & 0x122L) != 0) {
                if (Vm != null) {
                    // read vm.refreshStatus
                    VmRefreshStatus1 = Vm.refreshStatus;
                }
                updateLiveDataRegistration(1, VmRefreshStatus1);

                // Stays null when there is no view model or no value, and that null is then passed
                // to notifyRefreshStatus.
                if (VmRefreshStatus1 != null) {
                    // read vm.refreshStatus.getValue()
                    VmRefreshStatus = VmRefreshStatus1.getValue();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                if (Vm != null) {
                    // read vm.enableLoadMore
                    VmEnableLoadMore1 = Vm.enableLoadMore;
                }
                // ObservableField uses updateRegistration instead of the LiveData variant, but the
                // slot works the same way.
                updateRegistration(2, VmEnableLoadMore1);

                // read vm.enableLoadMore.get()
                VmEnableLoadMore = ViewDataBinding.safeUnbox(VmEnableLoadMore1 != null ? VmEnableLoadMore1.get() : null);
            }
            if ((dirtyFlags & 0x128L) != 0) {
                if (Vm != null) {
                    // read vm.enableRefresh
                    VmEnableRefresh1 = Vm.enableRefresh;
                }
                updateRegistration(3, VmEnableRefresh1);

                // read vm.enableRefresh.get()
                VmEnableRefresh = ViewDataBinding.safeUnbox(VmEnableRefresh1 != null ? VmEnableRefresh1.get() : null);
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (Vm != null) {
                    // read vm.isNoMoreData
                    VmIsNoMoreData1 = Vm.isNoMoreData;
                }
                updateRegistration(4, VmIsNoMoreData1);

                // read vm.isNoMoreData.get()
                VmIsNoMoreData = ViewDataBinding.safeUnbox(VmIsNoMoreData1 != null ? VmIsNoMoreData1.get() : null);
            }
        }
        // Runs on a new click handler or a full rebind; the constraintThree container and the back
        // button share one handler.
        if ((dirtyFlags & 0x180L) != 0) {

            this.constraintThree.setOnClickListener(OnClick);
            this.ivBack.setOnClickListener(OnClick);
        }
        // The included layouts get the view model only when it changes or on a full rebind.
        if ((dirtyFlags & 0x120L) != 0) {

            this.mboundView5.setBaseDidoViewModel(Vm);
            this.mboundView6.setBaseDidoViewModel(Vm);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, VmIsRefreshAnim);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            CommonBindingAdapter.isNoMoreData(this.refreshLayout, VmIsNoMoreData);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, VmRefreshStatus);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            CommonBindingAdapter.setEnableRefresh(this.refreshLayout, VmEnableRefresh);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, OnRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, VmEnableLoadMore);
        }
        // Lets each included binding apply its own pending changes after this binding's changes
        // are applied.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.enableLoadMore
        flag 3 (0x8L): vm.enableRefresh
        flag 4 (0x10L): vm.isNoMoreData
        flag 5 (0x20L): vm
        flag 6 (0x40L): onRefreshLoadMoreListener
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
    flag mapping end*/
}
