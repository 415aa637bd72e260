/*
 * Concrete binding for the sleep exo home page layout, which has views but no variables or
 * expressions. The constructor maps the tree once into a three-slot array, hands the surface and
 * image views to the base class, and tags the root. After that, the dirty flags only record
 * whether a rebind was requested, since executeBindings has nothing to apply.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepExoHomePageBindingImpl extends FragmentSleepExoHomePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: 1 for texture_view and 2 for
        // iv_img, with slot 0 taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentSleepExoHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSleepExoHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (SurfaceView) bindings[1]
            );
        // Slot 0 is the root, which must be a FrameLayout; its tag is cleared, and the root tag is
        // then set to this binding.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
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
        // No variable is stored, and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
