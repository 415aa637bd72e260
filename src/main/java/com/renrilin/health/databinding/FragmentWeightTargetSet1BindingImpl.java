/*
 * Concrete binding for target-weight step one. It only attaches the OnClickEvent handler to the
 * previous-step and next-step buttons. It watches no observable fields: the local count is 0 and
 * onFieldChange always returns false. mDirtyFlags uses bit 0 for onClick and bit 1 for a full
 * invalidate, and executeBindings consumes both under a lock.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightTargetSet1BindingImpl extends FragmentWeightTargetSet1Binding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 3–10, after slots 0–2, which hold the root, the previous-step
     * button and the next-step button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.txt_target_weight_num, 6);
        sViewsWithIds.put(R.id.ruler_weight, 7);
        sViewsWithIds.put(R.id.txt_lose_weight_num, 8);
        sViewsWithIds.put(R.id.constraint, 9);
        sViewsWithIds.put(R.id.ll_progress, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeightTargetSet1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are 3 tagged views plus 8 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWeightTargetSet1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no binding expression reads an observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.renrilin.health.widget.RulerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root FrameLayout is held only so its tag can be cleared with the two buttons' tags.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first pass attaches listeners even before a handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which falls inside executeBindings' 0x3 mask.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 35, the same id setOnClick notifies, is accepted; any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Always false because no field is ever registered, so nothing here schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means a setOnClick during the pass schedules
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;

        // Either bit runs this block. After invalidateAll, 0x2 & 0x3 = 0x2, so both buttons get
        // the current handler, which may be null and then removes any listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
