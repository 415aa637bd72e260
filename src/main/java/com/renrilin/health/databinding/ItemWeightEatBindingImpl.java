/*
 * Concrete binding for item_weight_eat that copies a diet entry's food name, unit, remark and kcal
 * into four text views. The root ConstraintLayout and every text view are found by tag, none by
 * id. setData sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the lock and, when either bit is present, reads all four values and writes them in
 * one batch.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.adapter.binding_adapter.DifferentBindingAdapter;
import com.renrilin.health.network.result.GetUserDietListResult;

public class ItemWeightEatBindingImpl extends ItemWeightEatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set until the constructor's invalidateAll reduces the value to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemWeightEatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and the four text views at 1 to 4, located through tags
        // because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemWeightEatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                     @NonNull Object[] bindings) {
        // Slot mapping: 0 is constraint, 1 is txtName, 2 is txtContent, 3 is txtRemark and 4 is
        // txtKcal.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);

        // Tags are reset once each view is in its slot, before setRootTag records this binding on
        // the root.
        this.constraint.setTag(null);
        this.txtContent.setTag(null);
        this.txtKcal.setTag(null);
        this.txtName.setTag(null);
        this.txtRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the force bit, replacing any earlier bits, because it already covers
            // everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isBinded = false;
        // Other ids return false, and a value of another type throws at the cast.
        if (12 == variableId) {
            setData((GetUserDietListResult.DataDTO) variable);
            isBinded = true;
        }
        return isBinded;
    }

    @Override
    public void setData(@Nullable GetUserDietListResult.DataDTO data) {
        this.mData = data;
        synchronized (this) {
            // Guarded by the same lock as the snapshot in executeBindings, so no update is lost
            // between the read and the clear.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String remark = null;
        GetUserDietListResult.DataDTO data = mData;
        String foodName = null;
        String unit = null;
        // With null data, kcal stays 0 and the strings stay null. For example, a kcal of 125.5 is
        // handed on as 125.5, leaving the formatting to setDoubleKcalText.
        double kcal = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                foodName = data.getFoodName();
                remark = data.getRemark();
                unit = data.getUnit();
                kcal = data.getKcal();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {
            // txtContent shows the unit.
            TextViewBindingAdapter.setText(this.txtContent, unit);
            DifferentBindingAdapter.setDoubleKcalText(this.txtKcal, kcal);
            TextViewBindingAdapter.setText(this.txtName, foodName);
            TextViewBindingAdapter.setText(this.txtRemark, remark);
            // Receives the same remark that was just set as text, so the two stay in step. A null
            // data item passes null to both.
            CommonBindingAdapter.setEmptyTxtVisibility(this.txtRemark, remark);
        }
    }

}
