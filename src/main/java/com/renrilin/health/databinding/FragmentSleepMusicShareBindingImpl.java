/*
 * Binds the share screen by mapping 16 views by id into slots 1 to 16 of a 17-slot array, with the
 * root RelativeLayout in slot 0, and handing them to the parent class. No variables or observables
 * exist, so the dirty flags only track whether the pending bind has run. executeBindings just
 * clears them.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepMusicShareBindingImpl extends FragmentSleepMusicShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every lookup comes from the id map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.fl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_title_right, 5);
        sViewsWithIds.put(R.id.iv_title_right_1, 6);
        sViewsWithIds.put(R.id.iv_title_right_2, 7);
        sViewsWithIds.put(R.id.rl_share_image, 8);
        sViewsWithIds.put(R.id.blurView, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_music_name, 13);
        sViewsWithIds.put(R.id.tv_music_time, 14);
        sViewsWithIds.put(R.id.tv_join_day, 15);
        sViewsWithIds.put(R.id.tv_total_sleep, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills all 17 slots in one walk of the root tree.
     */
    public FragmentSleepMusicShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSleepMusicShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching an onFieldChange that handles no ids.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Starts fully dirty; invalidateAll narrows this to 0x1, so hasPendingBindings reports
        // true until the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x1 and requesting a rebind is all invalidation does; no model is read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns true for any id without storing anything, because this class keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No field is ever registered, so no change reaches here with work to do, and the result is
     * always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Only clears the flags so hasPendingBindings turns false; the views keep whatever the layout
     * or the caller set.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
