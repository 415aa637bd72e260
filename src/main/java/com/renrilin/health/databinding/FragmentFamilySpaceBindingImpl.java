/*
 * Binds the family-space fragment's layout to a FamilyViewModel and to three values set from
 * outside: a refresh/load-more listener, a RecyclerView layout manager and a
 * HealthOverviewBaseAdapter. Setters and observable callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes those bits and pushes just the affected values into the
 * refresh layout, the recyMemberMessage list and three included status layouts (loading, no
 * network, empty data). Six observables on the view model are watched through local fields 0 to 5,
 * and their registrations are renewed whenever the view model itself changes. The included
 * bindings share this binding's lifecycle owner, its invalidation and its pending-binding check.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentFamilySpaceBindingImpl extends FragmentFamilySpaceBinding {

    /**
     * Records which layouts are included inside which views. 17 is the size of the bindings array
     * that mapBindings fills, the same count the public constructor passes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 2 hosts common_loading and common_no_network, whose bindings land in
        // slots 6 and 7.
        sIncludes.setIncludes(2, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {6, 7},
            new int[] {R.layout.common_loading,
                R.layout.common_no_network});
        // The view in slot 3 hosts common_empty_data, whose binding lands in slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"common_empty_data"},
            new int[] {5},
            new int[] {R.layout.common_empty_data});
        // Maps layout ids to bindings-array slots 8 to 16. Slots 0 to 4 are tagged views whose
        // tags the constructor clears, and slots 5 to 7 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_title_right_2, 10);
        sViewsWithIds.put(R.id.txt_news_num, 11);
        sViewsWithIds.put(R.id.app_bar, 12);
        sViewsWithIds.put(R.id.recy_family_member, 13);
        sViewsWithIds.put(R.id.ll_add_member, 14);
        sViewsWithIds.put(R.id.iv_photo, 15);
        sViewsWithIds.put(R.id.tv_phone_number, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Included bindings. Each one receives the view model, the lifecycle owner and invalidation
     * from this binding, and is executed at the end of every pass.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView31;

    public FragmentFamilySpaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 17-slot array that the private constructor
        // casts its views from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFamilySpaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching cases 0 to 5 in onFieldChange.
        // Slots 8 to 16, plus slot 4 for recyMemberMessage, go to the base-class fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Each tagged container is captured first and then has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[6];
        // setContainedBinding registers the include with this binding as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[7];
        setContainedBinding(this.mboundView22);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.recyMemberMessage.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // Starts with only the full-refresh flag 0x400 set, so the first executeBindings applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings contains
                // 0x400, so all branches run on the next pass whatever other bits were set.
                mDirtyFlags = 0x400L;
        }
        // The includes are invalidated as well, so their whole state is rebound together with this
        // one.
        mboundView31.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding still has dirty bits, or if any of the three includes
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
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
        // Maps variable ids to setters: 48 to the view model, 36 to the listener, 27 to the layout
        // manager and 23 to the adapter. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.family.view_model.FamilyViewModel) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (23 == variableId) {
            setHealthOverviewAdapter((com.renrilin.health.adapter.HealthOverviewBaseAdapter) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x40. On the next pass this re-reads and re-registers all six
     * observables and hands vm to the three includes.
     */
    public void setVm(@Nullable com.renrilin.health.ui.family.view_model.FamilyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x80 only re-applies setOnRefreshLoadMoreListener to the refresh layout.
     */
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only re-applies the layout manager to recyMemberMessage.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x200 re-applies the adapter and, through mask 0x648, also re-reads commonList and sends
     * it to the adapter.
     */
    public void setHealthOverviewAdapter(@Nullable com.renrilin.health.adapter.HealthOverviewBaseAdapter HealthOverviewAdapter) {
        this.mHealthOverviewAdapter = HealthOverviewAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets LiveData bound in the included layouts be observed under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Returning true marks the binding for rebind, and slots outside 0 to 5
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 2 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 4 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 5 follow the same pattern, each setting its own bit from 0x2 up to 0x20.
     */
    private boolean onChangeVmRefreshStatus(androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> object, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Member fields are copied into locals once, so every branch in this pass works with the
        // same values.
        com.renrilin.health.ui.family.view_model.FamilyViewModel vm = mVm;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        java.util.List vmCommonListGetValue = null;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        boolean vmEnableLoadMoreGet = false;
        com.renrilin.health.adapter.HealthOverviewBaseAdapter healthOverviewAdapter = mHealthOverviewAdapter;
        boolean vmEnableRefreshGet = false;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        boolean vmIsNoMoreDataGet = false;

        // 0x67f is the union of every bit that needs an observable read: the six observable bits
        // 0x3f, vm 0x40, adapter 0x200 and full refresh 0x400.
        if ((dirtyFlags & 0x67fL) != 0) {


            // Each group mask is that observable's own bit plus 0x40 and 0x400. For example, 0x441
            // is isRefreshAnim 0x1, vm 0x40 and full 0x400, so a new vm or a full refresh reads
            // every observable again.
            if ((dirtyFlags & 0x441L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Re-registering slot 0 moves the observer to the current vm's LiveData. With
                    // a null vm the field passed is null, and the value read stays null.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                    if (vm != null) {
                        // read vm.refreshStatus
                        vmRefreshStatus = vm.refreshStatus;
                    }
                    updateLiveDataRegistration(1, vmRefreshStatus);


                    if (vmRefreshStatus != null) {
                        // read vm.refreshStatus.getValue()
                        vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x444L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    updateRegistration(2, vmEnableLoadMore);


                    // safeUnbox turns a null Boolean into false, so a missing field or an unset
                    // value leaves load-more off.
                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGet = ViewDataBinding.safeUnbox(vmEnableLoadMore.get());
                    }
            }
            // 0x648 also contains the adapter bit. Example: setHealthOverviewAdapter sets 0x200,
            // and 0x200 & 0x648 is nonzero, so the list is read again and later sent to the new
            // adapter.
            if ((dirtyFlags & 0x648L) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    updateLiveDataRegistration(3, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(4, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGet = ViewDataBinding.safeUnbox(vmEnableRefresh.get());
                    }
            }
            if ((dirtyFlags & 0x460L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(5, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet = ViewDataBinding.safeUnbox(vmIsNoMoreData.get());
                    }
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // A null isRefreshAnim value, or a null vm, unboxes to false here.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView1, ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue));
        }
        if ((dirtyFlags & 0x460L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView1, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // The status is passed as it is, and it is null when vm, its LiveData or the value is
            // null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView1, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView1, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // Runs only on a listener change (0x80) or a full refresh, because the listener is not
            // part of vm.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView1, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView1, vmEnableLoadMoreGet);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Only a new vm or a full refresh pushes vm into the three includes.
            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
            this.mboundView31.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Within one pass the adapter is assigned first, then the layout manager, then the
            // data through setNewData.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyMemberMessage, healthOverviewAdapter);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.recyMemberMessage.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x648L) != 0) {

            // Runs on a commonList change (0x8), an adapter change (0x200), a new vm or a full
            // refresh. The adapter and the list may each be null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyMemberMessage, healthOverviewAdapter, vmCommonListGetValue);
        }
        // The includes run their pending bindings last, after any new vm has been handed to them
        // above.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.enableLoadMore
        flag 3 (0x8L): vm.commonList
        flag 4 (0x10L): vm.enableRefresh
        flag 5 (0x20L): vm.isNoMoreData
        flag 6 (0x40L): vm
        flag 7 (0x80L): onRefreshLoadMoreListener
        flag 8 (0x100L): layoutManager
        flag 9 (0x200L): healthOverviewAdapter
        flag 10 (0x400L): null
    flag mapping end*/
}
