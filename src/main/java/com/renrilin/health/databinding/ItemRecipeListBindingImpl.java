/*
 * Binds a GetRecipeListResult.DataDTO to a list item by loading the item's image url into the
 * image view. setData stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later copies and clears the bits under the lock, then passes the url to
 * CommonBindingAdapter.loadImg. The status text is only located by id and exposed as a field; no
 * data is bound to it here.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.network.result.GetRecipeListResult;

public class ItemRecipeListBindingImpl extends ItemRecipeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status text has an id but no binding, so it is found by id at slot 2.
        sViewsWithIds.put(R.id.txt_use_status, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ItemRecipeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the status text found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs with a null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; with 0x1 from setData it makes up the 0x3 mask used
                // below.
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
        // Variable id 12 is routed to setData; any other id returns false and changes nothing.
        if (12 == variableId) {
            setData((GetRecipeListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable GetRecipeListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records the new item; notifyPropertyChanged(12) then signals observers of
            // the data property.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copy and reset happen under the lock so a setData during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataImgUrl = null;
        GetRecipeListResult.DataDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the url null, and the null is still passed to loadImg below.
                if (data != null) {
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when 0x1 or 0x2 was pending; the image is the only view this binding
            // updates.
            CommonBindingAdapter.loadImg(this.mboundView1, dataImgUrl);
        }
    }
}
