/*
 * Connects the weight-target step-two layout to its click handler. The constructor locates the
 * views, sets the dirty state to the full-refresh bit and requests a rebind. setOnClick, or
 * setVariable with id 35, stores the handler and marks bit 0x1. executeBindings later takes those
 * bits and hands the handler to both step buttons. mDirtyFlags is the shared state, and it is read
 * and reset under the object's lock so that setters on other threads do not lose bits.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightTargetSet2BindingImpl extends FragmentWeightTargetSet2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 8. Slots 0 to 2
        // hold the root and the two step buttons, which are located by tag, so mapBindings is
        // sized 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.pickerView, 6);
        sViewsWithIds.put(R.id.constraint, 7);
        sViewsWithIds.put(R.id.ll_progress, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWeightTargetSet2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeightTargetSet2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.renrilin.health.widget.EasyPickerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate the bound views are cleared once the bindings array is filled.
        this.mboundView0.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It is assigned rather than ORed in, because every
                // binding will be rerun anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id of onClick. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;

        // 0x3 covers the onClick bit and the full-refresh bit. After setOnClick alone the flags
        // are 0x1, and 0x1 & 0x3 is non-zero, so both buttons receive the handler; a null handler
        // clears their listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
