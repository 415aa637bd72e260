/*
 * Binds a MediaInfoVO to a ConstraintLayout row with an image and a name text. setData, or
 * setVariable with id 12, stores the item, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the object's lock, then
 * loads the small image URL and sets the name. The mask is shared by the locked sections, so
 * changes made during a bind are kept for the next one.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWhiteNoiseBindingImpl extends ItemWhiteNoiseBinding  {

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
     * Held here because the base class exposes only tvName.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;

    /**
     * All bits set at first, so a bind counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ItemWhiteNoiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWhiteNoiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the name text passed to the base class. A local field count of 0 means
        // onFieldChange has nothing to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Requests the initial bind so the views get defaults before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2; a full rebind already includes any pending data
                // change.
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
        // Only id 12 is handled. Other ids return false, and a value that is not a MediaInfoVO
        // throws ClassCastException.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.MediaInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrilin.health.network.result.MediaInfoVO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps an invalidate-all bit that may already be pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.renrilin.health.network.result.MediaInfoVO data = mData;
        java.lang.String dataSmallImgUrl = null;

        // Either bit in 0x3 triggers the read. Null data leaves both the name and the URL null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.smallImgUrl
                    dataSmallImgUrl = data.getSmallImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImg gets the small image URL unchanged, including null.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.imageView, dataSmallImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
}
