/*
 * Implements the binding for frag_blood_component_bodayfat. The public constructor has mapBindings
 * walk the root view and fill a 24-slot array, using sViewsWithIds to place each view that has an
 * id at its index. The private constructor then casts those slots into the parent's fields.
 * executeBindings writes no view values, so the dirty-flag cycle is minimal: invalidateAll marks
 * the binding dirty and requests a rebind, hasPendingBindings reports the flag, and
 * executeBindings clears it.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

public class FragBloodComponentBodayfatBindingImpl extends FragBloodComponentBodayfatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, with slot 0 left for the
        // root. The private constructor reads the same numbers: for example, include_card is put
        // at 20 and bindings[20] becomes includeCard, and tv_range_name at 1 becomes tvRangeName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_range_name, 1);
        sViewsWithIds.put(R.id.tv_average_name, 2);
        sViewsWithIds.put(R.id.iv_zgg, 3);
        sViewsWithIds.put(R.id.tv_zggc_name, 4);
        sViewsWithIds.put(R.id.tv_zggc_range, 5);
        sViewsWithIds.put(R.id.tv_zggc_v, 6);
        sViewsWithIds.put(R.id.iv_gysz, 7);
        sViewsWithIds.put(R.id.tv_gysz_name, 8);
        sViewsWithIds.put(R.id.tv_gysz_range, 9);
        sViewsWithIds.put(R.id.tv_gysz_v, 10);
        sViewsWithIds.put(R.id.iv_hdl, 11);
        sViewsWithIds.put(R.id.tv_hdl_name, 12);
        sViewsWithIds.put(R.id.tv_hdl_range, 13);
        sViewsWithIds.put(R.id.tv_hdl_v, 14);
        sViewsWithIds.put(R.id.iv_ldl, 15);
        sViewsWithIds.put(R.id.tv_ldl_name, 16);
        sViewsWithIds.put(R.id.tv_ldl_range, 17);
        sViewsWithIds.put(R.id.tv_ldl_v, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
        sViewsWithIds.put(R.id.include_card, 20);
        sViewsWithIds.put(R.id.tv_date, 21);
        sViewsWithIds.put(R.id.tv_unit, 22);
        sViewsWithIds.put(R.id.rv, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragBloodComponentBodayfatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 equals the 23 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragBloodComponentBodayfatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrilin.health.ui.ai_health.CustomHealthCard) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root's own tag is cleared, then setRootTag tags the root with this binding, and
        // invalidateAll schedules the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flag to 0.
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
        // Returns true for any variableId without storing the value, since this class declares no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so this never reports a change that would
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, so a binding pass leaves every view as it was
        // inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
