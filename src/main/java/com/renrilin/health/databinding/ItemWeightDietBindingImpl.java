/*
 * Concrete binding for item_weight_diet that loads the recipe's image URL into ivImg. setData
 * records the item and sets bit 1, while invalidateAll sets bit 2 to force a full pass.
 * executeBindings acts when either bit is set (mask 0x3). The card is looked up by id and the
 * image and root by their tags, and the constructor finishes by scheduling the first pass.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.network.result.GetRecipeListResult;

public class ItemWeightDietBindingImpl extends ItemWeightDietBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only card_view is found by id, into slot 2; slots 0 and 1 come from the layout's tags.
        sViewsWithIds.put(R.id.card_view, 2);
    }

    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemWeightDietBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWeightDietBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                      @NonNull Object[] bindings) {
        // Slot 2 becomes cardView and slot 1 becomes ivImg; swapping them would fail the casts.
        super(bindingComponent, root, 0, (CardView) bindings[2], (AppCompatImageView) bindings[1]);

        // Only the tag-mapped views are reset here. cardView, mapped by id, is left as is.
        this.ivImg.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the force bit, and it alone satisfies the 0x3 mask.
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
        // Any other id returns false, and a value that is not a DataDTO throws at the cast.
        if (12 == variableId) {
            setData((GetRecipeListResult.DataDTO) variable);
            isBinded = true;
        }
        return isBinded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable GetRecipeListResult.DataDTO data) {
        this.mData = data;
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a change made during a pass is
            // not cleared by that pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GetRecipeListResult.DataDTO data = mData;
        String imageUrl = null;
        // With null data the URL stays null, and loadImg below is still called, with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                imageUrl = data.getImgUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadImg(this.ivImg, imageUrl);
        }
    }

}
