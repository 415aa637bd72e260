/*
 * Fills the run-plan item from a RunPlanBean: it shows the image, exercise name and calories, and
 * a description that reads either the done count or the done minutes. The constructor collects
 * seven views into an array, gives five to the parent, keeps the root and the image view, and then
 * forces a first binding. Pending work lives in the mDirtyFlags bits, read and written under
 * synchronized(this). setBean sets 0x1 and invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the flags and clears them, then derives 0x8 or 0x4 from the bean's targetCount to
 * choose which description string to build.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.ui.plan.view_model.RunPlanBean;

public class ItemRunPlanBindingImpl extends ItemRunPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider and card are given fixed array slots 5 and 6 by id; slots 0 to 4 are filled
        // by mapBindings from the views that carry bindings.
        sViewsWithIds.put(R.id.v_divider, 5);
        sViewsWithIds.put(R.id.card_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public ItemRunPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 7-entry array, one slot per view, with
        // slot 0 holding the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRunPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: slot 6 is the card, 4 the calorie
        // text, 3 the description, 2 the title and 5 the divider; 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tags on the mapped views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCalorieNum.setTag(null);
        this.txtDes.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the views are filled even if setBean is never called; with a
        // null bean the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x2 lies inside the 0x3
                // mask, so every view is recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the "bean" variable
        if (6 == variableId) {
            setBean((RunPlanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RunPlanBean bean) {
        // The field is stored before the flag is raised, so a pass that sees 0x1 reads the new
        // bean; notifyPropertyChanged(6) tells any listeners, and requestRebind schedules
        // executeBindings.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setBean during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RunPlanBean bean = mBean;
        boolean beanHasTargetCount = false;
        int doneCount = 0;
        int doneMinutes = 0;
        int targetCount = 0;
        float doneKcal = 0;
        String beanImgUrl = null;
        String consumeKcalString = null;
        String countUnitString = null;
        String beanExerciseName = null;
        String timeString = null;

        // Bits 0x1 (new bean) and 0x2 (invalidateAll) both lead to a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanImgUrl = bean.getImgUrl();
                    beanExerciseName = bean.getExerciseName();
                    doneKcal = bean.getDoneKcal();
                    targetCount = bean.getTargetCount();
                }
                // plans with a target count show the done count, the others the done minutes
                beanHasTargetCount = targetCount != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanHasTargetCount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // doneKcal is formatted with String.valueOf, so 12.5f becomes "12.5" and 0 becomes
                // "0.0" before being placed in the template.
                consumeKcalString = txtCalorieNum.getResources().getString(R.string.consume_kcal_string, String.valueOf(doneKcal));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (bean != null) {
                    // Example: targetCount 10 sets 0x8, so doneCount, say 3, goes into
                    // count_unit_string and the minutes branch is skipped.
                    doneCount = bean.getDoneCount();
                }
                countUnitString = txtDes.getResources().getString(R.string.count_unit_string, doneCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                if (bean != null) {
                    doneMinutes = bean.getDoneMinutes();
                }
                // Example: targetCount 0 sets 0x4, so doneMinutes, say 25, goes into time_string.
                timeString = txtDes.getResources().getString(R.string.time_string, doneMinutes);
        }
        String txtDesText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only the string of the chosen branch was built; the other stays null but is not
                // picked.
                txtDesText = beanHasTargetCount ? countUnitString : timeString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written in one step whenever the bean changed or everything was
            // invalidated.
            CommonBindingAdapter.loadImg(this.mboundView1, beanImgUrl);
            TextViewBindingAdapter.setText(this.txtCalorieNum, consumeKcalString);
            TextViewBindingAdapter.setText(this.txtDes, txtDesText);
            TextViewBindingAdapter.setText(this.txtTitle, beanExerciseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): bean.targetCount == 0
        flag 3 (0x8L): bean.targetCount != 0
    flag mapping end*/
}
