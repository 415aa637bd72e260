/*
 * Keeps the visibility of the frameEmpty FrameLayout in step with the view model's isEmptyData
 * observable field. Assigning the view model, or a change to that field, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, re-registers the
 * observer on the current field and passes the unboxed value straight to setVisibility.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonEmptyDataBindingImpl extends CommonEmptyDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no extra id-mapped views, the one-slot array from
        // mapBindings holds just the root FrameLayout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonEmptyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonEmptyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout tag on the mapped view; setRootTag then ties the root view to this
        // binding object.
        this.frameEmpty.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that the first scheduled pass reads the
        // view model and its field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is inside the 0x7 mask, so the next pass
                // recomputes everything.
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
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // untouched.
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
            // A new view model forces a fresh read of isEmptyData and a new observer registration,
            // even if the old field object was registered.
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
        // An ObservableField reports id 0 when its value is set; other ids return false, so no
        // rebind is requested for them.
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
        // Snapshotting and zeroing under the lock means changes made while views update set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseDidoViewModelIsEmptyDataGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelIsEmptyData = null;
        java.lang.Integer baseDidoViewModelIsEmptyDataGet1 = null;
        com.renrilin.health.common.BaseDidoViewModel baseDidoViewModel = mBaseDidoViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (baseDidoViewModel != null) {
                    // read baseDidoViewModel.isEmptyData
                    baseDidoViewModelIsEmptyData = baseDidoViewModel.isEmptyData;
                }
                // Registers the current field under local id 0 so its changes reach onFieldChange;
                // passing null drops the previous registration.
                updateRegistration(0, baseDidoViewModelIsEmptyData);


                if (baseDidoViewModelIsEmptyData != null) {
                    // read baseDidoViewModel.isEmptyData.get()
                    baseDidoViewModelIsEmptyDataGet1 = baseDidoViewModelIsEmptyData.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModel.isEmptyData.get())
                baseDidoViewModelIsEmptyDataGet = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelIsEmptyDataGet1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, field or value was unboxed to 0, which setVisibility treats as
            // View.VISIBLE; otherwise the Integer is used as the visibility constant as is.
            this.frameEmpty.setVisibility(baseDidoViewModelIsEmptyDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseDidoViewModel.isEmptyData
        flag 1 (0x2L): baseDidoViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
