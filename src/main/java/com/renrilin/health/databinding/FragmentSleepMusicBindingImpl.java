/*
 * Finds the thirty-one id-tagged views of the sleep music layout plus its root and passes them to
 * the abstract parent as typed fields. The static table gives every id a slot in the bindings
 * array, mapBindings fills that array while walking the view tree, and the private constructor
 * casts each slot to its widget type. After that, the dirty flag drives the binding cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilin.health.R;

@SuppressWarnings("unchecked")
public class FragmentSleepMusicBindingImpl extends FragmentSleepMusicBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered from 1 because slot 0 holds the root RelativeLayout; the highest
        // slot, 31, is why the constructor asks mapBindings for an array of 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.rl_mark_one, 2);
        sViewsWithIds.put(R.id.ll_top_click, 3);
        sViewsWithIds.put(R.id.fl_toolbar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_title_right, 7);
        sViewsWithIds.put(R.id.iv_title_right_1, 8);
        sViewsWithIds.put(R.id.iv_title_right_2, 9);
        sViewsWithIds.put(R.id.ll_machine_state, 10);
        sViewsWithIds.put(R.id.tv_no_machine, 11);
        sViewsWithIds.put(R.id.tv_have_machine, 12);
        sViewsWithIds.put(R.id.ll_sleep_time, 13);
        sViewsWithIds.put(R.id.tv_sleep_day, 14);
        sViewsWithIds.put(R.id.tv_sleep_month, 15);
        sViewsWithIds.put(R.id.tv_music_name, 16);
        sViewsWithIds.put(R.id.iv_power, 17);
        sViewsWithIds.put(R.id.tv_music_time, 18);
        sViewsWithIds.put(R.id.tv_music_people_number, 19);
        sViewsWithIds.put(R.id.tv_music_content, 20);
        sViewsWithIds.put(R.id.tv_start, 21);
        sViewsWithIds.put(R.id.ll_make_two, 22);
        sViewsWithIds.put(R.id.ll_make_two_detail, 23);
        sViewsWithIds.put(R.id.tv_continue, 24);
        sViewsWithIds.put(R.id.ll_sleep_help, 25);
        sViewsWithIds.put(R.id.tv_sleep_help_content, 26);
        sViewsWithIds.put(R.id.rl_music_effect, 27);
        sViewsWithIds.put(R.id.switch_btn, 28);
        sViewsWithIds.put(R.id.tv_switch_content, 29);
        sViewsWithIds.put(R.id.seekbar, 30);
        sViewsWithIds.put(R.id.v_effect_mask, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSleepMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSleepMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // flToolbar comes first but reads slot 4, which the table gives to fl_toolbar, while
        // ivMainBg reads slot 1 from iv_main_bg. Changing the table means updating these indexes
        // to match.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.renrilin.health.widget.SleepMusicLinearlayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[30]
            , (android.widget.Switch) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[31]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the layout marker it carried, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting from all bits set, this call narrows the flag to 1 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so a check from another thread sees a settled value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both arguments and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views here; the pass only resets the flag so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
