/*
 * Binds the recipe-food dialog layout. It maps nine view slots and wires three included state
 * layouts (empty, loading, no network) inside the content frame. It also pushes the view model,
 * adapter, layout manager and click handler into the views. Each setter stores its value, sets one
 * dirty bit and requests a rebind; executeBindings later snapshots and clears the bits and updates
 * only the views whose mask matches. The view model's commonList LiveData is observed as local
 * field 0, so a new list value sets bit 0x1 and reaches the RecyclerView through setNewData.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the three included
 * bindings.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSynRecipeFoodBindingImpl extends DialogSynRecipeFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the content frame holding the includes, 2 the list, 3 the
        // button, 4 to 6 the included bindings, and 7 and 8 the two description views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three included layouts sit under slot 1, and their bindings land in slots 4, 5 and 6
        // in the same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_data", "common_loading", "common_no_network"},
            new int[] {4, 5, 6},
            new int[] {com.renrilin.health.R.layout.common_empty_data, com.renrilin.health.R.layout.common_loading, com.renrilin.health.R.layout.common_no_network});
        // Views that carry only an id and no binding expression are found by that id and placed in
        // slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.choose_description, 7);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_record_description, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.renrilin.health.databinding.CommonEmptyDataBinding mboundView1;
    @Nullable
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView11;
    @NonNull
    private final com.renrilin.health.databinding.CommonNoNetworkBinding mboundView12;

    public DialogSynRecipeFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns views and include bindings indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSynRecipeFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks; its only one, field 0, is
        // vm.commonList.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.btnEnsure.setTag(null);
        this.flContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renrilin.health.databinding.CommonEmptyDataBinding) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.renrilin.health.databinding.CommonNoNetworkBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.rvRecipe.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is the invalidate-all bit, and every mask tested
                // in executeBindings includes it, so each block runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any of the three includes has pending work; the
     * lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; for example, id 27 casts the value to a
     * LayoutManager and calls setLayoutManager. An unknown id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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

    /**
     * Bit 0x2 matches masks 0x47 and 0x42. The next pass re-reads commonList, re-registers its
     * LiveData and hands vm to the three includes.
     */
    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches masks 0x47 and 0x44. The next pass reattaches the adapter through
     * CommonBindingAdapter.adapter and resends the current list through setNewData, leaving the
     * button, includes and layout manager untouched.
     */
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x48, so only the RecyclerView's layout manager is set again.
     */
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
    }
    /**
     * Bit 0x20 matches only mask 0x60, which reassigns the confirm button's click listener.
     */
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * The same owner is passed to each include, so their LiveData expressions follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the commonList LiveData registered in executeBindings; any other local
     * field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // Only fieldId 0, the whole value, sets bit 0x1 and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter running during this pass
        // therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonListValue = null;
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List vmCommonListValueCommonsList = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;

        // Reached when the list, vm or adapter changed, or on invalidate-all. A null vm or a null
        // LiveData leaves the list value null.
        if ((dirtyFlags & 0x47L) != 0) {


                if (vm != null) {
                    // read vm.commonList
                    vmCommonListValue = vm.commonList;
                }
                // Registers commonList as local field 0 so its changes come back through
                // onFieldChange; it runs even when vm is null.
                updateLiveDataRegistration(0, vmCommonListValue);


                if (vmCommonListValue != null) {
                    // read vm.commonList.value
                    vmCommonListValueCommonsList = vmCommonListValue.getValue();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnEnsure.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView1.setBaseDidoViewModel(vm);
            this.mboundView11.setBaseDidoViewModel(vm);
            this.mboundView12.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.rvRecipe, adapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.rvRecipe.setLayoutManager(layoutManager);
        }
        // Uses the same 0x47 mask as the list read above, so setNewData gets the value read in
        // this pass, possibly null. A new commonList value (0x1) reaches this call without
        // reattaching the adapter, since 0x44 does not match.
        if ((dirtyFlags & 0x47L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.rvRecipe, adapter, vmCommonListValueCommonsList);
        }
        // Includes apply their own pending bindings last, after receiving vm above.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.commonList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): layoutManager
        flag 5 (0x20L): onClick
        flag 6 (0x40L): null
    flag mapping end*/
}
