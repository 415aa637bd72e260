/*
 * Connects the survey-three screen's views to an audio-player model, a screen view model and a
 * click listener. Each setter stores its variable, sets one bit in mDirtyFlags and asks for a
 * rebind. Each observed field or LiveData reports a change through onFieldChange, which sets its
 * own bit. executeBindings takes and clears the bit mask under the lock and re-reads only the
 * values whose bits are set, re-registering observers as it goes. It then pushes those values into
 * the seek bar, the time labels, the play button, the two groups' visibility and the click
 * listeners. The flag mapping comment at the end gives the meaning of each bit.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivitySurveyThreeBindingImpl extends ActivitySurveyThreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 9 to 22 hold views that have
        // ids but no bound expression. Slots 0 to 8 hold the views that carry expressions, and the
        // constructor sets those up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_blur_bg, 9);
        sViewsWithIds.put(R.id.blurView, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.ll_title, 12);
        sViewsWithIds.put(R.id.v_one, 13);
        sViewsWithIds.put(R.id.v_two, 14);
        sViewsWithIds.put(R.id.v_three, 15);
        sViewsWithIds.put(R.id.ll_txt, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.fl_bg, 18);
        sViewsWithIds.put(R.id.iv_wave_bg, 19);
        sViewsWithIds.put(R.id.iv_play_bg, 20);
        sViewsWithIds.put(R.id.txt_title, 21);
        sViewsWithIds.put(R.id.ll_progress, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;

    public ActivitySurveyThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 slots, indexed 0 to 22, so this count must stay above
        // the highest slot used in sViewsWithIds, which is 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySurveyThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots: onFieldChange cases 0 to 6 and dirty bits 0x1
        // to 0x40. The views are passed by slot in the order the superclass constructor declares
        // its parameters, so reordering either side mismatches fields and views.
        super(bindingComponent, root, 7
            , (eightbitlab.com.blurview.BlurView) bindings[10]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.SeekBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Once a bound view has been found in the array, its tag is cleared.
        this.ivPlay.setTag(null);
        this.llPlayMusic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtNext.setTag(null);
        this.txtStartTime.setTag(null);
        // invalidateAll must run last, after every field is assigned, because it schedules the
        // first executeBindings, which touches all these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by bit
                // 10 alone. Every test mask in executeBindings contains 0x400, so the first pass
                // reads every value, registers every observer and sets every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true for any set bit, including bits set by setters before the first
            // binding ran.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same numbers each setter passes to notifyPropertyChanged. For any
        // other id the method returns false, so the caller knows the variable does not belong to
        // this layout.
        if (19 == variableId) {
            setExoViewModel((com.renrilin.health.ui.sleephelp.survey.view_model.ExoPlayerAudioModel) variable);
        }
        else if (48 == variableId) {
            setVm((com.renrilin.health.ui.sleephelp.survey.view_model.SurveyThreeViewModel) variable);
        }
        else if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExoViewModel(@Nullable com.renrilin.health.ui.sleephelp.survey.view_model.ExoPlayerAudioModel ExoViewModel) {
        // Bit 0x80 appears in the masks 0x482, 0x488, 0x490, 0x4a0 and 0x4c0, so a new model
        // causes all five of its LiveData to be re-read and re-registered. With a null model the
        // values fall back to 0, null or false.
        this.mExoViewModel = ExoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setVm(@Nullable com.renrilin.health.ui.sleephelp.survey.view_model.SurveyThreeViewModel Vm) {
        // Bit 0x100 appears in 0x501 and 0x504, so both visibility fields are re-read from the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Bit 0x200 appears only in 0x600, so a new listener is reattached to the three clickable
        // views and nothing else is recomputed.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The cases here must keep the same
        // numbering. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlayVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeExoViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmDefaultVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeExoViewModelMaxProgressTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeExoViewModelCurrentProgressTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeExoViewModelMaxProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeExoViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlayVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmPlayVisibility, int fieldId) {
        // Only a fieldId of 0, the change of the whole value, sets the bit. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ExoViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDefaultVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmDefaultVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoViewModelMaxProgressTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ExoViewModelMaxProgressTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoViewModelCurrentProgressTxt(androidx.lifecycle.MutableLiveData<java.lang.String> ExoViewModelCurrentProgressTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoViewModelMaxProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ExoViewModelMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExoViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExoViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step. A change that arrives while this
            // pass runs then sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when a model or one of its fields is null: 0,
        // null or false.
        java.lang.String exoViewModelMaxProgressTxtGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> exoViewModelIsPlaying = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmPlayVisibility = null;
        int vmPlayVisibilityGet = 0;
        java.lang.String exoViewModelCurrentProgressTxtGet = null;
        int exoViewModelProgressGet = 0;
        com.renrilin.health.ui.sleephelp.survey.view_model.ExoPlayerAudioModel exoViewModel = mExoViewModel;
        com.renrilin.health.ui.sleephelp.survey.view_model.SurveyThreeViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> exoViewModelMaxProgressTxt = null;
        android.view.View.OnClickListener onClick = mOnClick;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> exoViewModelProgress = null;
        int vmDefaultVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmDefaultVisibility = null;
        boolean exoViewModelIsPlayingGet = false;
        int exoViewModelMaxProgressGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> exoViewModelCurrentProgressTxt = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> exoViewModelMaxProgress = null;

        // 0x4fa is bit 10 plus every audio-model bit. Example: a change to progress sets 0x2. It
        // passes this test and also 0x482, so progress is re-read. It fails 0x488 (0x2 & 0x488 =
        // 0), so the maximum-time text is skipped.
        if ((dirtyFlags & 0x4faL) != 0) {


            if ((dirtyFlags & 0x482L) != 0) {

                    if (exoViewModel != null) {
                        // read exoViewModel.progress
                        exoViewModelProgress = exoViewModel.progress;
                    }
                    // This moves the observer in slot 1 onto the current LiveData. If the model is
                    // null it drops the observer. Slot 1 matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, exoViewModelProgress);


                    // safeUnbox turns a null Integer into 0, so an unset progress becomes 0.
                    if (exoViewModelProgress != null) {
                        // read exoViewModel.progress.getValue()
                        exoViewModelProgressGet = ViewDataBinding.safeUnbox(exoViewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x488L) != 0) {

                    if (exoViewModel != null) {
                        // read exoViewModel.maxProgressTxt
                        exoViewModelMaxProgressTxt = exoViewModel.maxProgressTxt;
                    }
                    updateLiveDataRegistration(3, exoViewModelMaxProgressTxt);


                    // getValue may return null, and then the end-time label receives null.
                    if (exoViewModelMaxProgressTxt != null) {
                        // read exoViewModel.maxProgressTxt.getValue()
                        exoViewModelMaxProgressTxtGet = exoViewModelMaxProgressTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (exoViewModel != null) {
                        // read exoViewModel.currentProgressTxt
                        exoViewModelCurrentProgressTxt = exoViewModel.currentProgressTxt;
                    }
                    updateLiveDataRegistration(4, exoViewModelCurrentProgressTxt);


                    if (exoViewModelCurrentProgressTxt != null) {
                        // read exoViewModel.currentProgressTxt.getValue()
                        exoViewModelCurrentProgressTxtGet = exoViewModelCurrentProgressTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x4a0L) != 0) {

                    if (exoViewModel != null) {
                        // read exoViewModel.maxProgress
                        exoViewModelMaxProgress = exoViewModel.maxProgress;
                    }
                    updateLiveDataRegistration(5, exoViewModelMaxProgress);


                    if (exoViewModelMaxProgress != null) {
                        // read exoViewModel.maxProgress.getValue()
                        exoViewModelMaxProgressGet = ViewDataBinding.safeUnbox(exoViewModelMaxProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x4c0L) != 0) {

                    if (exoViewModel != null) {
                        // read exoViewModel.isPlaying
                        exoViewModelIsPlaying = exoViewModel.isPlaying;
                    }
                    updateLiveDataRegistration(6, exoViewModelIsPlaying);


                    if (exoViewModelIsPlaying != null) {
                        // read exoViewModel.isPlaying.getValue()
                        exoViewModelIsPlayingGet = ViewDataBinding.safeUnbox(exoViewModelIsPlaying.getValue());
                    }
            }
        }
        // 0x505 is bit 10, bit 8 (vm) and the two visibility bits, 0x4 and 0x1.
        if ((dirtyFlags & 0x505L) != 0) {


            if ((dirtyFlags & 0x501L) != 0) {

                    if (vm != null) {
                        // read vm.playVisibility
                        vmPlayVisibility = vm.getPlayVisibility();
                    }
                    // ObservableFields use updateRegistration, whereas the LiveData above use
                    // updateLiveDataRegistration. Both share the one slot numbering.
                    updateRegistration(0, vmPlayVisibility);


                    if (vmPlayVisibility != null) {
                        // read vm.playVisibility.get()
                        vmPlayVisibilityGet = ViewDataBinding.safeUnbox(vmPlayVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (vm != null) {
                        // read vm.defaultVisibility
                        vmDefaultVisibility = vm.getDefaultVisibility();
                    }
                    updateRegistration(2, vmDefaultVisibility);


                    if (vmDefaultVisibility != null) {
                        // read vm.defaultVisibility.get()
                        vmDefaultVisibilityGet = ViewDataBinding.safeUnbox(vmDefaultVisibility.get());
                    }
            }
        }
        // The play button's selection follows isPlaying. A null model or null value gives false.
        if ((dirtyFlags & 0x4c0L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSelected(this.ivPlay, exoViewModelIsPlayingGet);
        }
        // 0x600 is bit 10 plus the onClick bit, so the listener is reassigned on the first pass
        // and whenever setOnClick runs. A null listener is applied as well.
        if ((dirtyFlags & 0x600L) != 0) {

            this.ivPlay.setOnClickListener(onClick);
            this.llPlayMusic.setOnClickListener(onClick);
            this.txtNext.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The Integer from the view model goes straight to setVisibility. When the field is
            // unset, the 0 fallback equals View.VISIBLE, so the group shows.
            this.mboundView2.setVisibility(vmDefaultVisibilityGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // This group follows playVisibility in the same way as the group above, including
            // showing when the value falls back to 0.
            this.mboundView4.setVisibility(vmPlayVisibilityGet);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            // The maximum and the progress are pushed in separate steps. A change of model sets
            // both bits, and then this maximum step runs before the progress step.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSeekBarMax(this.progress, exoViewModelMaxProgressGet);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setSeekBarProgress(this.progress, exoViewModelProgressGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            // The end-time label shows maxProgressTxt. A null value leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEndTime, exoViewModelMaxProgressTxtGet);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // The start-time label shows currentProgressTxt and is refreshed only when bit 0x10,
            // 0x80 or 0x400 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStartTime, exoViewModelCurrentProgressTxtGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.playVisibility
        flag 1 (0x2L): exoViewModel.progress
        flag 2 (0x4L): vm.defaultVisibility
        flag 3 (0x8L): exoViewModel.maxProgressTxt
        flag 4 (0x10L): exoViewModel.currentProgressTxt
        flag 5 (0x20L): exoViewModel.maxProgress
        flag 6 (0x40L): exoViewModel.isPlaying
        flag 7 (0x80L): exoViewModel
        flag 8 (0x100L): vm
        flag 9 (0x200L): onClick
        flag 10 (0x400L): null
    flag mapping end*/
}
