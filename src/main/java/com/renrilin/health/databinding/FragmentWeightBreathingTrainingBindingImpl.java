/*
 * Keeps the breathing-training screen's two text views and play button in step with a
 * WeightBreathingTrainingViewModel and a click handler. Each setter and each LiveData change ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. The view model's two LiveData fields sit in
 * observer slots 0 and 1, and onFieldChange maps a change in either slot back to its own bit.
 * Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightBreathingTrainingBindingImpl extends FragmentWeightBreathingTrainingBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to positions in the bindings array for views with no bound expression;
        // positions 0 to 2 are not listed here and are found by mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.music_progress_bar, 6);
        sViewsWithIds.put(R.id.iv_breath_bg, 7);
        sViewsWithIds.put(R.id.txt_title, 8);
    }

    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 is the music stop time, 0x2 the play text, 0x4 the vm, 0x8 onClick and 0x10 a full
     * refresh; the starting value is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentWeightBreathingTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers positions 0 to 8, matching the highest index, 8, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentWeightBreathingTrainingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 reserves two observer slots, used for the music stop time and play text LiveData.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.renrilin.health.widget.MusicProgressBar) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags on the root and on the two bound views are cleared once they have been matched.
        this.mboundView0.setTag(null);
        this.txtPlay.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x10 is contained in every mask in
                // executeBindings, so this one bit is enough to redo all the work.
                mDirtyFlags = 0x10L;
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
        // Ids 48 and 35 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.WeightBreathingTrainingViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.WeightBreathingTrainingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both LiveData masks, so a new view model re-reads and re-registers
            // both of its LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x8 reaches the listener step only through mask 0x18, so a new handler causes no
            // LiveData reads.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the music
        // stop time, 1 for the play text.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMusicStopTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPlayTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMusicStopTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmMusicStopTime, int fieldId) {
        // Only field id 0 marks the bit; returning true lets the base class schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlayTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VmPlayTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renrilin.health.ui.weight.view_model.WeightBreathingTrainingViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMusicStopTime = null;
        java.lang.String vmMusicStopTimeGetValue = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPlayTxt = null;
        java.lang.String vmPlayTxtGetValue = null;

        // Example: after setOnClick alone the flags are 0x8, so 0x8 & 0x17 is 0, no LiveData is
        // read, and only the 0x18 step runs.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.musicStopTime
                        vmMusicStopTime = vm.musicStopTime;
                    }
                    // This is called even when vm is null; a null LiveData drops the old observer
                    // in slot 0, and the text view later receives null text.
                    updateLiveDataRegistration(0, vmMusicStopTime);


                    if (vmMusicStopTime != null) {
                        // read vm.musicStopTime.getValue()
                        vmMusicStopTimeGetValue = vmMusicStopTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.playTxt
                        vmPlayTxt = vm.playTxt;
                    }
                    // Same as slot 0, for the play text LiveData in slot 1.
                    updateLiveDataRegistration(1, vmPlayTxt);


                    if (vmPlayTxt != null) {
                        // read vm.playTxt.getValue()
                        vmPlayTxtGetValue = vmPlayTxt.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The play button gets the OnClickEvent as its listener; a null value removes the
            // listener.
            this.txtPlay.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPlay, vmPlayTxtGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmMusicStopTimeGetValue);
        }
    }
}
