/*
 * Builds the concrete sleep-home binding by walking an inflated fragment_sleep_home tree once and
 * handing its fifty views to the parent constructor. The public constructor asks
 * ViewDataBinding.mapBindings to fill a fifty-slot array. sViewsWithIds places each view that has
 * an id in a fixed slot, and the root goes in slot 0. The private constructor casts each slot and
 * passes it to the parent by position. No binding expressions, variables or observed fields are
 * handled, so the rebind cycle only moves mDirtyFlags: construction marks it dirty, and
 * requestRebind later runs executeBindings, which clears it.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepHomeBindingImpl extends FragmentSleepHomeBinding  {

    /**
     * Passed to mapBindings as null, so no bindings for included layouts are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id from R.id to its slot in the bindings array. Slot 0 is left out, because
     * mapBindings fills it with the root. Slots run from 1 to 49 without gaps. For example,
     * R.id.app_bar maps to 20, so bindings[20] becomes appBar in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rl_top_content, 2);
        sViewsWithIds.put(R.id.rl_equipment, 3);
        sViewsWithIds.put(R.id.tv_sleep_music_name, 4);
        sViewsWithIds.put(R.id.txt_greet, 5);
        sViewsWithIds.put(R.id.ll_connect_state, 6);
        sViewsWithIds.put(R.id.iv_sleep_device_state, 7);
        sViewsWithIds.put(R.id.tv_sleep_device_state, 8);
        sViewsWithIds.put(R.id.ll_connect_success, 9);
        sViewsWithIds.put(R.id.iv_sleep_device_power, 10);
        sViewsWithIds.put(R.id.tv_connect_status, 11);
        sViewsWithIds.put(R.id.cl_today_sleep_data, 12);
        sViewsWithIds.put(R.id.ll_today_electricity_time, 13);
        sViewsWithIds.put(R.id.tv_electricity_time, 14);
        sViewsWithIds.put(R.id.ll_today_music_time, 15);
        sViewsWithIds.put(R.id.tv_music_time, 16);
        sViewsWithIds.put(R.id.ll_today_pressure_point, 17);
        sViewsWithIds.put(R.id.tv_pressure_point, 18);
        sViewsWithIds.put(R.id.cd_layout, 19);
        sViewsWithIds.put(R.id.app_bar, 20);
        sViewsWithIds.put(R.id.dynamicView, 21);
        sViewsWithIds.put(R.id.nest_scroll, 22);
        sViewsWithIds.put(R.id.iv_bottom_bg, 23);
        sViewsWithIds.put(R.id.v_top_bg, 24);
        sViewsWithIds.put(R.id.ll_today_music, 25);
        sViewsWithIds.put(R.id.cl_today_music, 26);
        sViewsWithIds.put(R.id.iv_today_music, 27);
        sViewsWithIds.put(R.id.iv_today_music_mask, 28);
        sViewsWithIds.put(R.id.tv_every_sleep_title, 29);
        sViewsWithIds.put(R.id.tv_today_music_day, 30);
        sViewsWithIds.put(R.id.tv_today_music_month, 31);
        sViewsWithIds.put(R.id.ll_make_plan, 32);
        sViewsWithIds.put(R.id.tv_change, 33);
        sViewsWithIds.put(R.id.rv_sleep_plan, 34);
        sViewsWithIds.put(R.id.iv_plan_bg, 35);
        sViewsWithIds.put(R.id.iv_plan_bg_mask, 36);
        sViewsWithIds.put(R.id.ll_make_plan_detail, 37);
        sViewsWithIds.put(R.id.tv_music_plan_name, 38);
        sViewsWithIds.put(R.id.tv_music_plan_subName, 39);
        sViewsWithIds.put(R.id.ll_white_nosie, 40);
        sViewsWithIds.put(R.id.txt_more, 41);
        sViewsWithIds.put(R.id.rv_white_noise, 42);
        sViewsWithIds.put(R.id.ll_music_exclusive, 43);
        sViewsWithIds.put(R.id.tv_music_exclusive_type, 44);
        sViewsWithIds.put(R.id.tv_music_exclusive_type_sub, 45);
        sViewsWithIds.put(R.id.rv_music_exclusive, 46);
        sViewsWithIds.put(R.id.ll_music_story, 47);
        sViewsWithIds.put(R.id.rv_music_pre, 48);
        sViewsWithIds.put(R.id.iv_sleep_home_bottom_state, 49);
    }

    /**
     * mapBindings sizes the array at 50, one entry per view field. That count must stay above the
     * highest slot in sViewsWithIds, 49, or a mapped view would have nowhere to go.
     */
    public FragmentSleepHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each argument casts one slot to the type of the matching
     * FragmentSleepHomeBinding parameter, in that constructor's order rather than slot order. For
     * example, the first view parameter, appBar, comes from slot 20, and the fourth, clCustom,
     * from slot 0. The 0 means no observable local fields are tracked.
     */
    private FragmentSleepHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.to.aboomy.pager2banner.Banner) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (com.renrilin.health.widget.CustomConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[24]
            );
        // Clears the root's tag. setRootTag then records this binding on the root view, so
        // DataBindingUtil.getBinding(root) can find it from the view.
        this.clCustom.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets bit 0 as the only dirty flag while holding this object's lock, then requests the rebind
     * outside the lock. Since nothing is bound, the rebind only clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use. It returns true from construction or
     * invalidateAll until executeBindings resets the flags to 0.
     */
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
     * Stores nothing. The variable is dropped and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, consistent with the local field count of 0 passed to the parent, so no
     * observable field changes are acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock, and no view is updated here. Worked sequence: the
     * field initializer sets 0xffffffffffffffff, the constructor's invalidateAll lowers it to 0x1,
     * and this method sets it to 0, after which hasPendingBindings returns false.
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
