/*
 * Concrete binding for the have-device sleep music layout. One mapBindings pass over the inflated
 * tree fills a 27-slot array, and the private constructor casts each slot to the type the parent
 * constructor expects. sViewsWithIds links each view id to its slot, while slot 0 holds the root
 * FrameLayout, kept as mboundView0. No variables are bound and no fields are observed, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a single bit.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepMusicHaveDeviceBindingImpl extends FragmentSleepMusicHaveDeviceBinding  {

    /**
     * Null, so mapBindings treats no view as an included layout that needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array; for example R.id.fl_count_down
     * maps to 23, so bindings[23] becomes flCountDown.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.rl_mark_one, 2);
        sViewsWithIds.put(R.id.fl_toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_power, 5);
        sViewsWithIds.put(R.id.ll_title_right, 6);
        sViewsWithIds.put(R.id.rl_count_time, 7);
        sViewsWithIds.put(R.id.iv_title_right_2, 8);
        sViewsWithIds.put(R.id.tv_count_left, 9);
        sViewsWithIds.put(R.id.iv_wave_bg, 10);
        sViewsWithIds.put(R.id.iv_sleep, 11);
        sViewsWithIds.put(R.id.tv_sleep_point, 12);
        sViewsWithIds.put(R.id.tv_music_state, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.lineTable, 15);
        sViewsWithIds.put(R.id.horizontal_scroll_view, 16);
        sViewsWithIds.put(R.id.line_chart_view, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.iv_switch, 19);
        sViewsWithIds.put(R.id.tv_music_name, 20);
        sViewsWithIds.put(R.id.tv_music_left_time, 21);
        sViewsWithIds.put(R.id.progress_music, 22);
        sViewsWithIds.put(R.id.fl_count_down, 23);
        sViewsWithIds.put(R.id.tv_count_down, 24);
        sViewsWithIds.put(R.id.txt_sub_title, 25);
        sViewsWithIds.put(R.id.tv_step_two_continue, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSleepMusicHaveDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one slot for the root plus the 26 id entries numbered 1 to 26 above; adding a slot
        // number beyond 26 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSleepMusicHaveDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the widget type declared
        // for that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.renrilin.health.widget.DidoLineChartView) bindings[17]
            , (com.renrilin.health.widget.DidoLineChartViewTable) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root so that later lookups on this view return this same binding.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this lowers it to the
        // single bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so the flag stays set until that pass
        // happens.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether the initial all-ones or 0x1, counts as pending until
            // executeBindings sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as accepted, although nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass only clears the flags, under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
