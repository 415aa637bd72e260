/*
 * Binds one GetHealthRecipeListResult.DataDTO recipe entry to a ConstraintLayout row with three
 * text views for calories, name and unit. setData, or setVariable with id 12, stores the item,
 * sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the dirty mask under the object's lock, reads the item's fields and
 * writes them to the views. mDirtyFlags is shared by these locked paths, so a bit set while a bind
 * is running survives for the next pass.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWeightRecipeBindingImpl extends ItemWeightRecipeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemWeightRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root and 1 to 3 are the tagged text views.
        // There are no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeightRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings matched leaves the mapped views with no binding tags.
        this.rootLayout.setTag(null);
        this.txtCalorie.setTag(null);
        this.txtName.setTag(null);
        this.txtNum.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row shows values, or defaults for null data, without
        // waiting for setData.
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
        // 12 is the id of the data variable. Any other id leaves the binding untouched and returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.GetHealthRecipeListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrilin.health.network.result.GetHealthRecipeListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new data before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataFoodName = null;
        com.renrilin.health.network.result.GetHealthRecipeListResult.DataDTO data = mData;
        java.lang.String dataUnit = null;
        int dataKcal = 0;

        // Mask 0x3 covers both the data bit and the invalidate-all bit, so either one triggers the
        // read. With null data the defaults null, null and 0 are bound, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.foodName
                    dataFoodName = data.getFoodName();
                    // read data.unit
                    dataUnit = data.getUnit();
                    // read data.kcal
                    dataKcal = data.getKcal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: kcal 150 is passed as an int to setIntegerKcalText, while foodName and unit
            // go straight into the name and number views.
            com.renrilin.health.adapter.binding_adapter.DifferentBindingAdapter.setIntegerKcalText(this.txtCalorie, dataKcal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataFoodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNum, dataUnit);
        }
    }
}
