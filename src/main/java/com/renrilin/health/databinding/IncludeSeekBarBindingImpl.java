/*
 * Drives a range bar from four bindable variables: three label strings and a percent that
 * positions a guideline. Each setter stores its value, ORs its own bit into mDirtyFlags, notifies
 * listeners and requests a rebind; executeBindings then takes the flags and updates only the views
 * whose bit, or the full-refresh bit 0x10, is set. There are no observed fields, so changes arrive
 * only through the setters or setVariable.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the three range labels and moves the value marker (guide4) to percent.
 */
public class IncludeSeekBarBindingImpl extends IncludeSeekBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the unbound views get ids here, slots 5 to 16; guide4 and tv1 to tv3 sit in slots 1
        // to 4 and are found through the binding tags the layout gives them, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_1, 5);
        sViewsWithIds.put(R.id.guide_2, 6);
        sViewsWithIds.put(R.id.guide_3, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.view_2, 9);
        sViewsWithIds.put(R.id.view_3, 10);
        sViewsWithIds.put(R.id.view_4, 11);
        sViewsWithIds.put(R.id.view_5, 12);
        sViewsWithIds.put(R.id.tv_low, 13);
        sViewsWithIds.put(R.id.tv_normal, 14);
        sViewsWithIds.put(R.id.tv_higher, 15);
        sViewsWithIds.put(R.id.tv_highest, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeSeekBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the four bound views and the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncludeSeekBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four bound views carry binding tags to clear; the mapped views are
        // left alone.
        this.guide4.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x10 is enough for a full pass, since each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        // Ids other than these four return false; a value of the wrong type fails in the cast, for
        // example an Integer passed for percent.
        if (38 == variableId) {
            setOne((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setPercent((java.lang.Float) variable);
        }
        else if (43 == variableId) {
            setThree((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setTwo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOne(@Nullable java.lang.String One) {
        this.mOne = One;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The number passed is the same id setVariable uses for one, so listeners keyed on it see
        // the change.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * A null percent is stored like any other value and handed to setLayoutConstraintGuidePercent
     * as it is.
     */
    public void setPercent(@Nullable java.lang.Float Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setThree(@Nullable java.lang.String Three) {
        this.mThree = Three;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    public void setTwo(@Nullable java.lang.String Two) {
        this.mTwo = Two;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a setter that runs
            // mid-bind from losing its bit; it is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String one = mOne;
        java.lang.Float percent = mPercent;
        java.lang.String three = mThree;
        java.lang.String two = mTwo;

        // 0x12 is percent plus full refresh: after setPercent(0.4f) only 0x2 is set, so guide4
        // moves and the three labels are not rewritten.
        if ((dirtyFlags & 0x12L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setLayoutConstraintGuidePercent(this.guide4, percent);
        }
        // Label bits follow declaration order, not display order: one is 0x1, three 0x4 and two
        // 0x8, so tv2 checks 0x18 and tv3 checks 0x14.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, one);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, two);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, three);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): one
        flag 1 (0x2L): percent
        flag 2 (0x4L): three
        flag 3 (0x8L): two
        flag 4 (0x10L): null
    flag mapping end*/
}
