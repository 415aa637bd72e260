/*
 * Concrete binding for the blood-component layout. The first constructor walks the view tree once
 * and collects the views into an array indexed by the id table below. It then casts each slot into
 * the abstract parent's fields. The layout has no variables and no observed fields. A binding pass
 * therefore changes no view and only clears mDirtyFlags. That flag starts with all bits set,
 * becomes 1 after invalidateAll, and becomes 0 after executeBindings; hasPendingBindings reports
 * whether it is non-zero.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrilin.health.R;

public class FragBloodComponentPrivatelBindingImpl extends FragBloodComponentPrivatelBinding  {

    /**
     * Null because no include is resolved through the include table. The title include is found by
     * its id like any other view and wrapped afterwards.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, and
        // the 25 ids fill slots 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.tv_hint1, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_cid_name, 4);
        sViewsWithIds.put(R.id.tv_cid_range, 5);
        sViewsWithIds.put(R.id.tv_cid_value, 6);
        sViewsWithIds.put(R.id.tv_cid_unit, 7);
        sViewsWithIds.put(R.id.tv_tcho_name, 8);
        sViewsWithIds.put(R.id.tv_tcho_range, 9);
        sViewsWithIds.put(R.id.tv_tcho_value, 10);
        sViewsWithIds.put(R.id.tv_tcho_unit, 11);
        sViewsWithIds.put(R.id.tv_tag_name, 12);
        sViewsWithIds.put(R.id.tv_tag_range, 13);
        sViewsWithIds.put(R.id.tv_tag_value, 14);
        sViewsWithIds.put(R.id.tv_tag_unit, 15);
        sViewsWithIds.put(R.id.tv_hdl_name, 16);
        sViewsWithIds.put(R.id.tv_hdl_range, 17);
        sViewsWithIds.put(R.id.tv_hdl_value, 18);
        sViewsWithIds.put(R.id.tv_hdl_unit, 19);
        sViewsWithIds.put(R.id.tv_ldl_name, 20);
        sViewsWithIds.put(R.id.tv_ldl_range, 21);
        sViewsWithIds.put(R.id.tv_ldl_value, 22);
        sViewsWithIds.put(R.id.tv_ldl_unit, 23);
        sViewsWithIds.put(R.id.tv_date, 24);
        sViewsWithIds.put(R.id.tv_save, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 26 is the array size: the root slot plus 25 id slots. mapBindings fills it in a single pass
     * over root.
     */
    public FragBloodComponentPrivatelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's alphabetical parameter order, not the slot order. For
     * example, tvCidUnit takes bindings[7] while tvCidValue takes bindings[6]. Changing either the
     * id table or this list means checking both.
     */
    private FragBloodComponentPrivatelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches the absence of observed fields. Slot 1 is wrapped with
        // CommonTitleBinding.bind, or passed as null when mapBindings found no view for it.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            );
        // Slot 0 holds the layout's root, a ConstraintLayout; the cast fails if the root element
        // type changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag placed on the root view so it no longer carries layout metadata, then
        // setRootTag stores this binding on the root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding because the flag can be read and written from different threads.
        synchronized(this) {
                // Bit 1 is the only flag; with no variables, nothing finer needs tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variable id and value is ignored, yet true is returned, so callers cannot use the
     * result to detect an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view is written during a binding pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
