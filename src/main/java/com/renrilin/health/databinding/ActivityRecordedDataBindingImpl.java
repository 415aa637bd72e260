/*
 * Binds a recorded-data screen's views to five variables: a RecordedDataViewModel, a list adapter,
 * a layout manager, a refresh/load-more listener and a click handler. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind, and onFieldChange sets bits when
 * either of the view model's two observed fields changes. executeBindings later takes and clears
 * those bits and reads only what the set bits need. It then pushes the values into the views and
 * into the included refresh-list binding, which gets the adapter, layout manager, listener and
 * view model. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into that
 * included binding, so it stays in step with this one.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecordedDataBindingImpl extends ActivityRecordedDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots match the 15 passed to mapBindings; slot 1 holds an included
        // common_refresh_rv layout whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_refresh_rv"},
            new int[] {9},
            new int[] {com.renrilin.health.R.layout.common_refresh_rv});
        // Views found by id rather than by tag, mapped to slots 10 to 14, which the constructor
        // hands to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renrilin.health.R.id.fl_toolbar, 10);
        sViewsWithIds.put(com.renrilin.health.R.id.tv_title, 11);
        sViewsWithIds.put(com.renrilin.health.R.id.v_left, 12);
        sViewsWithIds.put(com.renrilin.health.R.id.v_middle, 13);
        sViewsWithIds.put(com.renrilin.health.R.id.v_right, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Binding for the included list layout, taken from slot 9 rather than slot 11.
     */
    @NonNull
    private final com.renrilin.health.databinding.CommonRefreshRvBinding mboundView11;
    /**
     * Group whose visibility follows vm.deleteOptionVisibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public ActivityRecordedDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecordedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the registration ids 0 and 1
        // used in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The tags used to locate these views are cleared once each view has its slot.
        this.ivBack.setTag(null);
        this.ivDelete.setTag(null);
        this.ivSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.renrilin.health.databinding.CommonRefreshRvBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDelete.setTag(null);
        this.txtEdit.setTag(null);
        this.txtSelectAll.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every variable, including
        // ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask that executeBindings tests, so this one value makes
                // every branch run; it replaces the flags rather than ORing into them.
                mDirtyFlags = 0x80L;
        }
        // The included binding gets its own full invalidation so that its views are rebound too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits not yet applied, or if the included list binding
        // does.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each id matches the one that setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false, and a value of
        // the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (48 == variableId) {
            setVm((com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.chad.library.adapter.base.BaseQuickAdapter) variable);
        }
        else if (27 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (36 == variableId) {
            setOnRefreshLoadMoreListener((com.renrilin.health.base.OnDidoRefreshLoadMoreListener) variable);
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
    public void setVm(@Nullable com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel Vm) {
        // Every setter follows one pattern: assign the field, set that variable's bit under the
        // lock, notify the id, then request a rebind instead of touching views at once.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.renrilin.health.base.OnDidoRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable com.renrilin.health.base.OnClickEvent OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the slots passed to updateRegistration for deleteOptionVisibility and
        // editText; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDeleteOptionVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDeleteOptionVisibility(androidx.databinding.ObservableField<java.lang.Integer> VmDeleteOptionVisibility, int fieldId) {
        // Only a BR._all notification marks the field dirty; a change reported under any other
        // property id returns false and schedules nothing.
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditText(androidx.databinding.ObservableField<java.lang.String> VmEditText, int fieldId) {
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmDeleteOptionVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmDeleteOptionVisibility = null;
        com.renrilin.health.ui.recorded_data.view_model.RecordedDataViewModel vm = mVm;
        java.lang.String vmEditTextGet = null;
        com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.renrilin.health.base.OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        androidx.databinding.ObservableField<java.lang.String> vmEditText = null;
        int vmDeleteOptionVisibilityGetValue = 0;
        com.renrilin.health.base.OnClickEvent onClick = mOnClick;

        // 0x87 covers both observable fields, the vm itself and full invalidation; the nested
        // masks split that by field.
        if ((dirtyFlags & 0x87L) != 0) {


            // 0x85 means deleteOptionVisibility changed, vm was replaced, or invalidateAll ran.
            // Registering the current field moves the listener to a new vm's field, and a null vm
            // registers null.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (vm != null) {
                        // read vm.deleteOptionVisibility
                        vmDeleteOptionVisibility = vm.deleteOptionVisibility;
                    }
                    updateRegistration(0, vmDeleteOptionVisibility);


                    // safeUnbox turns a missing vm, field or value into 0, which is View.VISIBLE,
                    // so the group shows whenever the value is absent.
                    if (vmDeleteOptionVisibility != null) {
                        // read vm.deleteOptionVisibility.get()
                        vmDeleteOptionVisibilityGet = vmDeleteOptionVisibility.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.deleteOptionVisibility.get())
                vmDeleteOptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDeleteOptionVisibilityGet);
            }
            // 0x86 means editText changed, vm was replaced, or invalidateAll ran; a null vm or
            // field leaves the text null.
            if ((dirtyFlags & 0x86L) != 0) {


                    if (vm != null) {
                        // read vm.editText
                        vmEditText = vm.editText;
                    }
                    updateRegistration(1, vmEditText);


                    if (vmEditText != null) {
                        // read vm.editText.get()
                        vmEditTextGet = vmEditText.get();
                    }
            }
        }
        // 0xc0 is the onClick bit plus 0x80; the same handler goes on all six clickable views, so
        // telling them apart is left to the handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.ivBack.setOnClickListener(onClick);
            this.ivDelete.setOnClickListener(onClick);
            this.ivSelectAll.setOnClickListener(onClick);
            this.txtDelete.setOnClickListener(onClick);
            this.txtEdit.setOnClickListener(onClick);
            this.txtSelectAll.setOnClickListener(onClick);
        }
        // Each remaining block forwards one variable to the included binding only when that
        // variable's bit or 0x80 is set.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView11.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView11.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView11.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView11.setVm(vm);
        }
        // The unboxed int goes straight to setVisibility, so a field holding View.GONE hides the
        // group.
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView8.setVisibility(vmDeleteOptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // Text comes from vmEditTextGet, which stays null when vm or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEdit, vmEditTextGet);
        }
        // Runs the included binding's pending work now, after its four variables have been set
        // above.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.deleteOptionVisibility
        flag 1 (0x2L): vm.editText
        flag 2 (0x4L): vm
        flag 3 (0x8L): adapter
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): onRefreshLoadMoreListener
        flag 6 (0x40L): onClick
        flag 7 (0x80L): null
    flag mapping end*/
}
