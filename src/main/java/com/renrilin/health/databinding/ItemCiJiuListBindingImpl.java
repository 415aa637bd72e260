/*
 * Implements the bean binding for item_ci_jiu_list: the bean's image URL goes to the image view
 * through CommonBindingAdapter.loadImg, and its title goes to the text view. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock, and it updates the views only when bit 0x1 (bean) or
 * 0x2 (invalidate all) is present. The constructor calls invalidateAll, so the first pass always
 * fills the views.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemCiJiuListBindingImpl extends ItemCiJiuListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts the view with id txt_use_status in slot 3 of a 4-slot array; the
        // constructor takes slots 0 to 2 as the root, image and title views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.txt_use_status, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemCiJiuListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCiJiuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones initial value is replaced by the
                // single bit 0x2, which executeBindings treats like a bean change.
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
        // 6 is the same id setBean passes to notifyPropertyChanged; any other id returns false and
        // leaves the binding untouched.
        if (6 == variableId) {
            setBean((com.renrilin.health.network.result.GetMagneticListResult.DataDao) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.renrilin.health.network.result.GetMagneticListResult.DataDao Bean) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new bean.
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
            // Copying and zeroing inside the lock means a setBean arriving mid-pass sets a fresh
            // bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanTitle = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanImgUrl = null;
        com.renrilin.health.network.result.GetMagneticListResult.DataDao bean = mBean;

        // 0x3 joins the bean bit and the invalidate bit; after setBean alone dirtyFlags is 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves title and image URL null, so loadImg receives null and the
                // text view is given null text.
                if (bean != null) {
                    // read bean.getImgUrl()
                    androidxDatabindingViewDataBindingSafeUnboxBeanImgUrl = bean.getImgUrl();
                    // read bean.getTitle()
                    androidxDatabindingViewDataBindingSafeUnboxBeanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.loadImg(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBeanImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
