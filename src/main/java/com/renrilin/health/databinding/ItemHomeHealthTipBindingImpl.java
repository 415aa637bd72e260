/*
 * Binds an article list entry to the item_home_health_tip views, writing only its title. setData
 * stores the DataDTO, sets flag 0x1 and asks for a rebind, while invalidateAll sets flag 0x2 for a
 * full pass. executeBindings takes and clears both flags under the lock. When either flag was set,
 * it reads the title and hands it to TextViewBindingAdapter.setText for tvTitle.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the article title; picture, source and time are set by the adapter.
 */
public class ItemHomeHealthTipBindingImpl extends ItemHomeHealthTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_title is not listed because it carries a binding expression. mapBindings finds it
        // through its tag and puts it in slot 1.
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.tv_sources, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeHealthTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root, the title found by tag, and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHealthTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag held the expression marker; clearing it frees the tag.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, kept apart from 0x1, which only records a new data
                // object.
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
        // Only id 12 reaches setData; any other id returns false.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.GetArticleListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.network.result.GetArticleListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so a first pass after setData sees
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 12 changed, then schedules the pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setData that arrives during the
        // pass sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.renrilin.health.network.result.GetArticleListResult.DataDTO data = mData;

        // Mask 0x3 covers both flags. For example, a fresh binding given data holds 0x3, so the
        // title is read; a null data leaves dataTitle null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask, so the text is written even when data is null, in which case the
            // view is handed null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
