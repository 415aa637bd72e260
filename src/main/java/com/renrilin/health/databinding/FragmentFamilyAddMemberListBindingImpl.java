/*
 * Concrete binding for the member-list layout that drives the member RecyclerView from a bindable
 * adapter, a bindable layout manager and the model's commonList LiveData. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then applies the
 * steps whose masks match those bits, in a fixed order: read the list, attach the adapter, set the
 * layout manager, push the data. invalidateAll in the constructor makes the first pass run every
 * step.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentFamilyAddMemberListBindingImpl extends FragmentFamilyAddMemberListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the button is mapped by id; the root, the member list and the title include take slots
    // 0, 1 and 2 from the layout itself.
    sViewsWithIds.put(R.id.btn_next_step, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @Nullable
  private final com.renrilin.health.databinding.CommonTitleBinding mboundView01;

  public FragmentFamilyAddMemberListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                @NonNull View root) {
    // Four slots: 0 is the root, 1 the member list, 2 the title include and 3 the next-step
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFamilyAddMemberListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for commonList.
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    // Null when the include view is absent, which leaves the title unbound.
    this.mboundView01 = (bindings[2] != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyMemberList.setTag(null);
    setRootTag(root);
    // Starts from the full-invalidate bit, so the first executeBindings applies all three values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed, since 0x10 alone is part of every mask below.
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
    // The ids match those the setters pass to notifyPropertyChanged; any other id returns false
    // and changes nothing.
    if (48 == variableId) {
      setVm((com.renrilin.health.ui.family.view_model.FamilyMemberListModel) variable);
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

  public void setVm(@Nullable com.renrilin.health.ui.family.view_model.FamilyMemberListModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read commonList from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 re-attaches the adapter and also refills it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      // Bit 0x8 resets only the layout manager.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the commonList LiveData registered in executeBindings.
        return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
    // A value change sets bit 0x1, and returning true tells the base class to schedule a rebind.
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
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so changes made during this pass are kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.renrilin.health.ui.family.view_model.FamilyMemberListModel Vm = mVm;
    com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    java.util.List vmCommonListGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;

    // Example: if only the commonList value changed, the flags are 0x1; 0x1&0x17 is nonzero while
    // 0x1&0x14 and 0x1&0x18 are 0, so only setNewData reruns with the new list, and the adapter
    // and layout manager are untouched.
    if ((dirtyFlags & 0x17L) != 0) {
            if (Vm != null) {
              // read Vm.commonList
              vmCommonList = Vm.commonList;
            }
        // Registering even a null LiveData detaches any list observed through the previous model.
        updateLiveDataRegistration(0, vmCommonList);

          if (vmCommonList != null) {
            // read Vm.commonList.getValue()
            vmCommonListGetValue = vmCommonList.getValue();
          }
    }
    if ((dirtyFlags & 0x14L) != 0) {
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyMemberList, adapter);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.recyMemberList.setLayoutManager(layoutManager);
    }
    if ((dirtyFlags & 0x17L) != 0) {
      // Runs last, so the data goes to the adapter attached in this same pass; the value is null
      // if the model or its LiveData is missing.
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyMemberList, adapter, vmCommonListGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Vm.commonList
      flag 1 (0x2L): Vm
    flag mapping end*/
}
