/*
 * Binds the family message screen's views to a FamilyMessageModel and to adapters, layout managers
 * and a refresh listener that the caller supplies. The constructor takes views from a 12-slot
 * array built by mapBindings and links two included layouts under the FrameLayout in slot 2. It
 * then calls invalidateAll so that the first pass applies everything. Setters and observer
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those
 * bits, rereads just the affected view-model values, re-registers their observers and pushes the
 * results into the refresh layout, two RecyclerViews and two rows whose visibility it switches.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

/**
 * Fields such as mVm, the adapters, recyMemberInvite and recyMessage are declared in the
 * superclass FragmentFamilyMessageBinding and are assigned or read here.
 */
public class FragmentFamilyMessageBindingImpl extends FragmentFamilyMessageBinding  {

    /**
     * Describes the two layouts included under the view in slot 2: common_loading lands in slot 8
     * and common_no_network in slot 9. The 12 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, 
            new String[] {"common_loading", "common_no_network"},
            new int[] {8, 9},
            new int[] {R.layout.common_loading,
                R.layout.common_no_network});
        // Views that have ids but no binding expression are mapped to slots 10 and 11, so the
        // superclass constructor can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollerLayout, 10);
        sViewsWithIds.put(R.id.ll_add_member, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The title include is bound straight from slot 7 and is null when no view sits there. It is
     * not registered with setContainedBinding, so invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings here never reach it.
     */
    @Nullable
    private final com.renrilin.health.databinding.CommonTitleBinding mboundView0;
    @NonNull
    private final com.renrilin.health.widget.refresh.DidoSmartRefreshLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * The loading and no-network includes receive the view model in executeBindings and are
     * executed at the end of each pass.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView21;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView22;

