/*
 * Binds a friend-request row from a GetFriendRequestResult.DataDTO. Only the phone text view is
 * driven by data; the remark text and the agree and refuse buttons are located by id and handed to
 * the base class. setData marks a dirty bit and schedules executeBindings, which reads the phone
 * and passes it to CommonBindingAdapter.setPhone, and the dirty-flag long is shared under the
 * object's lock.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Binds the requester's masked phone number; the name is set by the adapter.
 */
public class ItemFamilyFriendRequestBindingImpl extends ItemFamilyFriendRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots, and mapBindings with a count of 5
        // fills slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_remark, 2);
        sViewsWithIds.put(R.id.btn_agree, 3);
        sViewsWithIds.put(R.id.btn_refuse, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ItemFamilyFriendRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFamilyFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is btnAgree, btnRefuse, txtRemark, taken from slots 3, 4 and 2 of the
        // id table. Swapping the two button slots would still compile and cast, but would exchange
        // the buttons.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs the first pass even before setData, binding a null phone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 12 is the id that setData passes to notifyPropertyChanged; other ids are rejected with
        // false.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.GetFriendRequestResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.renrilin.health.network.result.GetFriendRequestResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the item is observed, so a later change to its phone needs another setData.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPhone = null;
        com.renrilin.health.network.result.GetFriendRequestResult.DataDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.phone
                    dataPhone = data.getPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setPhone(this.mboundView1, dataPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
