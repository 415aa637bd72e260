/*
 * Concrete binding for the fragment_sleep_music_share_xin layout: it finds every view with an id
 * in an inflated tree and assigns it to the fields declared by its parent. A static table maps
 * each view id to a slot in a 53-entry array. The public constructor has mapBindings walk the tree
 * and fill that array, and the private constructor casts each slot to its field's widget type and
 * passes it up. The binding tracks no variables and no observed fields (local field count 0), so
 * the rebind cycle only sets and clears a dirty flag.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentSleepMusicShareXinBindingImpl extends FragmentSleepMusicShareXinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 52 come from this table; slot 0 is not listed and holds the root view, which
        // the private constructor casts to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        // Example: a view with id iv_main_bg lands in slot 1, and the private constructor passes
        // bindings[1] as the ivMainBg argument.
        sViewsWithIds.put(R.id.iv_main_bg, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.v_top, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_music_time, 7);
        sViewsWithIds.put(R.id.txt_time, 8);
        sViewsWithIds.put(R.id.iv_loading, 9);
        sViewsWithIds.put(R.id.v_index_left, 10);
        sViewsWithIds.put(R.id.v_index_right, 11);
        sViewsWithIds.put(R.id.cp_one, 12);
        sViewsWithIds.put(R.id.tv_electricity_time, 13);
        sViewsWithIds.put(R.id.cp_two, 14);
        sViewsWithIds.put(R.id.txt_sleep_time, 15);
        sViewsWithIds.put(R.id.tv_pressure_point, 16);
        sViewsWithIds.put(R.id.cp_three, 17);
        sViewsWithIds.put(R.id.rv_recommend, 18);
        sViewsWithIds.put(R.id.v_left, 19);
        sViewsWithIds.put(R.id.fl_center, 20);
        sViewsWithIds.put(R.id.iv_head, 21);
        sViewsWithIds.put(R.id.v_right, 22);
        sViewsWithIds.put(R.id.ll_bg, 23);
        sViewsWithIds.put(R.id.fl_toolbar, 24);
        sViewsWithIds.put(R.id.iv_back, 25);
        sViewsWithIds.put(R.id.tv_title, 26);
        sViewsWithIds.put(R.id.ll_title_right, 27);
        sViewsWithIds.put(R.id.iv_title_right_1, 28);
        sViewsWithIds.put(R.id.iv_title_right_2, 29);
        // Slots 30 to 52 hold the fields with Share in their name plus blurView2, constraintShare
        // and vImgBottom; slots 1 to 29 hold none of the Share fields.
        sViewsWithIds.put(R.id.rl_share_image, 30);
        sViewsWithIds.put(R.id.iv_share_main_bg, 31);
        sViewsWithIds.put(R.id.blurView2, 32);
        sViewsWithIds.put(R.id.constraint_share, 33);
        sViewsWithIds.put(R.id.v_share_top, 34);
        sViewsWithIds.put(R.id.v_share_bottom, 35);
        sViewsWithIds.put(R.id.tv_share_name, 36);
        sViewsWithIds.put(R.id.tv_share_music_time, 37);
        sViewsWithIds.put(R.id.txt_share_time, 38);
        sViewsWithIds.put(R.id.iv_share_loading, 39);
        sViewsWithIds.put(R.id.v_share_index_left, 40);
        sViewsWithIds.put(R.id.v_share_index_right, 41);
        sViewsWithIds.put(R.id.cp_share_one, 42);
        sViewsWithIds.put(R.id.tv_share_electricity_time, 43);
        sViewsWithIds.put(R.id.cp_share_two, 44);
        sViewsWithIds.put(R.id.txt_share_sleep_time, 45);
        sViewsWithIds.put(R.id.tv_share_pressure_point, 46);
        sViewsWithIds.put(R.id.cp_share_three, 47);
        sViewsWithIds.put(R.id.v_share_left, 48);
        sViewsWithIds.put(R.id.fl_share_center, 49);
        sViewsWithIds.put(R.id.iv_share_head, 50);
        sViewsWithIds.put(R.id.v_share_right, 51);
        sViewsWithIds.put(R.id.v_img_bottom, 52);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 53 is the array size: the root in slot 0 plus the 52 table entries, so adding an id to
     * the table means raising this count as well.
     */
    public FragmentSleepMusicShareXinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget type the layout gives that view; a mismatch throws
     * ClassCastException here, when the binding is created.
     */
    private FragmentSleepMusicShareXinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (eightbitlab.com.blurview.BlurView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (com.renrilin.health.widget.CircleProgress) bindings[12]
            , (com.renrilin.health.widget.CircleProgress) bindings[42]
            , (com.renrilin.health.widget.CircleProgress) bindings[47]
            , (com.renrilin.health.widget.CircleProgress) bindings[44]
            , (com.renrilin.health.widget.CircleProgress) bindings[17]
            , (com.renrilin.health.widget.CircleProgress) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[4]
            );
        // The root has no public field and is kept here only so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find the binding again from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here that reads or writes mDirtyFlags holds the lock on this.
        synchronized(this) {
                // Bit 0 is the only flag in use; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind does not run executeBindings at once; the pass comes later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from creation until the first executeBindings, because the flag starts as all
            // ones and invalidateAll then sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false: with no observed fields, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views, so a pass only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
