/*
 * Applies two observable fields of the view model to the common_no_network FrameLayout: isNetErr
 * becomes its visibility, and noNetworkBgColor goes through
 * CommonBindingAdapter.setLoadingBackgroundColor. Field callbacks and the view model setter only
 * set bits in mDirtyFlags and request a rebind. executeBindings then uses mask 0xd for the color
 * path and 0xe for the visibility path, so each change redoes only what it affects.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonNoNetworkBindingImpl extends CommonNoNetworkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonNoNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view to map: the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonNoNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for noNetworkBgColor and 1 for isNetErr, in that order,
        // unlike the loading binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            );
        this.frameEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so the first pass reads and applies both
                // fields.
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
        // Only variable id 5 is accepted; other ids return false.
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
            // 0x4 is in both masks, so swapping the view model re-registers both fields and
            // refreshes color and visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots from updateRegistration: 0 is noNetworkBgColor and 1 is
        // isNetErr; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseDidoViewModelNoNetworkBgColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBaseDidoViewModelIsNetErr((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseDidoViewModelNoNetworkBgColor(androidx.databinding.ObservableField<java.lang.Integer> BaseDidoViewModelNoNetworkBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only passes mask 0xd, so only the background color is re-applied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseDidoViewModelIsNetErr(androidx.databinding.ObservableField<java.lang.Integer> BaseDidoViewModelIsNetErr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only passes mask 0xe, so only the visibility is recomputed.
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
            // Snapshot and clear under the lock so that updates made during the pass trigger
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseDidoViewModelNoNetworkBgColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelNoNetworkBgColor = null;
        java.lang.Integer baseDidoViewModelIsNetErrGet = null;
        com.renrilin.health.common.BaseDidoViewModel baseDidoViewModel = mBaseDidoViewModel;
        int baseDidoViewModelIsNetErrGet1 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> baseDidoViewModelIsNetErr = null;
        java.lang.Integer baseDidoViewModelNoNetworkBgColorGet1 = null;

        // Example: flags 0x2 give 0x2 & 0xd = 0 and 0x2 & 0xe = 0x2, so only isNetErr is read and
        // registered.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (baseDidoViewModel != null) {
                            // read baseDidoViewModel.noNetworkBgColor
                            baseDidoViewModelNoNetworkBgColor = baseDidoViewModel.noNetworkBgColor;
                        }
                        // Slot 0 must match the noNetworkBgColor case in onFieldChange; a null
                        // field drops the old registration.
                        updateRegistration(0, baseDidoViewModelNoNetworkBgColor);

                        if (baseDidoViewModelNoNetworkBgColor != null) {
                            // read baseDidoViewModel.noNetworkBgColor.get()
                            baseDidoViewModelNoNetworkBgColorGet1 = baseDidoViewModelNoNetworkBgColor.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModel.noNetworkBgColor.get())
                        baseDidoViewModelNoNetworkBgColorGet = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelNoNetworkBgColorGet1);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (baseDidoViewModel != null) {
                            // read baseDidoViewModel.isNetErr
                            baseDidoViewModelIsNetErr = baseDidoViewModel.isNetErr;
                        }
                        // Slot 1 must match the isNetErr case in onFieldChange.
                        updateRegistration(1, baseDidoViewModelIsNetErr);

                        if (baseDidoViewModelIsNetErr != null) {
                            // read baseDidoViewModel.isNetErr.get()
                            baseDidoViewModelIsNetErrGet = baseDidoViewModelIsNetErr.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModel.isNetErr.get())
                        baseDidoViewModelIsNetErrGet1 = androidx.databinding.ViewDataBinding.safeUnbox(baseDidoViewModelIsNetErrGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The unboxed value is used directly as a visibility constant; a missing view model,
            // field or value gives 0, which is View.VISIBLE.
            this.frameEmpty.setVisibility(baseDidoViewModelIsNetErrGet1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing color value reaches the adapter as 0 after safeUnbox.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setLoadingBackgroundColor(this.frameEmpty, baseDidoViewModelNoNetworkBgColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseDidoViewModel.noNetworkBgColor
        flag 1 (0x2L): baseDidoViewModel.isNetErr
        flag 2 (0x4L): baseDidoViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
