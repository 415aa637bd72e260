/*
 * Maps the 26 views of the step-target layout into the base binding's fields and keeps the one
 * bindable variable. sViewsWithIds assigns each id its slot in the array mapBindings fills, slot 0
 * being the root, and the constructor casts each slot to its field type. No view takes a value
 * from the variable: setVm stores it without marking anything, there are no observed fields, and
 * executeBindings merely clears the dirty flags.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * The view model is only kept: FragmentSetStepTarget fills the views and seek bars itself.
 */
public class FragmentSetStepTargetBindingImpl extends FragmentSetStepTargetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 come from this map and must agree with the indexes read in the
        // constructor; moving an entry without changing the cast that reads it puts the wrong view
        // in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_title, 1);
        sViewsWithIds.put(R.id.cl_step, 2);
        sViewsWithIds.put(R.id.tv_target, 3);
        sViewsWithIds.put(R.id.tv_step_number, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.ll_level, 6);
        sViewsWithIds.put(R.id.tv_low, 7);
        sViewsWithIds.put(R.id.tv_middle, 8);
        sViewsWithIds.put(R.id.tv_large, 9);
        sViewsWithIds.put(R.id.cl_distance, 10);
        sViewsWithIds.put(R.id.tv_distance_target, 11);
        sViewsWithIds.put(R.id.tv_distance_number, 12);
        sViewsWithIds.put(R.id.seek_bar_dis, 13);
        sViewsWithIds.put(R.id.ll_dis_level, 14);
        sViewsWithIds.put(R.id.tv_low_dis, 15);
        sViewsWithIds.put(R.id.tv_middle_dis, 16);
        sViewsWithIds.put(R.id.tv_large_dis, 17);
        sViewsWithIds.put(R.id.tv_target_cal, 18);
        sViewsWithIds.put(R.id.tv_cal_number, 19);
        sViewsWithIds.put(R.id.seek_bar_cal, 20);
        sViewsWithIds.put(R.id.ll_level_cal, 21);
        sViewsWithIds.put(R.id.tv_low_cal, 22);
        sViewsWithIds.put(R.id.tv_middle_cal, 23);
        sViewsWithIds.put(R.id.tv_large_cal, 24);
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSetStepTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is slot 0 for the root plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSetStepTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the 0 says no observed fields, then each bindings index
        // selects a view, so the first passed is slot 10 (cl_distance) and the second slot 2
        // (cl_step). The included title at slot 1 is wrapped with CommonTitleBinding.bind, or
        // passed as null when that view is absent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindings[1] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[20]
            , (android.widget.SeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes its binding marker; setRootTag then attaches this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the full refresh; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
        boolean variableSet = true;
        // Returns false for any other id, telling the caller this layout has no such variable.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.me.step.SetStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.me.step.SetStepViewModel Vm) {
        // Unlike the setters of the other bindings here, this sets no dirty bit, sends no property
        // change and requests no rebind, because no view reads the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change can arrive, so nothing is ever marked dirty from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; the only effect is clearing the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
