/*
 * Drives the common_loading root FrameLayout from two observable fields of the view model:
 * isLoading becomes its visibility, and loadingBgColor goes to
 * CommonBindingAdapter.setLoadingBackgroundColor. Each source has its own bit in mDirtyFlags.
 * executeBindings tests two masks so that a change to one field redoes only that field's read,
 * registration and view update. Setters and observer callbacks only mark bits and request a
 * rebind; all view work happens later in executeBindings.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonLoadingBindingImpl extends CommonLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout loadingLayout;

    public CommonLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields, matching registration slots 0 for isLoading and 1 for
        // loadingBgColor.
        super(bindingComponent, root, 2
            );
        this.loadingLayout = (android.widget.FrameLayout) bindings[0];
        this.loadingLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so both fields are re-read and
                // re-applied on the next pass.
                mDirtyFlags = 0x8L;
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
            // 0x4 lies in both 0xd and 0xe, so a new view model refreshes visibility and color and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the slot given to updateRegistration, so 0 routes to isLoading and 1 to
        // loadingBgColor; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseDidoViewModelIsLoading((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBaseDidoViewModelLoadingBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseDidoViewModelIsLoading(androidx.databinding.ObservableField<java.lang.Integer> BaseDidoViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is only in mask 0xd, so only the visibility is recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseDidoViewModelLoadingBgColor(androidx.databinding.ObservableField<java.lang.Integer> BaseDidoViewModelLoadingBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is only in mask 0xe, so only the background color is re-applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps updates made during the pass for a later
            // pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseDidoViewModelIsLoadingGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelIsLoading = null;
        java.lang.Integer baseDidoViewModelLoadingBgColorGet1 = null;
        com.renrilin.health.common.BaseDidoViewModel baseDidoViewModel = mBaseDidoViewModel;
        int baseDidoViewModelLoadingBgColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelLoadingBgColor = null;
        java.lang.Integer baseDidoViewModelIsLoadingGet1 = null;

        // 0xf is the union of all four bits, and the inner masks pick what to redo; for example,
        // flags 0x2 give 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only loadingBgColor is read.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (baseDidoViewModel != null) {
                            // read baseDidoViewModel.isLoading
                            baseDidoViewModelIsLoading = baseDidoViewModel.isLoading;
                        }
                        // Slot 0 must match the isLoading case in onFieldChange; a null field
                        // unregisters the old one.
                        updateRegistration(0, baseDidoViewModelIsLoading);

                        if (baseDidoViewModelIsLoading != null) {
                            // read baseDidoViewModel.isLoading.get()
                            baseDidoViewModelIsLoadingGet1 = baseDidoViewModelIsLoading.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModel.isLoading.get())
                        baseDidoViewModelIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelIsLoadingGet1);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (baseDidoViewModel != null) {
                            // read baseDidoViewModel.loadingBgColor
                            baseDidoViewModelLoadingBgColor = baseDidoViewModel.loadingBgColor;
                        }
                        // Slot 1 must match the loadingBgColor case in onFieldChange.
                        updateRegistration(1, baseDidoViewModelLoadingBgColor);

                        if (baseDidoViewModelLoadingBgColor != null) {
                            // read baseDidoViewModel.loadingBgColor.get()
                            baseDidoViewModelLoadingBgColorGet1 = baseDidoViewModelLoadingBgColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModel.loadingBgColor.get())
                        baseDidoViewModelLoadingBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelLoadingBgColorGet1);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A missing view model, field or value reaches the adapter as color 0, because
            // safeUnbox maps null to 0.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setLoadingBackgroundColor(this.loadingLayout, baseDidoViewModelLoadingBgColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Same unboxing: a missing value gives 0, which is View.VISIBLE.
            this.loadingLayout.setVisibility(baseDidoViewModelIsLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseDidoViewModel.isLoading
        flag 1 (0x2L): baseDidoViewModel.loadingBgColor
        flag 2 (0x4L): baseDidoViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
