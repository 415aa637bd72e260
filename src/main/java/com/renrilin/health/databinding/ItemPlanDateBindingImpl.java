/*
 * Binds a PlanDateBean to a date cell: the week and day texts, a circular progress view, and the
 * root layout's selected state and opacity. setData and invalidateAll set dirty bits and request a
 * rebind. executeBindings later copies and clears those bits under the object lock, then pushes
 * the bean's values into the views. All bound values are recomputed together whenever bit 0x1 (new
 * data) or bit 0x2 (full invalidation) is pending, so a null bean resets every view to the
 * defaults.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.bean.PlanDateBean;
import com.renrilin.health.widget.CircleProgress;

public class ItemPlanDateBindingImpl extends ItemPlanDateBinding  {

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
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll in
     * the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPlanDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root layout and 1 to 3 are the week, progress and day views.
        // No id table is supplied, so all of them are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPlanDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (CircleProgress) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags that located each view during mapping are cleared once the references
        // are held.
        this.mboundView0.setTag(null);
        this.txtDay.setTag(null);
        this.txtPlanProgress.setTag(null);
        this.txtWeek.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the current data, which is null at this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1; nothing is lost because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // 12 is the only variable id handled here and is routed to setData; any other id changes
        // nothing and returns false.
        if (12 == variableId) {
            setData((PlanDateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PlanDateBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records a new bean. The field is written before the lock, and
            // notifyPropertyChanged(12) then tells observers of the data property that it changed.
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
            // Copying and resetting under the lock means a setData arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataDayOfMonth = null;
        boolean dataSelectable = false;
        int dataProgressFloat1ColorTagRedColor2eb8af = 0;
        float dataProgress = 0f;
        boolean dataSelected = false;
        float dataProgressFloat100Float = 0f;
        String dataDayOfWeek = null;
        float dataProgressFloat100Float100Float = 0f;
        // Read once into a local so the whole pass uses one bean even if setData replaces it
        // meanwhile.
        PlanDateBean data = mData;
        boolean dataProgressFloat1 = false;
        float dataSelectableFloat1Float05 = 0f;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults above stand: null texts, not selected, not
                // selectable and progress 0, which gives half opacity and a 0 ring.
                if (data != null) {
                    dataDayOfMonth = data.getDayOfMonth();
                    dataSelectable = data.getSelectable();
                    dataSelected = data.getSelected();
                    dataProgress = data.getProgress();
                    dataDayOfWeek = data.getDayOfWeek();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                if (dataSelectable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.selectable ? 1.0f : 0.5f
                    dataSelectableFloat1Float05 = ((dataSelectable) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.progress > 1
                    dataProgressFloat1 = (dataProgress) > (1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // 0x4L marks that the scaled progress value is needed below
                if (dataProgressFloat1) {
                        // Example: progress 1.3 takes this branch and leaves 0x4 clear, so no
                        // percentage is computed. Progress 0.45 takes the else branch, whose 0x44
                        // includes 0x4.
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
        }
        // The colour resource is resolved through the progress view's context; progress above 1
        // picks color_tag_red, anything else color_2eb8af.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.progress > 1 ? @color/color_tag_red : @color/color_2eb8af
                    dataProgressFloat1ColorTagRedColor2eb8af = getColorFromResource(txtPlanProgress, (dataProgressFloat1) ? (R.color.color_tag_red) : (R.color.color_2eb8af));
        }
        if (((dirtyFlags & 0x4L) != 0)) {

                // read data.progress * 100
                dataProgressFloat100Float = (dataProgress) * (100.0f);
        }
        // Caps the ring at 100. Progress 1.3 gives 100, 0.45 gives 45 through the 0x4 branch, and
        // a negative progress such as -0.2 passes through as -20.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read data.progress > 1 ? 100 : data.progress * 100
                    dataProgressFloat100Float100Float = ((dataProgressFloat1) ? (100.0f) : (dataProgressFloat100Float));
        }
        // All views are written in one block, and only when 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setSelected(mboundView0, dataSelected);
            TextViewBindingAdapter.setText(this.txtDay, dataDayOfMonth);
            CommonBindingAdapter.setCircleProgressColor(txtPlanProgress, dataProgressFloat1ColorTagRedColor2eb8af);
            CommonBindingAdapter.setCircleProgress(txtPlanProgress, dataProgressFloat100Float100Float);
            TextViewBindingAdapter.setText(this.txtWeek, dataDayOfWeek);
            // api target 11
            if (getBuildSdkInt() >= 11) {

                // Unselectable dates are drawn at half opacity and selectable ones fully opaque;
                // the SDK check skips this only below API level 11.
                this.mboundView0.setAlpha(dataSelectableFloat1Float05);
            }
        }
    }
}
