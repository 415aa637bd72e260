/*
 * Concrete binding for the lose-fat data details layout that locates its fifteen view slots and
 * keeps the click listener on the back and chat icons in step with the onClick variable. Pending
 * work lives in mDirtyFlags: bit 0x1 marks onClick as changed, and bit 0x2 forces a full refresh.
 * Setters and invalidateAll set a bit and call requestRebind. executeBindings later takes and
 * clears the bits under the object lock and pushes the listener to both icons when either bit is
 * present.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityLoseFatDataDetailsBindingImpl extends ActivityLoseFatDataDetailsBinding  {

    /**
     * There are no included layouts, so sIncludes stays null. sViewsWithIds maps each view id to
     * its slot in the bindings array; slots 0 to 2 (root, ivBack, goChat) are not listed and are
     * found through their layout tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.txt_sport_time, 5);
        sViewsWithIds.put(R.id.txt_avg_hrv, 6);
        sViewsWithIds.put(R.id.txt_sport_time_num, 7);
        sViewsWithIds.put(R.id.txt_sport_time_unit, 8);
        sViewsWithIds.put(R.id.txt_avg_hrv_num, 9);
        sViewsWithIds.put(R.id.txt_max_hrv, 10);
        sViewsWithIds.put(R.id.txt_max_hrv_num, 11);
        sViewsWithIds.put(R.id.txt_calorie, 12);
        sViewsWithIds.put(R.id.txt_calorie_num, 13);
        sViewsWithIds.put(R.id.txt_adviser, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityLoseFatDataDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 sizes the bindings array to cover slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoseFatDataDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags used to locate these views, so they carry no leftover tag.
        this.goChat.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the current listener is applied to both icons; it is null
        // unless already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any nonzero value within 0x3 is enough for
                // executeBindings to reapply the listener.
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
        // 35 is the same id that setOnClick passes to notifyPropertyChanged; any other id returns
        // false to tell the caller this layout has no such variable.
        if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Setting the bit under the lock before requestRebind ensures the scheduled pass sees
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // For example, after only setOnClick the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // icons receive the listener; a null listener removes any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.goChat.setOnClickListener(onClick);
            this.ivBack.setOnClickListener(onClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
