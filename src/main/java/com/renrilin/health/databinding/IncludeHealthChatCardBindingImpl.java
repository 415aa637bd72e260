/*
 * Fills the chat card binding from an inflated view tree: ten views found by id are cast into the
 * parent's public fields, and the root ConstraintLayout is held privately. Nothing in the layout
 * is observed or bound from variables. Invalidation, the pending check and executeBindings
 * therefore reduce to setting and clearing one dirty bit.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeHealthChatCardBindingImpl extends IncludeHealthChatCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; ids map to slots 1 to 10, and slot 0 is the root, which gives the
        // 11 slots requested below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.iv_chat_gpt_logo, 1);
        sViewsWithIds.put(com.renrilin.health.R.id.card_go, 2);
        sViewsWithIds.put(com.renrilin.health.R.id.btn_go, 3);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_open_vip, 4);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_start, 5);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_hint, 6);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_1, 7);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_2, 8);
        sViewsWithIds.put(com.renrilin.health.R.id.txt_3, 9);
        sViewsWithIds.put(com.renrilin.health.R.id.banner, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeHealthChatCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeHealthChatCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are tracked, which matches onFieldChange always returning false; the
        // cast order follows the parent constructor, e.g. bindings[10] is the banner and
        // bindings[3] the go button.
        super(bindingComponent, root, 0
            , (com.to.aboomy.pager2banner.Banner) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Leaves one pending pass, which executeBindings consumes by clearing the bit.
        invalidateAll();
    }@Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No value is stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply; clearing the flag makes hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
