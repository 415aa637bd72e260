/*
 * Implements the item_ci_jiu_program binding. pos is formatted into txtDes with count_string. The
 * bean supplies the begin-time text, a duration formatted with cijiu_time_string, a state string
 * for tvStart, and a parse state that drives the row's alpha and tvStart's selected and enabled
 * state. setPos sets dirty bit 0x1, setBean sets 0x2 and invalidateAll sets 0x4. executeBindings
 * copies and clears these bits under the lock, redoes the pos group when mask 0x5 matches and the
 * bean group when mask 0x6 matches, so changing one variable leaves the other's views alone.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemCiJiuProgramBindingImpl extends ItemCiJiuProgramBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_time, 5);
        // iv_time and v_divider have no expressions and are found by id into slots 5 and 6 of the
        // 7-slot array; the constructor takes slots 0 to 4 as the root and the four bound text
        // views.
        sViewsWithIds.put(R.id.v_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCiJiuProgramBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCiJiuProgramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with expressions are located by a marker tag, so ivTime and vDivider are not
        // cleared here.
        this.tvStart.setTag(null);
        this.txtDes.setTag(null);
        this.txtDuration.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4 alone, which both the 0x5 and 0x6
                // masks match, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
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
        // 42 and 6 are the ids setPos and setBean pass to notifyPropertyChanged; any other id
        // returns false without touching state.
        if (42 == variableId) {
            setPos((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setBean((com.renrilin.health.bean.MagneticBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(@Nullable java.lang.String Pos) {
        // The field is written before its dirty bit is set, so a pass that sees bit 0x1 reads the
        // new pos.
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.renrilin.health.bean.MagneticBean Bean) {
        // The field is written before bit 0x2 is set, so a pass that sees it reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter called while views are updating sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String pos = mPos;
        com.renrilin.health.bean.MagneticBean bean = mBean;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanBeginTimeStr = null;
        java.lang.String txtTimeAndroidStringCijiuTimeStringBeanDuration = null;
        int beanParseState = 0;
        float androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0tvStartAndroidAttrAlpha05f10in = 0f;
        java.lang.String posTxtDesAndroidStringCountString = null;
        int beanDuration = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanStateStrGetRootGetContext = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0 = false;

        // Runs when pos changed (0x1) or everything was invalidated (0x4); it uses txtDes's
        // resources to format the string.
        if ((dirtyFlags & 0x5L) != 0) {
            // read @string/count_string with pos
            posTxtDesAndroidStringCountString = txtDes.getResources().getString(R.string.count_string, pos);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null bean leaves parseState and duration at 0, so the row shows full alpha,
                // tvStart enabled and selected, a duration formatted from 0, and null time and
                // state text.
                if (bean != null) {
                    // read bean.getParseState()
                    beanParseState = bean.getParseState();
                    // read bean.getBeginTimeStr()
                    androidxDatabindingViewDataBindingSafeUnboxBeanBeginTimeStr = bean.getBeginTimeStr();
                    // read bean.getDuration()
                    beanDuration = bean.getDuration();
                    // read bean.getStateStr(getRoot().getContext())
                    androidxDatabindingViewDataBindingSafeUnboxBeanStateStrGetRootGetContext = bean.getStateStr(getRoot().getContext());
                }


                // read bean.getParseState() == 0
                androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0 = (beanParseState) == (0);
                // read cijiu_time_string
                txtTimeAndroidStringCijiuTimeStringBeanDuration = txtDuration.getResources().getString(R.string.cijiu_time_string, beanDuration);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.getParseState() == 0 ? 1.0f : 0.5f
                androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0tvStartAndroidAttrAlpha05f10in = ((beanParseState) == (0)) ? (1.0f) : (0.5f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists from API 11 on, so older builds skip the dimming; the dimming
            // applies to the whole root, not just tvStart.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0tvStartAndroidAttrAlpha05f10in);
            }
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.tvStart, androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0);
            this.tvStart.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBeanParseStateInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, androidxDatabindingViewDataBindingSafeUnboxBeanStateStrGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDuration, txtTimeAndroidStringCijiuTimeStringBeanDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, androidxDatabindingViewDataBindingSafeUnboxBeanBeginTimeStr);
        }
        // Only txtDes depends on pos, so a pos-only change (dirtyFlags 0x1) skips the bean views
        // and updates just this text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDes, posTxtDesAndroidStringCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pos
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.parseState == 0 ? 1.0f : 0.5f
        flag 4 (0x10L): bean.parseState == 0 ? 1.0f : 0.5f
    flag mapping end*/
}
