/*
 * Binds a GetTargetStatusListResult.DataDTO to a row made of a LinearLayout root, an image and a
 * text view. Setting data with setData, or with setVariable id 12, marks bit 0x1. invalidateAll
 * marks bit 0x2, and each then requests a rebind. executeBindings swaps the dirty mask to zero
 * under the object's lock and pushes the item's image, content and selected state to the views.
 * The selected flag drives two views, the root and the text, so both always show the same state.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWeightStargetStateBindingImpl extends ItemWeightStargetStateBinding  {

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
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView contentView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit starts set, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;
    public ItemWeightStargetStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views: the root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWeightStargetStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked and no views go to the base class, so
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.contentView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.contentView.setTag(null);
        setRootTag(root);
        // Queues the first bind so the row shows the defaults until data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, since a full rebind covers a data change
                // too.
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
        // Only id 12 is accepted; any other id returns false. A value that is not a DataDTO throws
        // ClassCastException.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.GetTargetStatusListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrilin.health.network.result.GetTargetStatusListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that may already be pending.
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
        // Copying and zeroing the mask together means a setData arriving during the bind leaves
        // its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImage = null;
        com.renrilin.health.network.result.GetTargetStatusListResult.DataDTO data = mData;
        boolean dataSelected = false;
        java.lang.String dataContent = null;

        // With null data the view state falls back to a null image, selected false and null
        // content.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.content
                    dataContent = data.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: selected true marks both the root and the text as selected; false clears
            // both.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.rootLayout, dataSelected);
            // loadImg receives the image string as is, including null when there is no data.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.imageView, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dataContent);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.contentView, dataSelected);
        }
    }
}
