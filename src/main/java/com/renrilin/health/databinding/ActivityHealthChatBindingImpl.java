/*
 * Implements the chat binding. Each setter and observable-field callback sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes only the affected values into the views. Four view-model fields
 * (refreshStatus, inputVisibility, sendVisibility and isNoMoreData) are registered as local fields
 * 0 to 3, so their changes return through onFieldChange. Refresh, adapter and no-more-data
 * handling go through CommonBindingAdapter static methods, and the four clickable views share one
 * onClick listener.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityHealthChatBindingImpl extends ActivityHealthChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to slots 8 to 13 of the
        // bindings array; slots 0 to 7 come from the views that carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.cl_bottom, 10);
        sViewsWithIds.put(R.id.tv_hint, 11);
        sViewsWithIds.put(R.id.et_send_message, 12);
        sViewsWithIds.put(R.id.ll_title, 13);
    }

    public ActivityHealthChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 14 slots; 13 (ll_title) is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHealthChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable local fields, matching the four cases in onFieldChange.
        // Each cast must match the type of the view in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (com.renrilin.health.widget.refresh.DidoClassicsFooter) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the binding tags on the tagged views (slots 0 to 7) now that they are captured,
        // then tags the root so the binding can be found from it.
        this.constraintInput.setTag(null);
        this.ivBack.setTag(null);
        this.ivScrollBottom.setTag(null);
        this.ivSend.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.rootView.setTag(null);
        this.tvMore.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set every bit. invalidateAll replaces that with
        // the single 0x200 bit, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the catch-all bit. Every mask tested in executeBindings (0x21f, 0x211,
                // 0x300 and the rest) includes it, so an invalidate re-applies all views from
                // current values.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.ai_health.AiHealthChatVM) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.ai_health.AiHealthChatVM Vm) {
        // Each setter stores the value, sets its bit under the lock, notifies with the same id
        // used in setVariable, and requests a rebind. For vm, bit 0x10 lies in all four view-model
        // masks (0x211, 0x212, 0x214, 0x218), so a new view model re-reads and re-registers all
        // four of its fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x100 appears only in mask 0x300, so a new listener is reattached to the four
        // clickable views and nothing else is touched.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 1 :
                return onChangeVmInputVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmSendVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
        // Only field id 0 marks the bit; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmInputVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSendVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmSendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from one consistent set of
        // values.
        com.renrilin.health.ui.ai_health.AiHealthChatVM vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        android.view.View.OnClickListener onClick = mOnClick;

        int androidxDatabindingViewDataBindingSafeUnboxVmSendVisibilityGet = 0;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmInputVisibilityGet = 0;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusValue = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSendVisibility = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> vmInputVisibility = null;

        // 0x21f combines the four field bits, the vm bit and the catch-all. If none of them is
        // set, the view-model reads are skipped and the locals keep their defaults.
        if ((dirtyFlags & 0x21fL) != 0) {


            if ((dirtyFlags & 0x211L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    // Registration runs even when vm is null and passes null, which drops the
                    // listener on any previous LiveData so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusValue = vmRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (vm != null) {
                        // read vm.inputVisibility
                        vmInputVisibility = vm.inputVisibility;
                    }
                    updateRegistration(1, vmInputVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.inputVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmInputVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmInputVisibility != null ? vmInputVisibility.get() : null);
            }
            if ((dirtyFlags & 0x214L) != 0) {

                    if (vm != null) {
                        // read vm.sendVisibility
                        vmSendVisibility = vm.sendVisibility;
                    }
                    updateRegistration(2, vmSendVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.sendVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmSendVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSendVisibility != null ? vmSendVisibility.get() : null);
            }
            if ((dirtyFlags & 0x218L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(3, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet = vmIsNoMoreData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet);
            }
        }
        // View updates test the same masks as the reads above, so a view is set only from a value
        // computed in this pass. For example, after only setAdapter (0x80), just the adapter call
        // under 0x280 runs.
        if ((dirtyFlags & 0x212L) != 0) {

            this.constraintInput.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmInputVisibilityGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.ivBack.setOnClickListener(onClick);
            this.ivScrollBottom.setOnClickListener(onClick);
            this.ivSend.setOnClickListener(onClick);
            this.tvMore.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x214L) != 0) {

            this.ivSend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmSendVisibilityGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x218L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxVmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            // vmRefreshStatusValue stays null when vm or its LiveData is null or holds no value,
            // and that null is passed on to notifyRefreshStatus unchanged.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusValue);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it before any
     * pass; every other read and write goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.refreshStatus
        flag 1 (0x2L): vm.inputVisibility
        flag 2 (0x4L): vm.sendVisibility
        flag 3 (0x8L): vm.isNoMoreData
        flag 4 (0x10L): vm
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): onRefreshLoadMoreListener
        flag 7 (0x80L): adapter
        flag 8 (0x100L): onClick
        flag 9 (0x200L): null
    flag mapping end*/
}
