/*
 * Drives the visibility of the run_empty_data root from the view model's isEmptyData field. A
 * model arrives through setVariable or setBaseDidoViewModel, and an isEmptyData change arrives
 * through onFieldChange. Both set a dirty bit and lead to executeBindings. That method re-reads
 * the field, re-registers a listener on it at local slot 0, and passes the unboxed Integer
 * straight to setVisibility.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root's visibility to baseDidoViewModel.isEmptyData.
 */
public class RunEmptyDataBindingImpl extends RunEmptyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids to map: the only view kept is the root itself, in slot 0 of a one-slot
        // array.
        sViewsWithIds = null;
    }

    public RunEmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RunEmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 5 is the one this binding routes to setBaseDidoViewModel; any other id is refused
        // with false.
        if (5 == variableId) {
            setBaseDidoViewModel((com.renrilin.health.common.BaseDidoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseDidoViewModel(@Nullable com.renrilin.health.common.BaseDidoViewModel BaseDidoViewModel) {
        this.mBaseDidoViewModel = BaseDidoViewModel;
        synchronized(this) {
            // Setting the model bit makes the next executeBindings read isEmptyData from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseDidoViewModelIsEmptyData((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseDidoViewModelIsEmptyData(androidx.databinding.ObservableField<java.lang.Integer> BaseDidoViewModelIsEmptyData, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableField sends from set, and returning
        // true asks the runtime for a rebind.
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
            // Copying and clearing together means a change that arrives while the views are
            // updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseDidoViewModelIsEmptyDataGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelIsEmptyData = null;
        java.lang.Integer baseDidoViewModelIsEmptyDataGet1 = null;
        com.renrilin.health.common.BaseDidoViewModel baseDidoViewModel = mBaseDidoViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (baseDidoViewModel != null) {
                    baseDidoViewModelIsEmptyData = baseDidoViewModel.isEmptyData;
                }
                // Moves the listener on slot 0 to the current field, or drops it when the model or
                // its field is null.
                updateRegistration(0, baseDidoViewModelIsEmptyData);


                if (baseDidoViewModelIsEmptyData != null) {
                    baseDidoViewModelIsEmptyDataGet1 = baseDidoViewModelIsEmptyData.get();
                }


                // A null Integer unboxes to 0. Example: set(8) on isEmptyData gives
                // setVisibility(8), which is View.GONE, while no model gives 0, which is
                // View.VISIBLE.
                baseDidoViewModelIsEmptyDataGet = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelIsEmptyDataGet1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.frameEmpty.setVisibility(baseDidoViewModelIsEmptyDataGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseDidoViewModel.isEmptyData
        flag 1 (0x2L): baseDidoViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
