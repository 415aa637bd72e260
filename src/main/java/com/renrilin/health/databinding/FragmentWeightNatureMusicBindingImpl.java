/*
 * Connects a WeightNatureMusicViewModel and an OnClickEvent to the music fragment's views. The
 * view model's musicStopTime, isPlaying and musicName LiveData feed the time text, the selected
 * state of ivMusicStatus and the name text, and the click handler goes to ivChooseMusic. Setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits under the lock, registers observers on the current view model's
 * LiveData and writes only the views whose inputs changed. The constructor ends with
 * invalidateAll, so the first pass writes every bound view.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentWeightNatureMusicBindingImpl extends FragmentWeightNatureMusicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values get slots 5 to 12 of the binding array. Slots 0
        // to 4 hold the root and the four tagged views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.music_progress_bar, 8);
        sViewsWithIds.put(R.id.circle_progress, 9);
        sViewsWithIds.put(R.id.iv_saucer, 10);
        sViewsWithIds.put(R.id.iv_music_bg, 11);
        sViewsWithIds.put(R.id.ll_style, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentWeightNatureMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover the root, the four bound views and the eight views bound by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWeightNatureMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for observed LiveData: slot 0 is musicStopTime, 1 is
        // isPlaying and 2 is musicName, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.renrilin.health.widget.CircleProgress) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.renrilin.health.widget.LongClickImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.renrilin.health.widget.MusicProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivChooseMusic.setTag(null);
        this.ivMusicStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMusicName.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit. It is part of every mask used in executeBindings
            // (0x29, 0x2a, 0x2c and 0x30), so the next pass writes every bound view.
            mDirtyFlags = 0x20L;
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
        // An unknown id leaves variableSet false, so a caller can tell that this layout has no
        // such variable.
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.weight.view_model.WeightNatureMusicViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((com.renrilin.health.base.OnClickEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.ui.weight.view_model.WeightNatureMusicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in all three LiveData masks but not in 0x30. A new view model therefore
            // re-reads all three values and leaves the click listener untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x30 mask, so a new handler reattaches the click
            // listener without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Any other slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMusicStopTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmMusicName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMusicStopTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmMusicStopTime, int fieldId) {
        // Only field id 0 sets the bit. The return value tells the caller whether the binding
        // became dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMusicName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMusicName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a null vm writes null to both texts and false to
        // the selected state.
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMusicStopTime = null;
        java.lang.String vmMusicNameGetValue = null;
        boolean vmIsPlayingGetValue = false;
        com.renrilin.health.ui.weight.view_model.WeightNatureMusicViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMusicName = null;
        java.lang.String vmMusicStopTimeGetValue = null;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPlaying = null;

        // 0x2f is the union of the three LiveData masks. When only the click handler changed (bit
        // 0x10), this block is skipped and the view model is not read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.musicStopTime
                        vmMusicStopTime = vm.musicStopTime;
                    }
                    // Registration runs even when vmMusicStopTime is null, so the observer moves
                    // off the LiveData of a replaced or cleared view model.
                    updateLiveDataRegistration(0, vmMusicStopTime);
                    // read vm.musicStopTime.getValue()
                    vmMusicStopTimeGetValue = vmMusicStopTime != null ? vmMusicStopTime.getValue() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.isPlaying
                        vmIsPlaying = vm.isPlaying;
                    }
                    // Slot 1 is re-registered under the same conditions as slot 0, so isPlaying
                    // changes keep flowing from the current view model.
                    updateLiveDataRegistration(1, vmIsPlaying);
                    // read vm.isPlaying.getValue()
                    vmIsPlayingGetValue = ViewDataBinding.safeUnbox(vmIsPlaying != null ? vmIsPlaying.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.musicName
                        vmMusicName = vm.musicName;
                    }
                    updateLiveDataRegistration(2, vmMusicName);
                    // read vm.musicName.getValue()
                    vmMusicNameGetValue = vmMusicName != null ? vmMusicName.getValue() : null;
            }
        }
        // For example, setOnClick leaves flags at 0x10. 0x10 & 0x30 is nonzero and 0x10 & 0x2f is
        // zero, so only this listener is set.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ivChooseMusic.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // The selected state follows isPlaying, and the same 0x2a mask that gates reading it
            // also gates this write.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.ivMusicStatus, vmIsPlayingGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMusicName, vmMusicNameGetValue);
        }
        // 0x29 is the full refresh 0x20, a new vm 0x8 or a musicStopTime change 0x1. For example,
        // a musicStopTime update sets only 0x1 and rewrites only txtTime.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmMusicStopTimeGetValue);
        }
    }
}
