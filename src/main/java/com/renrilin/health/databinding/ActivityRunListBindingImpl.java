/*
 * Binds the run-list layout to a BaseDidoViewModel and eight settable variables. Three
 * RecyclerViews each get an adapter and a layout manager, the refresh layout gets its refresh and
 * load-more state, and three included layouts receive the view model. Each setter and each
 * observed view-model field sets one bit in mDirtyFlags (mapping listed at the bottom) and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * re-pushes only the values whose bits are set. View-model fields are re-read and re-registered on
 * every pass that touches them, and the included bindings are invalidated, checked, given the
 * lifecycle owner and executed alongside this one.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class ActivityRunListBindingImpl extends ActivityRunListBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Slot 4 (the FrameLayout) hosts three included layouts, stored in binding slots 6, 7
            // and 8. The count of 10 matches mapBindings in the constructor and covers indices 0
            // to 9.
            sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
            sIncludes.setIncludes(4,
            new String[] {"run_empty_data", "common_loading", "common_no_network"},
            new int[] {6, 7, 8},
            new int[] {com.renrilin.health.R.layout.run_empty_data,
            com.renrilin.health.R.layout.common_loading,
            com.renrilin.health.R.layout.common_no_network});
            sViewsWithIds = new android.util.SparseIntArray();
            // title_bar carries an id but no binding expression, so it is located by id into slot
            // 9 and handed to the base class as the title bar.
            sViewsWithIds.put(com.renrilin.health.R.id.title_bar, 9);
        }
        // views
        @NonNull
        private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
        @NonNull
        private final androidx.recyclerview.widget.RecyclerView mboundView1;
        @NonNull
        private final androidx.recyclerview.widget.RecyclerView mboundView2;
        @NonNull
        private final android.widget.FrameLayout mboundView4;
        /**
         * The loading and no-network includes sit inside slot 4. Like includeEmpty they receive vm
         * and the lifecycle owner, but they are only reachable through this class.
         */
        @NonNull
        private final com.renrilin.health.databinding.CommonLoadingBinding mboundView41;
        @NonNull
        private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView42;
        @NonNull
        private final androidx.recyclerview.widget.RecyclerView mboundView5;

        public ActivityRunListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks root and fills a 10-element array using the slot indices from the
            // static block. The private constructor then casts each slot to its view or binding
            // type.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private ActivityRunListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // 7 is the number of observable local fields, matching cases 0 to 6 in onFieldChange.
            // Slots 6, 3 and 9 become includeEmpty, refreshLayout and the title bar in the base
            // class.
            super(bindingComponent, root, 7
            , (com.renrilin.health.databinding.RunEmptyDataBinding) bindings[6]
            , (com.renrilin.health.widget.refresh.DidoSmartRefreshLayout) bindings[3]
            , (com.renrilin.health.widget.TitleBar) bindings[9]
            );
            // Registers the include as a child of this binding so it is tracked together with the
            // parent; the two other includes are registered the same way below.
            setContainedBinding(this.includeEmpty);
            this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
            // Clearing the tag removes the marker that mapBindings used to find this view in the
            // layout.
            this.mboundView0.setTag(null);
            this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
            this.mboundView1.setTag(null);
            this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
            this.mboundView2.setTag(null);
            this.mboundView4 = (android.widget.FrameLayout) bindings[4];
            this.mboundView4.setTag(null);
            this.mboundView41 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[7];
            setContainedBinding(this.mboundView41);
            this.mboundView42 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[8];
            setContainedBinding(this.mboundView42);
            this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
            this.mboundView5.setTag(null);
            this.refreshLayout.setTag(null);
            setRootTag(root);
            // Runs last, after every field is assigned, because it reaches into the three includes
            // and requests the first full bind.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // This assigns rather than ORs, which also replaces the all-ones start value
                    // of the field. Bit 15 alone is enough, since every mask tested in
                    // executeBindings contains 0x8000 and therefore matches.
                    mDirtyFlags = 0x8000L;
            }
            includeEmpty.invalidateAll();
            mboundView41.invalidateAll();
            mboundView42.invalidateAll();
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Pending work is reported if this binding has dirty bits or any of the three
                // includes does. The includes are checked outside the lock.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (includeEmpty.hasPendingBindings()) {
                return true;
            }
            if (mboundView41.hasPendingBindings()) {
                return true;
            }
            if (mboundView42.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Maps a numeric variable id to its typed setter; for example, 48 goes to setVm. An
            // unknown id returns false and changes nothing. A value of the wrong type fails with a
            // ClassCastException at the cast.
            boolean variableSet = true;
            if (48 == variableId) {
                setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
            }
            else if (27 == variableId) {
                setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else if (36 == variableId) {
                setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
            }
            else if (15 == variableId) {
                setDifficultyAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
            }
            else if (44 == variableId) {
                setTimeAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
            }
            else if (16 == variableId) {
                setDifficultyLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else if (1 == variableId) {
                setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
            }
            else if (45 == variableId) {
                setTimeLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        /**
         * Every setter follows one pattern: store the value, set its own dirty bit under the lock,
         * notify property listeners with the same id used in setVariable, then request a rebind.
         */
        public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
            this.mVm = Vm;
            synchronized(this) {
                // Flag 7 re-reads all six view-model fields and pushes vm into the includes,
                // because every vm-related mask in executeBindings (0x8081, 0x8084, 0x8088,
                // 0xa090, 0x80a0, 0x80c0, 0x8080) contains 0x80.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
            this.mLayoutManager = LayoutManager;
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(27);
            super.requestRebind();
        }
        public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
            this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(36);
            super.requestRebind();
        }
        public void setDifficultyAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter DifficultyAdapter) {
            this.mDifficultyAdapter = DifficultyAdapter;
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        public void setTimeAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter TimeAdapter) {
            this.mTimeAdapter = TimeAdapter;
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            notifyPropertyChanged(44);
            super.requestRebind();
        }
        public void setDifficultyLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager DifficultyLayoutManager) {
            this.mDifficultyLayoutManager = DifficultyLayoutManager;
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
            this.mAdapter = Adapter;
            synchronized(this) {
                // Bit 0x2000 appears in two masks. 0xa000 sets the adapter on mboundView5, and
                // 0xa090 sends the current common list to it, so a newly set adapter also receives
                // the list.
                mDirtyFlags |= 0x2000L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        public void setTimeLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager TimeLayoutManager) {
            this.mTimeLayoutManager = TimeLayoutManager;
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }

        @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            // The same owner is passed to each include so their LiveData-backed bindings follow
            // the same lifecycle as this one.
            super.setLifecycleOwner(lifecycleOwner);
            includeEmpty.setLifecycleOwner(lifecycleOwner);
            mboundView41.setLifecycleOwner(lifecycleOwner);
            mboundView42.setLifecycleOwner(lifecycleOwner);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the id used with updateRegistration or updateLiveDataRegistration in
            // executeBindings, so case n handles the object registered under id n. Returning true
            // marks the binding dirty and leads to a rebind; an unknown id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeVmIsRefreshAnim((MutableLiveData<Boolean>) object, fieldId);
                case 1 :
                    return onChangeIncludeEmpty((com.renrilin.health.databinding.RunEmptyDataBinding) object, fieldId);
                case 2 :
                    return onChangeVmRefreshStatus((MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus>) object, fieldId);
                case 3 :
                    return onChangeVmEnableLoadMore((ObservableField<Boolean>) object, fieldId);
                case 4 :
                    return onChangeVmCommonList((MutableLiveData<java.util.List>) object, fieldId);
                case 5 :
                    return onChangeVmEnableRefresh((ObservableField<Boolean>) object, fieldId);
                case 6 :
                    return onChangeVmIsNoMoreData((ObservableField<Boolean>) object, fieldId);
            }
            return false;
        }
        private boolean onChangeVmIsRefreshAnim(MutableLiveData<Boolean> VmIsRefreshAnim, int fieldId) {
            // Only fieldId 0 sets the bit and returns true. Any other field id is ignored, and the
            // handlers below follow the same rule.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeIncludeEmpty(com.renrilin.health.databinding.RunEmptyDataBinding includeEmpty, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeVmRefreshStatus(MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> VmRefreshStatus, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeVmEnableLoadMore(ObservableField<Boolean> VmEnableLoadMore, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeVmCommonList(MutableLiveData<java.util.List> VmCommonList, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeVmEnableRefresh(ObservableField<Boolean> VmEnableRefresh, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
                return false;
        }
        private boolean onChangeVmIsNoMoreData(ObservableField<Boolean> VmIsNoMoreData, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
                return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Snapshotting and zeroing under the lock means a change that arrives during this
                // pass sets fresh bits and gets its own rebind instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Boolean vmIsRefreshAnimGetValue = null;
            // Every variable is copied to a local once, so the whole pass works from one read of
            // each field.
            com.renrilin.health.common.BaseDidoViewModel vm = mVm;
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
            com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
            com.chad.library.adapter.base.BaseQuickAdapter difficultyAdapter = mDifficultyAdapter;
            com.chad.library.adapter.base.BaseQuickAdapter timeAdapter = mTimeAdapter;
            androidx.recyclerview.widget.RecyclerView.LayoutManager difficultyLayoutManager = mDifficultyLayoutManager;
            com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
            boolean vmIsNoMoreDataGet = false;
            androidx.recyclerview.widget.RecyclerView.LayoutManager timeLayoutManager = mTimeLayoutManager;
            boolean vmEnableLoadMoreGet = false;
            java.util.List vmCommonListGetValue = null;
            androidx.lifecycle.MutableLiveData<com.renrilin.health.common.BaseDidoViewModel.RefreshStatus> vmRefreshStatus = null;
            boolean vmEnableRefreshGet = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsRefreshAnim = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmEnableLoadMore = null;
            androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmEnableRefresh = null;
            com.renrilin.health.common.BaseDidoViewModel.RefreshStatus vmRefreshStatusGetValue = null;
            androidx.databinding.ObservableField<java.lang.Boolean> vmIsNoMoreData = null;

            // 0xa0fd is the union of the six view-model masks below (bits 0, 2 to 7, 13 and 15).
            // If none of those bits is set, the view model is not read at all.
            if ((dirtyFlags & 0xa0fdL) != 0) {


                // For example, setVm sets 0x80, and 0x80 & 0x8081 is nonzero, so isRefreshAnim is
                // re-read. A change to isRefreshAnim alone sets 0x1, which matches as well.
                if ((dirtyFlags & 0x8081L) != 0) {

                        if (vm != null) {
                            // read vm.isRefreshAnim
                            vmIsRefreshAnim = vm.isRefreshAnim;
                        }
                        // This runs even when vm is null. A null source replaces whatever was
                        // registered under id 0, and a non-null LiveData routes its changes to
                        // case 0 of onFieldChange.
                        updateLiveDataRegistration(0, vmIsRefreshAnim);


                        if (vmIsRefreshAnim != null) {
                            // read vm.isRefreshAnim.getValue()
                            vmIsRefreshAnimGetValue = vmIsRefreshAnim.getValue();
                        }
                }
                if ((dirtyFlags & 0x8084L) != 0) {

                        if (vm != null) {
                            // read vm.refreshStatus
                            vmRefreshStatus = vm.refreshStatus;
                        }
                        updateLiveDataRegistration(2, vmRefreshStatus);


                        if (vmRefreshStatus != null) {
                            // read vm.refreshStatus.getValue()
                            vmRefreshStatusGetValue = vmRefreshStatus.getValue();
                        }
                }
                if ((dirtyFlags & 0x8088L) != 0) {

                        if (vm != null) {
                            // read vm.enableLoadMore
                            vmEnableLoadMore = vm.enableLoadMore;
                        }
                        // An ObservableField is registered with updateRegistration rather than the
                        // LiveData variant. Both tie the source to the local id that onFieldChange
                        // switches on, here 3.
                        updateRegistration(3, vmEnableLoadMore);


                        if (vmEnableLoadMore != null) {
                            // read vm.enableLoadMore.get()
                            vmEnableLoadMoreGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableLoadMore.get());
                        }
                }
                // The adapter bit 0x2000 is part of this mask so the list is read whenever
                // setNewData below runs because of a new adapter.
                if ((dirtyFlags & 0xa090L) != 0) {

                        if (vm != null) {
                            // read vm.commonList
                            vmCommonList = vm.commonList;
                        }
                        updateLiveDataRegistration(4, vmCommonList);


                        if (vmCommonList != null) {
                            // read vm.commonList.getValue()
                            vmCommonListGetValue = vmCommonList.getValue();
                        }
                }
                if ((dirtyFlags & 0x80a0L) != 0) {

                        if (vm != null) {
                            // read vm.enableRefresh
                            vmEnableRefresh = vm.enableRefresh;
                        }
                        updateRegistration(5, vmEnableRefresh);


                        if (vmEnableRefresh != null) {
                            // read vm.enableRefresh.get()
                            vmEnableRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableRefresh.get());
                        }
                }
                if ((dirtyFlags & 0x80c0L) != 0) {

                        if (vm != null) {
                            // read vm.isNoMoreData
                            vmIsNoMoreData = vm.isNoMoreData;
                        }
                        updateRegistration(6, vmIsNoMoreData);


                        if (vmIsNoMoreData != null) {
                            // read vm.isNoMoreData.get()
                            vmIsNoMoreDataGet = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNoMoreData.get());
                        }
                }
            }
        // The includes receive vm only when vm itself changes or on a full invalidation. Their own
        // bindings execute at the end of this method.
        if ((dirtyFlags & 0x8080L) != 0) {
            this.includeEmpty.setBaseDidoViewModel(vm);
            this.mboundView41.setBaseDidoViewModel(vm);
            this.mboundView42.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x8400L) != 0) {

            // difficultyAdapter goes to mboundView1 and timeAdapter to mboundView2. Each
            // RecyclerView's adapter and layout manager have separate bits, so one can change
            // without re-setting the other.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView1, difficultyAdapter);
        }
        if ((dirtyFlags & 0x9000L) != 0) {

            this.mboundView1.setLayoutManager(difficultyLayoutManager);
        }
        if ((dirtyFlags & 0x8800L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView2, timeAdapter);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView2.setLayoutManager(timeLayoutManager);
        }
        if ((dirtyFlags & 0xa000L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.mboundView5.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xa090L) != 0) {

            // Runs after the adapter is set on mboundView5 above. With a null vm or an unset
            // LiveData, the list passed here is null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView5, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // The LiveData value may be null; safeUnbox passes it on as false.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isAutoRefreshAnim(this.refreshLayout, androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshAnimGetValue));
        }
        if ((dirtyFlags & 0x80c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.isNoMoreData(this.refreshLayout, vmIsNoMoreDataGet);
        }
        if ((dirtyFlags & 0x8084L) != 0) {

            // refreshStatus is passed unchanged and is null when vm, the LiveData or its value is
            // null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.notifyRefreshStatus(this.refreshLayout, vmRefreshStatusGetValue);
        }
        if ((dirtyFlags & 0x80a0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setEnableRefresh(this.refreshLayout, vmEnableRefreshGet);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            // The listener comes straight from its variable; no view-model state is involved, so
            // only bit 9 or a full invalidation re-sends it.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnRefreshLoadMoreListener(this.refreshLayout, onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x8088L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSrlEnableLoadMore(this.refreshLayout, vmEnableLoadMoreGet);
        }
        // The includes execute after vm has been pushed into them above, so they bind against the
        // current vm within the same pass.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): vm.isRefreshAnim
            flag 1 (0x2L): includeEmpty
            flag 2 (0x4L): vm.refreshStatus
            flag 3 (0x8L): vm.enableLoadMore
            flag 4 (0x10L): vm.commonList
            flag 5 (0x20L): vm.enableRefresh
            flag 6 (0x40L): vm.isNoMoreData
            flag 7 (0x80L): vm
            flag 8 (0x100L): layoutManager
            flag 9 (0x200L): onRefreshLoadMoreListener
            flag 10 (0x400L): difficultyAdapter
            flag 11 (0x800L): timeAdapter
            flag 12 (0x1000L): difficultyLayoutManager
            flag 13 (0x2000L): adapter
            flag 14 (0x4000L): timeLayoutManager
            flag 15 (0x8000L): invalidate all
        flag mapping end*/
}
