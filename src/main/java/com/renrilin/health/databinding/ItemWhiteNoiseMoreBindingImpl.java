/*
 * Binds a MediaInfoVO to a card row. The name is set as text, the playing animation shows
 * according to showAnim, and the use marker shows according to selected. setData, or setVariable
 * with id 12, marks bit 0x1, invalidateAll marks 0x2, and each requests a rebind. executeBindings
 * swaps the dirty mask to zero under the object's lock, negates the two flags and hands them to
 * setIsGone. Views that are only looked up by id, with no expression, are mapped through
 * sViewsWithIds.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemWhiteNoiseMoreBindingImpl extends ItemWhiteNoiseMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card, background image and use label carry ids but no binding expression, so they
        // are mapped to slots 4, 5 and 6 after the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.txt_use, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1L;
    public ItemWhiteNoiseMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: four tagged views plus the three id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWhiteNoiseMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ordering follows the base constructor: card 4, background 5, animation 2, name 1,
        // use label 6, marker 3. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Only the tagged views get their tags cleared; the id-only views carry no binding tag.
        this.ivPlaying.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName.setTag(null);
        this.vUse.setTag(null);
        setRootTag(root);
        // Schedules the initial bind so visibility and text start from the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind covers a pending data bit, so the mask is replaced rather than
                // OR-ed.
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
        // Only id 12 is accepted; any other id returns false. A value that is not a MediaInfoVO
        // throws ClassCastException.
        if (12 == variableId) {
            setData((com.renrilin.health.network.result.MediaInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.renrilin.health.network.result.MediaInfoVO Data) {
        this.mData = Data;
        synchronized(this) {
            // OR preserves an invalidate-all bit that may already be pending.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.network.result.MediaInfoVO data = mData;
        java.lang.String dataName = null;
        boolean dataShowAnim = false;
        boolean dataSelected = false;
        boolean dataShowAnimNot = false;
        boolean dataSelectedNot = false;

        // The negations run even when data is null. Both flags then default to false, so both
        // negated values are true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.showAnim
                    dataShowAnim = data.getShowAnim();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.name
                    dataName = data.getName();
                }

                // read !data.showAnim
                dataShowAnimNot = !dataShowAnim;
                // read !data.selected
                dataSelectedNot = !dataSelected;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: showAnim false makes dataShowAnimNot true, so setIsGone receives true for
            // the animation view. selected true gives false for the marker.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.ivPlaying, dataShowAnimNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setIsGone(this.vUse, dataSelectedNot);
        }
    }
}
