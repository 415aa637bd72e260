/*
 * Connects the exercise screen's inflated views to a single bindable value, a touch listener,
 * which it applies to the continue and unlock image views. The static table assigns view ids to
 * slots in the array that mapBindings fills, and the private constructor hands those slots to the
 * superclass and clears the tags of the views it binds. setOnTouchListener stores the listener,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then takes and clears the dirty bits
 * under the lock, and it pushes the listener through CommonBindingAdapter when bit 0x1 or the
 * full-invalidation bit 0x2 is set.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityExerciseBindingImpl extends ActivityExerciseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 (the root, ivContinue and ivUnlock) are absent from this id table;
        // mapBindings fills them from the layout's binding tags instead of from ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.iv_gps, 4);
        sViewsWithIds.put(R.id.fl_count_down, 5);
        sViewsWithIds.put(R.id.tv_count_down, 6);
        sViewsWithIds.put(R.id.btn_start_exercise, 7);
        sViewsWithIds.put(R.id.drag_exercise_data_view, 8);
        sViewsWithIds.put(R.id.constraint_control, 9);
        sViewsWithIds.put(R.id.ll_control, 10);
        sViewsWithIds.put(R.id.iv_lock, 11);
        sViewsWithIds.put(R.id.fl_container, 12);
        sViewsWithIds.put(R.id.scale_progress, 13);
        sViewsWithIds.put(R.id.iv_pause, 14);
        sViewsWithIds.put(R.id.iv_voice, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.renrilin.health.widget.DragExerciseDataView) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.amap.api.maps.TextureMapView) bindings[3]
            , (com.renrilin.health.widget.ScaleImageProgressView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // The marker tags have done their job once mapBindings has run, so they are cleared and
        // the views' tag slots are left free.
        this.ivContinue.setTag(null);
        this.ivUnlock.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance rather than a new one.
        setRootTag(root);
        // Runs the first binding pass so the listener, even a null one, is applied before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; executeBindings' mask 0x3 includes it, so
                // the listener is reapplied even if it never changed.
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
        // 37 is the variable id for the touch listener, the same id passed to
        // notifyPropertyChanged below.
        if (37 == variableId) {
            setOnTouchListener((android.view.View.OnTouchListener) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller can tell that the variable does not
            // belong to this layout.
            return variableSet;
    }

    @Override
    public void setOnTouchListener(@Nullable android.view.View.OnTouchListener OnTouchListener) {
        this.mOnTouchListener = OnTouchListener;
        synchronized(this) {
            // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set from
            // another thread is not lost between the read and the reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Clearing the bits inside the same lock means a change that arrives while bindings
            // run sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnTouchListener onTouchListener = mOnTouchListener;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnTouchListener(this.ivContinue, onTouchListener);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setOnTouchListener(this.ivUnlock, onTouchListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTouchListener
        flag 1 (0x2L): null
    flag mapping end*/
}
