/*
 * Concrete binding for the no-device sleep music layout. mapBindings fills a 17-slot array from
 * the inflated tree, and the private constructor casts each slot into the parent's fields. Slot 0
 * holds the root RelativeLayout and slot 1 a LinearLayoutCompat with no id, and both are kept
 * privately. The included title at slot 2 is wrapped in its own binding through
 * CommonTitleBinding.bind. No variables or observed fields exist, so the dirty-flag cycle only
 * sets and clears one bit.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepMusicNoDeviceBindingImpl extends FragmentSleepMusicNoDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null even though the layout has an include: the include's root is found through its id
        // in sViewsWithIds and bound separately in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering starts at 2 because slots 0 and 1 belong to the two private views, which
        // have no entry here.
        sViewsWithIds.put(R.id.common_title, 2);
        sViewsWithIds.put(R.id.iv_main_bg, 3);
        sViewsWithIds.put(R.id.rl_mark_one, 4);
        sViewsWithIds.put(R.id.tv_music_name, 5);
        sViewsWithIds.put(R.id.tv_music_total_time, 6);
        sViewsWithIds.put(R.id.music_progress_bar, 7);
        sViewsWithIds.put(R.id.tv_music_left_time, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.iv_reduce_15, 11);
        sViewsWithIds.put(R.id.iv_switch, 12);
        sViewsWithIds.put(R.id.iv_add_15, 13);
        sViewsWithIds.put(R.id.fl_count_down, 14);
        sViewsWithIds.put(R.id.tv_count_down, 15);
        sViewsWithIds.put(R.id.tv_step_two_continue, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no entry in sViewsWithIds, so mapBindings must locate this view some way other
     * than by an id registered here.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentSleepMusicNoDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 to 16: the root, slot 1, and the ids mapped to 2 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSleepMusicNoDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commonTitle is null only if mapBindings left slot 2 empty; otherwise the root view of
        // the include is bound to a CommonTitleBinding.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.renrilin.health.widget.MusicProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both private views have their tags cleared once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x1 and schedules the first rebind, which does no
        // work.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, under the lock shared with invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
