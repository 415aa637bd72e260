/*
 * Fills the detail row from a BodyCompDetailItemBean. The bean's color goes to the root and the
 * name view; its name, level, value, unit and percent strings go to text views; and two views get
 * visibility flags from whether the value or percent string is empty. setBean and invalidateAll
 * set dirty bits and request a rebind. executeBindings snapshots and clears the bits under the
 * lock, reads the bean once, and then writes all views in one block.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemBodyComponentDetailBindingImpl extends ItemBodyComponentDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because every view in this layout is bound, so all of them are found through binding
     * tags and none needs an id-only slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    private long mDirtyFlags = -1L;

    public ItemBodyComponentDetailBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        // 7 slots: the root plus the six bound text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBodyComponentDetailBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Slot mapping is root 0, tvTagName 1, tvTagLevel 2, tvTagPercentV 3, tvTagPercent 4,
        // tvTagValue 5, tvTagUnit 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Every view carried a binding tag, so all seven tags are cleared after mapping.
        this.itemView.setTag(null);
        this.tvTagLevel.setTag(null);
        this.tvTagName.setTag(null);
        this.tvTagPercent.setTag(null);
        this.tvTagPercentV.setTag(null);
        this.tvTagUnit.setTag(null);
        this.tvTagValue.setTag(null);
        setRootTag(root);
        // The full-invalidate bit makes the first pass write every view, with nulls and false
        // flags when no bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; the 0x3 mask in executeBindings covers it and
                // the 0x1 bit from setBean.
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
        // 6 matches the id setBean passes to notifyPropertyChanged; other ids return false.
        if (6 == variableId) {
            setBean((com.renrilin.health.bean.BodyCompDetailItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable final com.renrilin.health.bean.BodyCompDetailItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told immediately; the views follow on the rebind requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps a setBean made during this pass from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUnit = null;
        com.renrilin.health.bean.BodyCompDetailItemBean bean = mBean;
        boolean beanValueIsEmpty = false;
        boolean beanPercentVIsEmpty = false;
        java.lang.String beanColor = null;
        java.lang.String beanLevel = null;
        java.lang.String beanName = null;
        java.lang.String beanPercentVToString = null;
        java.lang.String beanValueToString = null;

        // When bean is null every string stays null and both empty flags stay false, and those
        // defaults are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.level
                    beanLevel = bean.getLevel();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.value
                    java.lang.String beanValue = bean.getValue();
                    // read bean.percentV
                    java.lang.String beanPercentV = bean.getPercentV();
                    // read bean.color
                    beanColor = bean.getColor();


                    // A null value leaves beanValueIsEmpty false, while "" sets it true; for
                    // example, value "" gives setIsGone(tvTagUnit, true) and value null gives
                    // false.
                    if (beanValue != null) {
                        // read bean.value.isEmpty()
                        beanValueIsEmpty = beanValue.isEmpty();
                        // read bean.value.toString()
                        beanValueToString = beanValue.toString();
                    }
                    // Handled the same way as value: only an empty percent string, not a null one,
                    // sets beanPercentVIsEmpty to true.
                    if (beanPercentV != null) {
                        // read bean.percentV.toString()
                        beanPercentVToString = beanPercentV.toString();
                        // read bean.percentV.isEmpty()
                        beanPercentVIsEmpty = beanPercentV.isEmpty();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root gets the bean color together with the 0.8f argument, while tvTagName below
            // gets the same color through setBackgroundTint without it.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setBackgroundTintWithAlpha(this.itemView, beanColor, 0.8f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLevel, beanLevel);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setBackgroundTint(this.tvTagName, beanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagName, beanName);
            // The percent label's flag comes from percentV being empty, so the label and the
            // percent value text are driven by the same field.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.tvTagPercent, beanPercentVIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagPercentV, beanPercentVToString);
            // The unit view's flag depends on whether value is empty, not on the unit string, so a
            // unit with an empty value still gets true.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.tvTagUnit, beanValueIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagUnit, beanUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagValue, beanValueToString);
        }
    }
}