    /**
     * mapBindings walks root once and fills a 12-element array indexed by slot; the private
     * constructor then picks views out of it by index.
     */
    public FragmentFamilyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observer slots, matching localFieldId 0 to 8 in onFieldChange. Slots
        // 11, 5, 3 and 10 become the superclass's view fields.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[10]
            );
        this.mboundView0 = bindings[7] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Drops the binding tag the layout placed on the view, which is no longer needed once the
        // view is held in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[8];
        // Registering the include as contained links it to this binding, so rebinds it requests
        // are handled together with the parent's.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[9];
        setContainedBinding(this.mboundView22);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.recyMemberInvite.setTag(null);
        this.recyMessage.setTag(null);
        // Stores this binding on root so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with flag 15 alone. Each mask in executeBindings contains
        // 0x8000, so the next pass rereads and reapplies everything, and both includes are
        // invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true when this binding or either contained include has unapplied changes;
        // mboundView0 is not checked.
        synchronized(this) {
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
        // Routes a variable id to its setter, using the same ids the setters pass to
        // notifyPropertyChanged. Any other id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (22 == variableId) {
            setFriendRequestAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (48 == variableId) {
            setVm((com.renrilin.health.ui.family.view_model.FamilyMessageModel) variable);
        }
        else if (33 == variableId) {
            setMemberListAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
        }
        else if (21 == variableId) {
            setFriendLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (32 == variableId) {
            setMemberLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriendRequestAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter FriendRequestAdapter) {
        // Each setter stores the value, sets its own bit (here flag 9, 0x200), notifies listeners
        // of the property and requests a rebind. There is no equality check, so passing the same
        // adapter again still reruns every step that depends on it.
        this.mFriendRequestAdapter = FriendRequestAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.renrilin.health.ui.family.view_model.FamilyMessageModel Vm) {
        // Flag 10 is part of every view-model mask, so replacing vm rereads all nine observed
        // values and moves each observer registration to the new model's fields.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMemberListAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter MemberListAdapter) {
        // Flag 11 reattaches the adapter to recyMemberInvite. Through mask 0x8c08 it also pushes
        // vm.memberList into the new adapter.
        this.mMemberListAdapter = MemberListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        // Flag 12 only reruns the listener step on the refresh layout. 0x8fff excludes it, so no
        // view-model value is reread.
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFriendLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager FriendLayoutManager) {
        // Flag 13 appears only in mask 0xa000, so only recyMessage gets the new layout manager.
        this.mFriendLayoutManager = FriendLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMemberLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager MemberLayoutManager) {
        // Flag 14 drives mask 0xc000, which sets the layout manager of recyMemberInvite only.
        this.mMemberLayoutManager = MemberLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both contained includes so their LiveData observers follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings, so slot N maps to flag bit 1 << N. Returning true tells the base class
        // to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshAnim((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRefreshStatus((androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
            case 2 :
                return onChangeVmIsMember((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmMemberList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 4 :
                return onChangeVmEnableLoadMore((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
            case 6 :
                return onChangeVmIsDealWith((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmEnableRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmIsNoMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshAnim(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsRefreshAnim, int fieldId) {
        // fieldId 0 reports that the whole observed value changed; any other id is ignored and
        // leaves the flags as they were.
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
    /**
     * Example: isMember posts a new value and this sets 0x4. In executeBindings, 0x4 & 0x8404 is
     * nonzero, so isMember is reread and mboundView6's visibility is updated. Meanwhile 0x4 &
     * 0x8401 is zero, so the refresh-animation step is skipped.
     */
    private boolean onChangeVmIsMember(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberList(androidx.lifecycle.MutableLiveData<java.util.List> VmMemberList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableLoadMore(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableLoadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDealWith(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmIsDealWith, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableRefresh(androidx.databinding.ObservableField<java.lang.Boolean> VmEnableRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNoMoreData(androidx.databinding.ObservableField<java.lang.Boolean> VmIsNoMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A change that arrives while views are
        // being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable fields are copied into locals once, so every step in this pass sees the
        // same values even if a setter runs meanwhile.
        com.chad.library.adapter.base.BaseQuickAdapter friendRequestAdapter = mFriendRequestAdapter;
        java.util.List vmCommonListGetValue = null;
        com.renrilin.health.ui.family.view_model.FamilyMessageModel vm = mVm;
        com.chad.library.adapter.base.BaseQuickAdapter memberListAdapter = mMemberListAdapter;
        java.lang.Boolean vmIsRefreshAnimGetValue = null;
        boolean vmIsRefreshAnimUnboxed = false;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager friendLayoutManager = mFriendLayoutManager;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager memberLayoutManager = mMemberLayoutManager;
        java.util.List vmMemberListGetValue = null;
        com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
        java.lang.Integer vmIsMemberGetValue = null;
        int vmIsMemberUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmMemberList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsMember = null;
        java.lang.Integer vmIsDealWithGetValue = null;
        int vmIsDealWithUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmIsDealWith = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
        java.lang.Boolean vmEnableLoadMoreGet = null;
        boolean vmEnableLoadMoreUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
        java.lang.Boolean vmEnableRefreshGet = null;
        boolean vmEnableRefreshUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;
        java.lang.Boolean vmIsNoMoreDataGet = null;
        boolean vmIsNoMoreDataUnboxed = false;

        // 0x8fff covers flags 0 to 11 plus flag 15, which is every step that reads from vm or
        // needs an adapter paired with its data. A change to the listener or a layout manager
        // alone skips all view-model reads.
        if ((dirtyFlags & 0x8fffL) != 0) {


            // Each block rereads one vm property when its own flag, flag 10 (vm replaced) or flag
            // 15 is set. With vm null the property stays null, and the unboxed value falls back to
            // false or 0.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (vm != null) {
                        // read vm.isRefreshAnim
                        vmIsRefreshAnim = vm.isRefreshAnim;
                    }
                    // Re-registering slot 0 replaces the observer on the previous LiveData, so
                    // after vm is swapped the old model no longer triggers rebinds. Passing null
                    // just drops the observer.
                    updateLiveDataRegistration(0, vmIsRefreshAnim);


                    if (vmIsRefreshAnim != null) {
                        // read vm.isRefreshAnim.getValue()
                        vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshAnim.getValue())
                    vmIsRefreshAnimUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue);
            }
            if ((dirtyFlags & 0x8402L) != 0) {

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
            if ((dirtyFlags & 0x8404L) != 0) {

                    if (vm != null) {
                        // read vm.isMember
                        vmIsMember = vm.isMember;
                    }
                    updateLiveDataRegistration(2, vmIsMember);


                    if (vmIsMember != null) {
                        // read vm.isMember.getValue()
                        vmIsMemberGetValue = vmIsMember.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isMember.getValue())
                    vmIsMemberUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsMemberGetValue);
            }
            // This mask also holds flag 11, so a new member adapter gets the current list even
            // when the list itself did not change.
            if ((dirtyFlags & 0x8c08L) != 0) {

                    if (vm != null) {
                        // read vm.memberList
                        vmMemberList = vm.memberList;
                    }
                    updateLiveDataRegistration(3, vmMemberList);


                    if (vmMemberList != null) {
                        // read vm.memberList.getValue()
                        vmMemberListGetValue = vmMemberList.getValue();
                    }
            }
            if ((dirtyFlags & 0x8410L) != 0) {

                    if (vm != null) {
                        // read vm.enableLoadMore
                        vmEnableLoadMore = vm.enableLoadMore;
                    }
                    // enableLoadMore is an ObservableField, so it is watched with
                    // updateRegistration through property callbacks rather than through a LiveData
                    // observer.
                    updateRegistration(4, vmEnableLoadMore);


                    if (vmEnableLoadMore != null) {
                        // read vm.enableLoadMore.get()
                        vmEnableLoadMoreGet = vmEnableLoadMore.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableLoadMore.get())
                    vmEnableLoadMoreUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMoreGet);
            }
            // 0x8620 includes flag 9 for the same reason: a new friend request adapter must
            // receive vm.commonList.
            if ((dirtyFlags & 0x8620L) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    updateLiveDataRegistration(5, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
            }
            if ((dirtyFlags & 0x8440L) != 0) {

                    if (vm != null) {
                        // read vm.isDealWith
                        vmIsDealWith = vm.isDealWith;
                    }
                    updateLiveDataRegistration(6, vmIsDealWith);


                    if (vmIsDealWith != null) {
                        // read vm.isDealWith.getValue()
                        vmIsDealWithGetValue = vmIsDealWith.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isDealWith.getValue())
                    vmIsDealWithUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsDealWithGetValue);
            }
            if ((dirtyFlags & 0x8480L) != 0) {

                    if (vm != null) {
                        // read vm.enableRefresh
                        vmEnableRefresh = vm.enableRefresh;
                    }
                    updateRegistration(7, vmEnableRefresh);


                    if (vmEnableRefresh != null) {
                        // read vm.enableRefresh.get()
                        vmEnableRefreshGet = vmEnableRefresh.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableRefresh.get())
                    vmEnableRefreshUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefreshGet);
            }
            if ((dirtyFlags & 0x8500L) != 0) {

                    if (vm != null) {
                        // read vm.isNoMoreData
                        vmIsNoMoreData = vm.isNoMoreData;
                    }
                    updateRegistration(8, vmIsNoMoreData);


                    if (vmIsNoMoreData != null) {
                        // read vm.isNoMoreData.get()
                        vmIsNoMoreDataGet = vmIsNoMoreData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNoMoreData.get())
                    vmIsNoMoreDataUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreDataGet);
            }
        }
        // View updates run only after all reads. Each uses the same mask as the read block that
        // produced its value, so a value is applied only in a pass that freshly read it.
        if ((dirtyFlags & 0x8401L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.mboundView1, vmIsRefreshAnimUnboxed);
        }
        if ((dirtyFlags & 0x8500L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.mboundView1, vmIsNoMoreDataUnboxed);
        }
        if ((dirtyFlags & 0x8402L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.mboundView1, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x8480L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.mboundView1, vmEnableRefreshUnboxed);
        }
        // 0x9000 is flag 12 plus flag 15.
        if ((dirtyFlags & 0x9000L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.mboundView1, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x8410L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.mboundView1, vmEnableLoadMoreUnboxed);
        }
        // Both includes receive the model as their BaseDidoViewModel variable whenever vm is
        // replaced or on a full rebind.
        if ((dirtyFlags & 0x8400L) != 0) {

            this.mboundView21.setBaseDidoViewModel(vm);
            this.mboundView22.setBaseDidoViewModel(vm);
        }
        // The integer from vm.isDealWith is used directly as a View visibility constant. A null
        // value unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x8440L) != 0) {

            this.mboundView4.setVisibility(vmIsDealWithUnboxed);
        }
        if ((dirtyFlags & 0x8404L) != 0) {

            this.mboundView6.setVisibility(vmIsMemberUnboxed);
        }
        // The adapter is attached before setNewData below runs, so on a full rebind the list goes
        // into the adapter that recyMemberInvite now holds.
        if ((dirtyFlags & 0x8800L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyMemberInvite, memberListAdapter);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.recyMemberInvite.setLayoutManager(memberLayoutManager);
        }
        if ((dirtyFlags & 0x8c08L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyMemberInvite, memberListAdapter, vmMemberListGetValue);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyMessage, friendRequestAdapter);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            this.recyMessage.setLayoutManager(friendLayoutManager);
        }
        if ((dirtyFlags & 0x8620L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyMessage, friendRequestAdapter, vmCommonListGetValue);
        }
        // Contained includes apply their own pending changes last, after receiving the view model
        // above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshAnim
        flag 1 (0x2L): vm.refreshStatus
        flag 2 (0x4L): vm.isMember
        flag 3 (0x8L): vm.memberList
        flag 4 (0x10L): vm.enableLoadMore
        flag 5 (0x20L): vm.commonList
        flag 6 (0x40L): vm.isDealWith
        flag 7 (0x80L): vm.enableRefresh
        flag 8 (0x100L): vm.isNoMoreData
        flag 9 (0x200L): friendRequestAdapter
        flag 10 (0x400L): vm
        flag 11 (0x800L): memberListAdapter
        flag 12 (0x1000L): onRefreshLoadMoreListener
        flag 13 (0x2000L): friendLayoutManager
        flag 14 (0x4000L): memberLayoutManager
        flag 15 (0x8000L): null
    flag mapping end*/
}
