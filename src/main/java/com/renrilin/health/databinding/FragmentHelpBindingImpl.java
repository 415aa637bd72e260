/*
 * Binds the help screen layout to a view model, a list adapter and a layout manager, and pushes
 * their values into a RecyclerView and an included loading layout. Each setter stores its value,
 * sets one bit in a shared dirty mask and asks for a rebind. A change to the view model's
 * commonList LiveData sets another bit through onFieldChange. executeBindings later takes and
 * clears that mask under the lock, reruns only the steps whose bits are set, and then runs the
 * included loading binding. The mask is guarded by synchronized(this) so that setters and LiveData
 * callbacks can mark work while a binding pass reads it.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    /**
     * Describes which layouts are included where; mapBindings reads it once, from the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view in slot 1, and its generated binding is stored in slot
        // 4 of the bindings array, which is where the private constructor reads mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"common_loading"},
            new int[] {4},
            new int[] {com.renrilin.health.R.layout.common_loading});
        // Maps ids of views with no binding expression to slots 5 through 10; the private
        // constructor hands those slots to the superclass by index, so a change here must be
        // mirrored there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.ll_feedback_type, 5);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_feedback_type, 6);
        sViewsWithIds.put(com.renrilin.health.R.id.iv_set_type, 7);
        sViewsWithIds.put(com.renrilin.health.R.id.et_context, 8);
        sViewsWithIds.put(com.renrilin.health.R.id.et_phone, 9);
        sViewsWithIds.put(com.renrilin.health.R.id.btn_submit, 10);
    }
    // views
    @Nullable
    private final com.renrilin.health.databinding.CommonTitleBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.renrilin.health.databinding.CommonLoadingBinding mboundView11;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Bit mask of pending work: 0x1 commonList value, 0x2 vm, 0x4 adapter, 0x8 layoutManager, 0x10
     * full rebind. Starting at -1 marks everything dirty until invalidateAll in the constructor
     * replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array by index, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the commonList LiveData,
        // is ever registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // the title layout is included without a binding variable, so bind it directly when present
        Object titleView = bindings[3];
        this.mboundView3 = titleView != null ? com.renrilin.health.databinding.CommonTitleBinding.bind((View) titleView) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag these views carried from the layout once they are held as fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renrilin.health.databinding.CommonLoadingBinding) bindings[4];
        // Registers the included loading binding as contained in this one before any binding pass
        // runs.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every step, since no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask: 0x10 alone passes every check in
                // executeBindings (0x17, 0x12, 0x14, 0x18), so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included loading binding is invalidated too, so a full rebind refreshes it as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it through executeBindingsOn.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unknown id returns false and leaves every field untouched.
        if (48 == variableId) {
            setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.renrilin.health.common.BaseDidoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting vm alone gives dirty 0x2, which passes the 0x17 and 0x12 checks: the list is
            // re-read from the new vm and the loading binding gets the vm, while the adapter and
            // layout manager steps are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter alone gives 0x4: 0x4 & 0x14 and 0x4 & 0x17 are nonzero, so the RecyclerView
            // gets the adapter and new data, while 0x4 & 0x18 is zero and the layout manager is
            // left as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x8 only meets the 0x18 mask, so changing the layout manager touches nothing but the
            // RecyclerView's layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading binding gets the same owner, so any LiveData it observes follows
        // this binding's lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings; no
        // other slot is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
        // Only fieldId 0 marks the list dirty and reports the change as relevant; any other
        // fieldId is ignored and returns false.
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
        // Taking and zeroing the mask in one locked step means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals gives the whole pass one set of values even if a setter
        // runs meanwhile.
        com.renrilin.health.common.BaseDidoViewModel vm = mVm;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.util.List vmCommonListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;

        if ((dirtyFlags & 0x17L) != 0) {



                if (vm != null) {
                    // read vm.commonList
                    vmCommonList = vm.commonList;
                }
                // Re-points observation slot 0 at the current list, so a replaced vm stops feeding
                // changes from its old LiveData; with no vm the slot is given null.
                updateLiveDataRegistration(0, vmCommonList);


                // With no vm or no LiveData the value stays null, and setNewData then receives
                // null.
                if (vmCommonList != null) {
                    // read vm.commonList.getValue()
                    vmCommonListGetValue = vmCommonList.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setBaseDidoViewModel(vm);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Runs after the adapter and layout manager steps, so the new data goes to the adapter
            // the RecyclerView was just given.
            com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.mboundView2, adapter, vmCommonListGetValue);
        }
        // The included loading binding runs its own pending work last, after it has received the
        // vm above.
        executeBindingsOn(mboundView11);
    }
}
