/*
 * Implements the item_contact_list binding. The Contact's name and phone number fill two text
 * views, and its isSettingSOS flag chooses between the ic_sos_checked and ic_sos_uncheck drawables
 * for ivSos. The root is an EasySwipeMenuLayout; content, ivSort, right and txtDelete are mapped
 * by id and stay unbound. setBean sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings copies and clears them under the lock and rewrites all three bound views when
 * either bit is present.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemContactListBindingImpl extends ItemContactListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.right, 6);
        // These four ids have no expressions and land in slots 4 to 7 of the 8-slot array; the
        // constructor takes slot 0 as the root and slots 1 to 3 as tvName, tvPhoneNumber and
        // ivSos.
        sViewsWithIds.put(R.id.txt_delete, 7);
    }
    // views
    @NonNull
    private final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout mboundView0;

    public ItemContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the marker tag that located this bound view; only the views with expressions
        // (ivSos, the root, tvName and tvPhoneNumber) are cleared.
        this.ivSos.setTag(null);
        this.mboundView0 = (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvPhoneNumber.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it requests reads those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0x2, which the 0x3 mask in
                // executeBindings matches.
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
        // 6 is the id setBean passes to notifyPropertyChanged; any other id returns false.
        if (6 == variableId) {
            setBean((com.evmero.protocol.model.datas.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.evmero.protocol.model.datas.Contact Bean) {
        // Stored before the dirty bit is set, so a pass triggered by the bit reads this contact.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Clearing inside the lock keeps a setBean issued during a pass from being lost,
            // because it sets a fresh bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanPhoneNumber = null;

        com.evmero.protocol.model.datas.Contact bean = mBean;
        boolean beanIsSettingSOS = false;
        android.graphics.drawable.Drawable beanIsSettingSOSIvSosAndroidDrawableIcSosCheckedIvSosAndroidDrawableIcSosUncheck = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves name and phone null and isSettingSOS false, so the row gets
                // null texts and the ic_sos_uncheck drawable.
                if (bean != null) {
                    // read bean.getName()
                    androidxDatabindingViewDataBindingSafeUnboxBeanName = bean.getName();
                    // read bean.getPhoneNumber()
                    androidxDatabindingViewDataBindingSafeUnboxBeanPhoneNumber = bean.getPhoneNumber();
                    // read bean.isSettingSOS()
                    beanIsSettingSOS = bean.isSettingSOS();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSettingSOS) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // For example, a contact whose isSettingSOS is true gets ic_sos_checked, and false
                // gets ic_sos_uncheck; the drawable is loaded from ivSos's context through
                // AppCompatResources.
                if (beanIsSettingSOS) {
                    beanIsSettingSOSIvSosAndroidDrawableIcSosCheckedIvSosAndroidDrawableIcSosUncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSos.getContext(), R.drawable.ic_sos_checked);
                } else {
                    beanIsSettingSOSIvSosAndroidDrawableIcSosCheckedIvSosAndroidDrawableIcSosUncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSos.getContext(), R.drawable.ic_sos_uncheck);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views are rewritten together whenever the bean or invalidate bit is set,
            // even if only one property differs.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSos, beanIsSettingSOSIvSosAndroidDrawableIcSosCheckedIvSosAndroidDrawableIcSosUncheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidxDatabindingViewDataBindingSafeUnboxBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, androidxDatabindingViewDataBindingSafeUnboxBeanPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isSettingSOS ? @drawable/ic_sos_checked : @drawable/ic_sos_uncheck
        flag 3 (0x8L): bean.isSettingSOS ? @drawable/ic_sos_checked : @drawable/ic_sos_uncheck
    flag mapping end*/
}
