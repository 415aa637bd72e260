/*
 * Binds one membership option row: a VipInfoBean supplies the name, description and price text, an
 * isSelect flag switches the row between checked and unchecked backgrounds and text colours, and
 * an isFree flag controls whether tv9 shows. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits under the
 * lock, then touches only the views whose inputs changed. Bit 1 is data, 2 is isSelect, 4 is
 * isFree and 8 forces everything, so each mask (0x9, 0xa, 0xc) pairs one input with the force bit.
 */
package com.renrilin.health.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.ui.pay.VipInfoBean;

public class ItemVipInfoBindingImpl extends ItemVipInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView labelView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the force bit.
     */
    private long mDirtyFlags = -1L;

    public ItemVipInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled from the tags on the layout's views, since no id table is
        // supplied; index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVipInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                   @NonNull Object[] bindings) {
        // The slot order here fixes which inflated view each field of the parent class receives;
        // reordering the indices would hand a view to the wrong field or throw ClassCastException
        // at a cast.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4]);

        // Each mapped view has its tag reset to null once it sits in its slot, before setRootTag
        // records this binding on the root.
        this.cl1.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (AppCompatTextView) bindings[3];
        this.labelView.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv9.setTag(null);
        this.tvContiFee.setTag(null);
        setRootTag(root);
        // The first pass must fill every view, which the force bit set by invalidateAll
        // guarantees.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone already satisfies every mask in
            // executeBindings.
            mDirtyFlags = 8L;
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
        // The ids match those passed to notifyPropertyChanged by the setters below. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setData((VipInfoBean) variable);
            isBinded = true;
        } else if (25 == variableId) {
            setIsSelect((Boolean) variable);
            isBinded = true;
        } else if (24 == variableId) {
            setIsFree((Boolean) variable);
            isBinded = true;
        }
        return isBinded;
    }

    @Override
    public void setData(@Nullable VipInfoBean data) {
        this.mData = data;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear,
            // so a change arriving during a pass is kept for the next pass instead of being wiped.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable Boolean isSelect) {
        this.mIsSelect = isSelect;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setIsFree(@Nullable Boolean isFree) {
        this.mIsFree = isFree;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means each change is consumed by exactly one
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        VipInfoBean data = mData;
        Boolean isSelect = mIsSelect;
        Boolean isFree = mIsFree;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelect = false;
        String dataPrice = null;
        int dataGetPrice = 0;
        String dataDes = null;
        Drawable cl1Drawable = null;
        String dataName = null;
        int colorIconRed = 0;
        int tv6AndroidColorWhite = 0;
        int labelViewColorIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFree = false;

        // With null data, the name and description stay null and the price falls back to 0, so the
        // price text reads "0". A price of 30 becomes "30".
        if ((dirtyFlags & 0x9L) != 0L) {
            if (data != null) {
                dataDes = data.getDes();
                dataGetPrice = data.getPrice();
                dataName = data.getName();
            }
            dataPrice = String.valueOf(dataGetPrice);
        }

        if ((dirtyFlags & 0xaL) != 0L) {
            // safeUnbox turns a null isSelect into false, so an unset flag renders as unselected.
            androidxDatabindingViewDataBindingSafeUnboxIsSelect = ViewDataBinding.safeUnbox(isSelect);
            if ((dirtyFlags & 0xaL) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsSelect) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: isSelect true gives color_ffe769 for the fee and label, white for tv6 and
            // the checked drawable. False or null gives color_1d9bff, text_gray_999999 and the
            // unchecked drawable.
            colorIconRed = androidxDatabindingViewDataBindingSafeUnboxIsSelect ?
                    getColorFromResource(tvContiFee, R.color.color_ffe769) :
                    getColorFromResource(tvContiFee, R.color.color_1d9bff);
            tv6AndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxIsSelect ?
                    getColorFromResource(tv6, R.color.white) :
                    getColorFromResource(tv6, R.color.text_gray_999999);
            labelViewColorIcon = androidxDatabindingViewDataBindingSafeUnboxIsSelect ?
                    getColorFromResource(labelView, R.color.color_ffe769) :
                    getColorFromResource(labelView, R.color.color_1d9bff);
            cl1Drawable = androidxDatabindingViewDataBindingSafeUnboxIsSelect ?
                    AppCompatResources.getDrawable(cl1.getContext(), R.drawable.ic_option_checked) :
                    AppCompatResources.getDrawable(cl1.getContext(), R.drawable.ic_option_uncheck);
        }

        if ((dirtyFlags & 0xcL) != 0L) {
            // A null isFree unboxes to false, which hides tv9 below.
            androidxDatabindingViewDataBindingSafeUnboxIsFree = ViewDataBinding.safeUnbox(isFree);
        }

        // batch finished

        if ((0xaL & dirtyFlags) != 0) {
            // Runs after setIsSelect alone (flags 2) without touching the texts set from data.
            CommonBindingAdapter.setSelected(cl1, androidxDatabindingViewDataBindingSafeUnboxIsSelect);
            ViewBindingAdapter.setBackground(cl1, cl1Drawable);
            labelView.setTextColor(labelViewColorIcon);
            tv6.setTextColor(tv6AndroidColorWhite);
            tvContiFee.setTextColor(colorIconRed);
        }
        // Only data or the force bit rewrites the three texts, so toggling selection leaves them
        // as they were. tv6 takes its colour from isSelect above and its text from data here.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(tv5, dataName);
            TextViewBindingAdapter.setText(tv6, dataDes);
            TextViewBindingAdapter.setText(tvContiFee, dataPrice);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // tv9 is hidden unless the item is free
            CommonBindingAdapter.setIsGone(tv9, !androidxDatabindingViewDataBindingSafeUnboxIsFree);
        }
    }

}
