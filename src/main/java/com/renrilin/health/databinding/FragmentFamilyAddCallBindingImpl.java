/*
 * Concrete binding for the add-call layout that keeps the call RecyclerView in step with its
 * adapter, its layout manager and the model's commonList LiveData. Each setter or LiveData change
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and reapplies only the parts whose bits are set. The constructor
 * calls invalidateAll, so the first pass applies every value. Observer slot 0 follows the current
 * commonList, so a change in the list's value refreshes the adapter without any new setter call.
 */
package com.renrilin.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class FragmentFamilyAddCallBindingImpl extends FragmentFamilyAddCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids that have no expressions to their slot in the bindings array; mapBindings
    // fills the remaining slots from the layout itself.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.et_input_phone, 3);
    sViewsWithIds.put(R.id.btn_next_step, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @Nullable
  private final com.renrilin.health.databinding.CommonTitleBinding mboundView01;

  public FragmentFamilyAddCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root, 1 the call list, 2 the title include, 3 the phone input and 4 the
    // next-step button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentFamilyAddCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the commonList LiveData, which executeBindings registers as
    // field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Slot 2 can be null if the include was not found, and then no title binding is made.
    this.mboundView01 = (bindings[2] != null) ? com.renrilin.health.databinding.CommonTitleBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these views.
    this.mboundView0.setTag(null);
    this.recyCall.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit, and every mask tested in executeBindings includes it,
        // so each step runs on the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids are the same ones each setter passes to notifyPropertyChanged; an unknown id
    // leaves the binding unchanged and returns false.
    if (48 == variableId) {
      setVm((com.renrilin.health.ui.family.view_model.FamilyAddCallModel) variable);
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

  public void setVm(@Nullable com.renrilin.health.ui.family.view_model.FamilyAddCallModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 marks the model, so the next pass re-reads commonList and its value.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  public void setAdapter(@Nullable com.chad.library.adapter.base.BaseQuickAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x4 marks the adapter, which triggers both attaching the adapter and the setNewData
      // call.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      // Bit 0x8 marks only the layout manager; this bit alone does not push the list data again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, the commonList LiveData.
        return onChangeVmCommonList((androidx.lifecycle.MutableLiveData<java.util.List>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmCommonList(androidx.lifecycle.MutableLiveData<java.util.List> VmCommonList, int fieldId) {
    // Field id 0 means the LiveData value changed; it sets bit 0x1 so only the list data is
    // refreshed, and returning true asks the base class to rebind.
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
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags inside the lock means a setter called during this pass sets
      // bits for the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    com.renrilin.health.ui.family.view_model.FamilyAddCallModel Vm = mVm;
    com.chad.library.adapter.base.BaseQuickAdapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
    java.util.List vmCommonListGetValue = null;
    androidx.lifecycle.MutableLiveData<java.util.List> vmCommonList = null;

    // 0x17 covers commonList (0x1), the model (0x2), the adapter (0x4) and full invalidate (0x10).
    // Example: if only setAdapter ran, the flags are 0x4, so 0x4&0x17 and 0x4&0x14 are nonzero
    // while 0x4&0x18 is 0; the adapter is attached and refilled, and the layout manager is left as
    // it is.
    if ((dirtyFlags & 0x17L) != 0) {
            if (Vm != null) {
              // read Vm.commonList
              vmCommonList = Vm.commonList;
            }
        // Points observer slot 0 at the current LiveData even when it is null, so after the model
        // is swapped, changes to the old list no longer reach this binding.
        updateLiveDataRegistration(0, vmCommonList);

          if (vmCommonList != null) {
            // read Vm.commonList.getValue()
            vmCommonListGetValue = vmCommonList.getValue();
          }
    }
    // 0x14 means the adapter changed or everything was invalidated.
    if ((dirtyFlags & 0x14L) != 0) {
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.adapter(this.recyCall, adapter);
    }
    // 0x18 means the layout manager changed or everything was invalidated.
    if ((dirtyFlags & 0x18L) != 0) {
      this.recyCall.setLayoutManager(layoutManager);
    }
    // Runs after the adapter step, so the data reaches the adapter that was just attached; the
    // list value is null when the model or its LiveData is missing.
    if ((dirtyFlags & 0x17L) != 0) {
      com.renrilin.health.adapter.binding_adapter.CommonBindingAdapter.setNewData(this.recyCall, adapter, vmCommonListGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Vm.commonList
      flag 1 (0x2L): Vm
    flag mapping end*/
}
