/*
 * Binds a UserPlanListItemResult.DataDTO to its list item: an image loaded from the item's url,
 * plus title and remark texts. setData stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, reads the three strings and
 * hands them to CommonBindingAdapter. The card, duration and state views are only located by id
 * and exposed as fields; no data is bound to them here.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.network.result.UserPlanListItemResult;

public class ItemPlanVideoBindingImpl extends ItemPlanVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bindings are found by id: the card at slot 4, the duration at
        // 5 and the state button at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.txt_duration, 5);
        sViewsWithIds.put(R.id.txt_state, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatTextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemPlanVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the image, 2 the title and 3 the remark text, followed by
        // the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlanVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, so onFieldChange never receives a field to react to.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared only on the four views that carry bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; together with 0x1 from setData it forms the 0x3
                // mask tested in executeBindings.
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
        // Id 12 is the only variable accepted; any other id changes nothing and returns false.
        if (12 == variableId) {
            setData((UserPlanListItemResult.DataDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable UserPlanListItemResult.DataDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Copying and clearing under the lock keeps a setData that arrives mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUrl = null;
        String dataTitle = null;
        String dataRemark = null;
        UserPlanListItemResult.DataDTO data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item still reaches the adapters below, with url, title and remark all
                // null.
                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.remark
                    dataRemark = data.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image and both texts go through CommonBindingAdapter rather than plain setters,
            // so that adapter decides how null values are shown.
            CommonBindingAdapter.loadImg(this.mboundView1, dataUrl);
            CommonBindingAdapter.setText(this.mboundView3, dataRemark);
            CommonBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
}
