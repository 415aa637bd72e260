/*
 * Fills one family-member row from a FamilySpaceListResult.DataDTO. setData stores the item and
 * sets a dirty bit, and requestRebind schedules executeBindings, which reads the avatar URL,
 * remark and phone and hands them to the image view and the two text views. One dirty-flag long,
 * guarded by the object's lock, is shared by setData, invalidateAll and executeBindings, and any
 * set bit rebinds all three views.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the member's avatar, remark and masked phone number.
 */
public class ItemFamilyAddMemberListBindingImpl extends ItemFamilyAddMemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemFamilyAddMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views of the layout, indexed 0 to 3; with no includes and
        // no id-only views, both static tables stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFamilyAddMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // 12 is the id that setData reports through notifyPropertyChanged. Any other id returns
        // false, and a value of another type throws ClassCastException in the cast.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.FamilySpaceListResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.network.result.FamilySpaceListResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (a count of 0 is passed to super), so changes made inside the
        // DataDTO after setData do not refresh the row; setData must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setData that arrives during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatarUrl = null;
        java.lang.String dataRemark = null;
        java.lang.String dataPhone = null;
        com.renrilin.health.network.result.FamilySpaceListResult.DataDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.getAvatarUrl();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all views are
        // bound; with a null item each adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView1, dataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRemark);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setPhone(this.mboundView3, dataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
