/*
 * Binds a survey option item to a SurveyBean: the bean's selected flag drives the image's selected
 * state, and its name fills the text view. All three views, including the root, are located
 * through binding tags, since no id table is used. Changes travel as bits in mDirtyFlags: setData
 * sets 0x1, invalidateAll sets 0x2, and executeBindings consumes both under the lock.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSurveyTwoBindingImpl extends ItemSurveyTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, every slot holds either the root or a view with a binding
        // expression, giving the three slots passed to mapBindings.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSurveyTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSurveyTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        // The mapping tags on all three views are cleared once they are captured.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 12 matches the notifyPropertyChanged call in setData. A value that is not a
        // SurveyBean makes the cast throw ClassCastException.
        if (12 == variableId) {
            setData((com.renrilin.health.bean.SurveyBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.bean.SurveyBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Flag, notify, then request the rebind, so the pass scheduled here already sees bit 0x1.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.bean.SurveyBean data = mData;
        // These defaults hold when data is null: the image is set unselected and the text gets
        // null. For example, after setData(null) dirtyFlags is 0x1, 0x1 & 0x3 is non-zero, and
        // both views are reset this way.
        boolean dataSelected = false;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either bit is set, because both values come from the
            // same variable.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.mboundView1, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
