/*
 * Fills four text views of item_body_component from a BodyCompItemBean: date, BMI, body fat and
 * muscle. setBean and invalidateAll record dirty bits and request a rebind. executeBindings copies
 * and clears the bits under the lock, then reads the four getters when the bean is non-null. It
 * passes each string, or null, to TextViewBindingAdapter.setText.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemBodyComponentBindingImpl extends ItemBodyComponentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The five views with ids but no expressions get fixed slots 5 to 9; the root and the four
        // bound text views use their binding tags for slots 0 to 4.
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_bmi_name, 7);
        sViewsWithIds.put(R.id.tv_body_fat_name, 8);
        sViewsWithIds.put(R.id.tv_muscel_name, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ItemBodyComponentBindingImpl(
        @Nullable final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        // 10 slots: root, the four bound text views, and the five id-only views mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemBodyComponentBindingImpl(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings) {
        // Slot order for the bound views is tvDate 1, tvBmi 2, tvBodyFat 3, tvMuscel 4, matching
        // the constructor's parameter order in the parent class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only views that carried binding tags are cleared here; the id-only views never had one.
        this.mboundView0.setTag(null);
        this.tvBmi.setTag(null);
        this.tvBodyFat.setTag(null);
        this.tvDate.setTag(null);
        this.tvMuscel.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit so the first pass writes all four texts even without
        // a bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; together with bit 0x1 from setBean, the 0x3 mask in
                // executeBindings catches both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id setBean reports through notifyPropertyChanged; other ids are rejected with
        // false.
        if (6 == variableId) {
            setBean((com.renrilin.health.bean.BodyCompItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable final com.renrilin.health.bean.BodyCompItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // The property notification goes out at once; the view text changes only on the scheduled
        // rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent setBean leaves fresh bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDateStr = null;
        java.lang.String beanBodyFatV = null;
        java.lang.String beanMuscleV = null;
        com.renrilin.health.bean.BodyCompItemBean bean = mBean;
        java.lang.String beanBmiV = null;

        // With a null bean all four strings stay null, and each text view is still given that null
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.dateStr
                    beanDateStr = bean.getDateStr();
                    // read bean.bodyFatV
                    beanBodyFatV = bean.getBodyFatV();
                    // read bean.bmiV
                    beanBmiV = bean.getBmiV();
                    // read bean.muscleV
                    beanMuscleV = bean.getMuscleV();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they match, so repeated passes with the same bean do not reset the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmi, beanBmiV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFat, beanBodyFatV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMuscel, beanMuscleV);
        }
    }
}
