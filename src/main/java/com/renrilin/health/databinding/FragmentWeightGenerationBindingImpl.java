/*
 * Drives the weight-generation screen. Its RecyclerView takes an adapter, a layout manager and an
 * item list from bindable variables and from a view model's LiveData, and its previous and next
 * buttons share one click handler. Setters and the list observer OR bits into mDirtyFlags and
 * request a rebind, and executeBindings snapshots those bits and runs only the steps whose masks
 * match. The view model's commonList LiveData is observed in slot 0, and onFieldChange turns its
 * changes into bit 0x1. Within a pass, CommonBindingAdapter.adapter runs before
 * CommonBindingAdapter.setNewData.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightGenerationBindingImpl extends FragmentWeightGenerationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Positions 4 to 9 come from this table; positions 0 to 3 are the root and the three views
        // with bound expressions.
        sViewsWithIds.put(R.id.constraint_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.txt_progress, 9);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the list contents, 0x2 the vm, 0x4 the adapter, 0x8 the layout manager, 0x10
     * onClick and 0x20 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeightGenerationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers positions 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentWeightGenerationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observer slot, used for commonList.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit redoes every
                // step.
                mDirtyFlags = 0x20L;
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
        // Returns false and changes nothing for any id other than 48, 1, 27 or 35.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is in masks 0x24 and 0x27, so a new adapter is both handed to the
            // RecyclerView and given the current list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x28 is the only mask holding 0x8, so a new layout manager triggers no list work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // Only field id 0 marks the list dirty and makes the base class schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps any change that lands during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.weight.view_model.WeightGenerationViewModel vm = mVm;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List vmCommonListGetValue = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;

        // Example: setAdapter alone gives flags of 0x4; 0x4 & 0x27 reads the list, 0x24 passes the
        // adapter, 0x28 and 0x30 give 0, and setNewData runs with the current list.
        if ((dirtyFlags & 0x27L) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    // Runs even when vm is null, which drops the previous list observer;
                    // setNewData then receives a null list.
                    updateLiveDataRegistration(0, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null layout manager is passed straight to the RecyclerView.
            this.recyclerview.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both step buttons get the same handler, so any difference in behaviour has to come
            // from the clicked view it receives.
            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
        }
    }
}
