/*
 * Connects the run plan intro dialog to a RunDetailViewModel. It writes four fields of the model's
 * detail record into text views and puts the click listener on the drop-down icon. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose inputs changed. The bits are
 * 0x1 for a new detailData value, 0x2 for vm, 0x4 for onClick and 0x8 for a full invalidate.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class DialogRunPlanIntroBindingImpl extends DialogRunPlanIntroBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get array slots 6 to 12. Slots 0 to 5 are
        // found through the tags on the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.cl_view, 7);
        sViewsWithIds.put(R.id.txt_intro, 8);
        sViewsWithIds.put(R.id.txt_intro_small_title, 9);
        sViewsWithIds.put(R.id.txt_people_title, 10);
        sViewsWithIds.put(R.id.txt_frequency_title, 11);
        sViewsWithIds.put(R.id.txt_notice_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 13-slot array. Slot 0 is the root layout and
     * slots 1 to 5 are the views that receive values.
     */
    public DialogRunPlanIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRunPlanIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves the single observable slot used for vm.detailData. The
        // slot-to-argument order must match the superclass constructor: bindings[1] is ivDropDown
        // and bindings[7] is clView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags used for slot lookup; setRootTag then links this binding to the root
        // view.
        this.ivDropDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFrequencyDes.setTag(null);
        this.txtIntroDes.setTag(null);
        this.txtNoteTip.setTag(null);
        this.txtPeopleDes.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x8 alone matches both masks in executeBindings: 0x8 & 0xb and 0x8 &
                // 0xc are both nonzero. So the texts and the listener are all written.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit set by a setter, a LiveData change or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 35 are the same ids that setVm and setOnClick report through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.plan.view_model.RunDetailViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.plan.view_model.RunDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        // Replacing vm sets 0x2, which falls only under mask 0xb. The detail texts and the
        // LiveData observation are redone, but the drop-down listener is not reassigned.
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xc, so a new listener never causes the four text
            // views to be re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered by updateLiveDataRegistration(0, ...) in
            // executeBindings, so only vm.detailData arrives here.
            case 0 :
                return onChangeVmDetailData((androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailData(androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao> VmDetailData, int fieldId) {
        // A fieldId of 0 means the LiveData's whole value changed. Returning true tells the base
        // class a rebind is needed; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.plan.view_model.RunDetailViewModel vm = mVm;
        android.view.View.OnClickListener onClick = mOnClick;
        java.lang.String vmDetailDataNotes = null;
        java.lang.String vmDetailDataFrequency = null;
        java.lang.String vmDetailDataCrowd = null;
        java.lang.String vmDetailDataIntro = null;
        com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao vmDetailDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renrilin.health.network.result.GetRunListResult.DataDao.RecordsDao> vmDetailData = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new detailData value, a new vm, or a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.detailData
                    vmDetailData = vm.getDetailData();
                }
                // Moves the observation to the current vm's LiveData. When vm or its detailData is
                // null, null is passed here.
                updateLiveDataRegistration(0, vmDetailData);


                if (vmDetailData != null) {
                    // read vm.detailData.getValue()
                    vmDetailDataGetValue = vmDetailData.getValue();
                }


                // If vm, its LiveData or the LiveData's value is null, all four strings stay null,
                // and that null is what the text views receive.
                if (vmDetailDataGetValue != null) {
                    // read vm.detailData.getValue().notes
                    vmDetailDataNotes = vmDetailDataGetValue.getNotes();
                    // read vm.detailData.getValue().frequency
                    vmDetailDataFrequency = vmDetailDataGetValue.getFrequency();
                    // read vm.detailData.getValue().crowd
                    vmDetailDataCrowd = vmDetailDataGetValue.getCrowd();
                    // read vm.detailData.getValue().intro
                    vmDetailDataIntro = vmDetailDataGetValue.getIntro();
                }
        }
        // 0xc is 0x4 | 0x8: a new listener or a full invalidate. A null listener is set as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivDropDown.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals the
            // current one, so repeated passes do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFrequencyDes, vmDetailDataFrequency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIntroDes, vmDetailDataIntro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoteTip, vmDetailDataNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPeopleDes, vmDetailDataCrowd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
