/*
 * Keeps the fragment_edit_weight views in step with an EditWeightViewModel, using one dirty
 * bitmask guarded by the binding's lock. The four setters and the ten observable-change callbacks
 * each set one bit and request a rebind. executeBindings then takes and clears the mask, re-reads
 * only the view-model fields whose bits are set and re-registers listeners on them. It then writes
 * the resulting values into text, visibility, selection, click listeners and the RecyclerView.
 * Every mask it tests also contains bit 14 (0x4000), which invalidateAll sets, so a full
 * invalidation refreshes every view. Bit 10, the view-model bit, is part of each field mask, so
 * swapping the view model re-reads all ten fields.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.ui.weight.view_model.EditWeightViewModel;

import java.util.List;

public class FragmentEditWeightBindingImpl extends FragmentEditWeightBinding {

    /**
     * There are no included sub-layouts, so no included bindings need to be mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16–24 of the 25-slot array built by mapBindings. These views are only
     * referenced and have no binding expressions. Slots 0–15 hold the views that carry
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
        sViewsWithIds.put(R.id.constraint_progress, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.txt_progress, 21);
        sViewsWithIds.put(R.id.txt_target_weight, 22);
        sViewsWithIds.put(R.id.constraint, 23);
        sViewsWithIds.put(R.id.ll_progress, 24);
    }

    /**
     * These bound views have no public field. Slot 1 shows the target-weight copywriter text and
     * its visibility, slot 10 shows the wake-up time, slot 8 shows the sleep start time, and slot
     * 0 is the root FrameLayout.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the root's view tree into an array of 25 views, indexed as described
     * above. The private constructor then casts the entries into place.
     */
    public FragmentEditWeightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * The count of 10 must match the local field ids 0–9 that onFieldChange and the
     * updateRegistration calls use.
     */
    private FragmentEditWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (EditText) bindings[12]
                , (ImageView) bindings[17]
                , (LinearLayoutCompat) bindings[24]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ProgressBar) bindings[20]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[18]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[22]
                , (TextView) bindings[3]
                , (LinearLayoutCompat) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
        );
        // Clears the placeholder tags through which mapBindings found the bound views, so that
        // those tags are free again.
        this.etDeclaration.setTag(null);
        this.llSleep.setTag(null);
        this.llWake.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerview.setTag(null);
        this.txtConfirm.setTag(null);
        this.txtNextStep.setTag(null);
        this.txtPreviousStep.setTag(null);
        this.txtTargetTimesNum.setTag(null);
        this.txtTargetWeightNum.setTag(null);
        this.viewSleepSettingBg.setTag(null);
        this.viewTargetTimesBg.setTag(null);
        this.viewTargetWeightBg.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from the view later
        // finds this instance.
        setRootTag(root);
        // Marks everything for refresh, so the first binding pass reads every view-model field and
        // sets every view even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. That is enough because every mask
                // tested in executeBindings includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is non-zero from any setter or observable change until executeBindings
            // clears it at the start of its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 48, 1, 35 and 27 are the same ids the setters pass to
        // notifyPropertyChanged. Any other id leaves nothing set and returns false, telling the
        // caller that this layout has no such variable.
        if (48 == variableId) {
            setVm((EditWeightViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((BaseQuickAdapter) variable);
        }
        else if (35 == variableId) {
            setOnClick((OnClickEvent) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every view-model mask contains. The next pass therefore re-reads all
     * ten observables from the new view model and moves each listener registration onto its
     * fields.
     */
    public void setVm(@Nullable EditWeightViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x800 matches both 0x4800 and 0x4c80. The new adapter is therefore attached to the
     * RecyclerView and also given the current list in the same pass.
     */
    public void setAdapter(@Nullable BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 only matches 0x5000, so a new handler rewires the eight click listeners without
     * re-reading the view model.
     */
    public void setOnClick(@Nullable OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 only matches 0x6000. For example, a dirty mask of 0x2000 skips the whole
     * view-model block (0x2000 & 0x4fff is 0) and only calls recyclerview.setLayoutManager.
     */
    @Override
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Slot N sets dirty bit 1<<N, so slot 5 (targetWeight) sets 0x20.
        // Returning true asks the base class to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTargetWeightCopyWriterVisible((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeVmDeclaration((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeVmWakeUpTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeVmTargetTimesSelected((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmTargetTimesTxt((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVmTargetWeight((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeVmTargetWeightCopyWriter((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeVmCommonList((MutableLiveData<List>) object, fieldId);
            case 8 :
                return onChangeVmTargetWeightSelected((ObservableField<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmSleepStartTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTargetWeightCopyWriterVisible(ObservableField<Integer> VmTargetWeightCopyWriterVisible, int fieldId) {
        // Only fieldId 0 counts. That is the whole-value change an ObservableField reports on
        // set(), so notifications for other property ids do not mark the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks the declaration text dirty. The EditText is refreshed only on the next binding pass,
     * not during this callback.
     */
    private boolean onChangeVmDeclaration(ObservableField<String> VmDeclaration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWakeUpTime(ObservableField<String> VmWakeUpTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetTimesSelected(ObservableField<Boolean> VmTargetTimesSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetTimesTxt(ObservableField<String> VmTargetTimesTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetWeight(ObservableField<String> VmTargetWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetWeightCopyWriter(ObservableField<String> VmTargetWeightCopyWriter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The commonList LiveData sets bit 0x80. That bit leads executeBindings to read the list again
     * and hand it to setNewData for the RecyclerView.
     */
    private boolean onChangeVmCommonList(MutableLiveData<List> VmCommonList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTargetWeightSelected(ObservableField<Boolean> VmTargetWeightSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the last registration slot. It sets bit 0x200, which refreshes the sleep start
     * text in mboundView8.
     */
    private boolean onChangeVmSleepStartTime(ObservableField<String> VmSleepStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock before any views are touched. A change that
        // arrives during the pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bindable variables are read once into locals, so a setter racing with this pass
        // cannot give different views different values.
        EditWeightViewModel vm = mVm;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        ObservableField<Integer> vmTargetWeightCopyWriterVisible = null;
        int vmTargetWeightCopyWriterVisibleGet = 0;
        ObservableField<String> vmDeclaration = null;
        String vmDeclarationGet = null;
        ObservableField<String> vmWakeUpTime = null;
        String vmWakeUpTimeGet = null;
        ObservableField<Boolean> vmTargetTimesSelected = null;
        boolean vmTargetTimesSelectedGet = false;
        OnClickEvent onClick = mOnClick;
        ObservableField<String> vmTargetTimesTxt = null;
        String vmTargetTimesTxtGet = null;
        ObservableField<String> vmTargetWeight = null;
        String vmTargetWeightGet = null;
        ObservableField<String> vmTargetWeightCopyWriter = null;
        String vmTargetWeightCopyWriterGet = null;
        BaseQuickAdapter adapter = mAdapter;
        MutableLiveData<List> vmCommonList = null;
        List vmCommonListGetValue = null;
        ObservableField<Boolean> vmTargetWeightSelected = null;
        boolean vmTargetWeightSelectedGet = false;
        ObservableField<String> vmSleepStartTime = null;
        String vmSleepStartTimeGet = null;

        // 0x4fff covers bits 0–11 plus bit 14, which are all the cases that need the view model
        // read. The adapter bit 0x800 is included because a new adapter needs the current list.
        // onClick (0x1000) and layoutManager (0x2000) are left out.
        if ((dirtyFlags & 0x4fff) != 0) {


            if ((dirtyFlags & 0x4401) != 0) {

                    if (vm != null) {
                        // read vm.targetWeightCopyWriterVisible
                        vmTargetWeightCopyWriterVisible = vm.targetWeightCopyWriterVisible;
                    }
                    // Passing null when vm is null drops any listener in slot 0. safeUnbox then
                    // turns a missing object or null value into 0, which setVisibility treats as
                    // View.VISIBLE.
                    updateRegistration(0, vmTargetWeightCopyWriterVisible);


                    // read vm.targetWeightCopyWriterVisible.get()
                    vmTargetWeightCopyWriterVisibleGet = ViewDataBinding.safeUnbox(vmTargetWeightCopyWriterVisible != null ? vmTargetWeightCopyWriterVisible.get() : null);
                }
            if ((dirtyFlags & 0x4402) != 0) {

                    if (vm != null) {
                        // read vm.declaration
                        vmDeclaration = vm.declaration;
                    }
                    // Re-registering here makes the declaration listener follow whichever
                    // ObservableField the current view model holds.
                    updateRegistration(1, vmDeclaration);


                    if (vmDeclaration != null) {
                        // read vm.declaration.get()
                        vmDeclarationGet = vmDeclaration.get();
                    }
                }
            if ((dirtyFlags & 0x4404) != 0) {

                    if (vm != null) {
                        // read vm.wakeUpTime
                        vmWakeUpTime = vm.wakeUpTime;
                    }
                    updateRegistration(2, vmWakeUpTime);


                    if (vmWakeUpTime != null) {
                        // read vm.wakeUpTime.get()
                        vmWakeUpTimeGet = vmWakeUpTime.get();
                    }
                }
            if ((dirtyFlags & 0x4408) != 0) {

                    if (vm != null) {
                        // read vm.targetTimesSelected
                        vmTargetTimesSelected = vm.targetTimesSelected;
                    }
                    // A missing view model or null value unboxes to false, so txtTargetTimesNum is
                    // shown unselected.
                    updateRegistration(3, vmTargetTimesSelected);


                    // read vm.targetTimesSelected.get()
                    vmTargetTimesSelectedGet = ViewDataBinding.safeUnbox(vmTargetTimesSelected != null ? vmTargetTimesSelected.get() : null);
                }
            if ((dirtyFlags & 0x4410) != 0) {

                    if (vm != null) {
                        // read vm.targetTimesTxt
                        vmTargetTimesTxt = vm.targetTimesTxt;
                    }
                    updateRegistration(4, vmTargetTimesTxt);


                    if (vmTargetTimesTxt != null) {
                        // read vm.targetTimesTxt.get()
                        vmTargetTimesTxtGet = vmTargetTimesTxt.get();
                    }
                }
            if ((dirtyFlags & 0x4420) != 0) {

                    if (vm != null) {
                        // read vm.targetWeight
                        vmTargetWeight = vm.targetWeight;
                    }
                    updateRegistration(5, vmTargetWeight);


                    if (vmTargetWeight != null) {
                        // read vm.targetWeight.get()
                        vmTargetWeightGet = vmTargetWeight.get();
                    }
                }
            if ((dirtyFlags & 0x4440) != 0) {

                    if (vm != null) {
                        // read vm.targetWeightCopyWriter
                        vmTargetWeightCopyWriter = vm.targetWeightCopyWriter;
                    }
                    updateRegistration(6, vmTargetWeightCopyWriter);


                    if (vmTargetWeightCopyWriter != null) {
                        // read vm.targetWeightCopyWriter.get()
                        vmTargetWeightCopyWriterGet = vmTargetWeightCopyWriter.get();
                    }
                }
            // 0x4c80 combines the commonList bit, the vm bit, the adapter bit and the full-refresh
            // bit. The LiveData registration is separate from the ObservableField registrations
            // but shares the same slot numbering.
            if ((dirtyFlags & 0x4c80) != 0) {

                    if (vm != null) {
                        // read vm.commonList
                        vmCommonList = vm.commonList;
                    }
                    updateLiveDataRegistration(7, vmCommonList);


                    if (vmCommonList != null) {
                        // read vm.commonList.getValue()
                        vmCommonListGetValue = vmCommonList.getValue();
                    }
                }
            if ((dirtyFlags & 0x4500) != 0) {

                    if (vm != null) {
                        // read vm.targetWeightSelected
                        vmTargetWeightSelected = vm.targetWeightSelected;
                    }
                    // Same pattern as targetTimesSelected: a null field or value unboxes to false,
                    // leaving txtTargetWeightNum unselected.
                    updateRegistration(8, vmTargetWeightSelected);


                    // read vm.targetWeightSelected.get()
                    vmTargetWeightSelectedGet = ViewDataBinding.safeUnbox(vmTargetWeightSelected != null ? vmTargetWeightSelected.get() : null);
                }
            if ((dirtyFlags & 0x4600) != 0) {

                    if (vm != null) {
                        // read vm.sleepStartTime
                        vmSleepStartTime = vm.sleepStartTime;
                    }
                    updateRegistration(9, vmSleepStartTime);


                    if (vmSleepStartTime != null) {
                        // read vm.sleepStartTime.get()
                        vmSleepStartTimeGet = vmSleepStartTime.get();
                    }
                }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. Pushing the
        // same declaration again therefore does not reset the EditText's cursor.
        if ((dirtyFlags & 0x4402) != 0) {

            TextViewBindingAdapter.setText(this.etDeclaration, vmDeclarationGet);
        }
        // All eight clickable views share one listener. A null onClick removes the click listener
        // from all of them.
        if ((dirtyFlags & 0x5000) != 0) {

            this.llSleep.setOnClickListener(onClick);
            this.llWake.setOnClickListener(onClick);
            this.txtConfirm.setOnClickListener(onClick);
            this.txtNextStep.setOnClickListener(onClick);
            this.txtPreviousStep.setOnClickListener(onClick);
            this.viewSleepSettingBg.setOnClickListener(onClick);
            this.viewTargetTimesBg.setOnClickListener(onClick);
            this.viewTargetWeightBg.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x4440) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmTargetWeightCopyWriterGet);
        }
        // The visibility comes from an integer the view model supplies, so it must be one of the
        // View visibility constants.
        if ((dirtyFlags & 0x4401) != 0) {

            this.mboundView1.setVisibility(vmTargetWeightCopyWriterVisibleGet);
        }
        if ((dirtyFlags & 0x4404) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, vmWakeUpTimeGet);
        }
        if ((dirtyFlags & 0x4600) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, vmSleepStartTimeGet);
        }
        // The adapter is attached before the layout manager and the list. When setAdapter alone
        // runs (mask 0x800), this step and setNewData both fire, while the layout manager step
        // (0x6000) is skipped.
        if ((dirtyFlags & 0x4800) != 0) {

            CommonBindingAdapter.adapter(this.recyclerview, adapter);
        }
        if ((dirtyFlags & 0x6000) != 0) {

            this.recyclerview.setLayoutManager(layoutManager);
        }
        // The list goes through the current adapter local, so the data always lands in the adapter
        // bound in this same pass.
        if ((dirtyFlags & 0x4c80) != 0) {

            CommonBindingAdapter.setNewData(this.recyclerview, adapter, vmCommonListGetValue);
        }
        // The selected state is applied before the text for txtTargetTimesNum. Each part refreshes
        // only on its own bit, 0x8 or 0x10.
        if ((dirtyFlags & 0x4408) != 0) {

            CommonBindingAdapter.setSelected(this.txtTargetTimesNum, vmTargetTimesSelectedGet);
        }
        if ((dirtyFlags & 0x4410) != 0) {

            TextViewBindingAdapter.setText(this.txtTargetTimesNum, vmTargetTimesTxtGet);
        }
        // txtTargetWeightNum follows the same split: bit 0x100 drives its selected state and bit
        // 0x20 drives its text.
        if ((dirtyFlags & 0x4500) != 0) {

            CommonBindingAdapter.setSelected(this.txtTargetWeightNum, vmTargetWeightSelectedGet);
        }
        if ((dirtyFlags & 0x4420) != 0) {

            TextViewBindingAdapter.setText(this.txtTargetWeightNum, vmTargetWeightGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.targetWeightCopyWriterVisible
        flag 1 (0x2L): vm.declaration
        flag 2 (0x4L): vm.wakeUpTime
        flag 3 (0x8L): vm.targetTimesSelected
        flag 4 (0x10L): vm.targetTimesTxt
        flag 5 (0x20L): vm.targetWeight
        flag 6 (0x40L): vm.targetWeightCopyWriter
        flag 7 (0x80L): vm.commonList
        flag 8 (0x100L): vm.targetWeightSelected
        flag 9 (0x200L): vm.sleepStartTime
        flag 10 (0x400L): vm
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): onClick
        flag 13 (0x2000L): layoutManager
        flag 14 (0x4000L): null
    flag mapping end*/
}
