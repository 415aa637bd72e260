/*
 * Concrete binding for the health monitoring layout. It maps a 44-slot array: slot 0 is the
 * ScrollView root, slot 1 a LinearLayout, slot 2 a FrameLayout that holds the included
 * common_loading layout, slot 3 an optional title, slot 4 the loading layout's own binding, and
 * slots 5 to 43 the views found by ID. setVm stores the model, sets dirty bit 0x1, notifies
 * variable 48 and requests a rebind. executeBindings then passes vm to the loading binding and
 * runs that binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach
 * into the loading binding as well, which keeps the two in step.
 */
package com.renrilin.health.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renrilin.health.R;

public class FragmentHealthMonitoringBindingImpl extends FragmentHealthMonitoringBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The count of 44 must equal the bindings array length used by mapBindings in the public
    // constructor.
    sIncludes =
        new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
    // In the FrameLayout at slot 2, the common_loading include is placed at slot 4, so that slot
    // receives a binding object rather than a view.
    sIncludes.setIncludes(2, new String[] {"common_loading"},
        new int[] {4},
        new int[] { R.layout.common_loading});
    // View IDs mapped to slots 5 to 43; for example R.id.iv_blood goes to slot 39, which the
    // constructor passes as the first view argument, ivBlood.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_s_sleep, 5);
    sViewsWithIds.put(R.id.iv_s_sleep, 6);
    sViewsWithIds.put(R.id.line_s_sleep, 7);
    sViewsWithIds.put(R.id.ll_temper, 8);
    sViewsWithIds.put(R.id.iv_temperature, 9);
    sViewsWithIds.put(R.id.view_temper, 10);
    sViewsWithIds.put(R.id.ll_long_seat, 11);
    sViewsWithIds.put(R.id.iv_sedentary, 12);
    sViewsWithIds.put(R.id.line_long_seat, 13);
    sViewsWithIds.put(R.id.ll_drink_water, 14);
    sViewsWithIds.put(R.id.iv_drink_water, 15);
    sViewsWithIds.put(R.id.line_drink_water, 16);
    sViewsWithIds.put(R.id.iv_heart, 17);
    sViewsWithIds.put(R.id.iv_pressure, 18);
    sViewsWithIds.put(R.id.ll_bp, 19);
    sViewsWithIds.put(R.id.tv_auto_bp, 20);
    sViewsWithIds.put(R.id.iv_bp, 21);
    sViewsWithIds.put(R.id.v_bp, 22);
    sViewsWithIds.put(R.id.ll_oxgen, 23);
    sViewsWithIds.put(R.id.iv_og, 24);
    sViewsWithIds.put(R.id.v_blood_sugar, 25);
    sViewsWithIds.put(R.id.ll_blood_sugar, 26);
    sViewsWithIds.put(R.id.tv_auto_sugar, 27);
    sViewsWithIds.put(R.id.iv_blood_sugar, 28);
    sViewsWithIds.put(R.id.v_private_bp, 29);
    sViewsWithIds.put(R.id.ll_private_bp, 30);
    sViewsWithIds.put(R.id.iv_private_bp, 31);
    sViewsWithIds.put(R.id.iv_set_private_bp, 32);
    sViewsWithIds.put(R.id.v_v_private_blood_sugar, 33);
    sViewsWithIds.put(R.id.ll_private_blood_sugar, 34);
    sViewsWithIds.put(R.id.iv_private_blood_sugar, 35);
    sViewsWithIds.put(R.id.iv_set_private_bg, 36);
    sViewsWithIds.put(R.id.v_v_blood, 37);
    sViewsWithIds.put(R.id.ll_blood, 38);
    sViewsWithIds.put(R.id.iv_blood, 39);
    sViewsWithIds.put(R.id.v_v_private_blood_compo, 40);
    sViewsWithIds.put(R.id.ll_private_blood_compo, 41);
    sViewsWithIds.put(R.id.iv_private_blood_compo, 42);
    sViewsWithIds.put(R.id.iv_set_private_blood_compo, 43);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final FrameLayout mboundView2;

  /**
   * Null when slot 3 is empty; the title binding is only created if that view exists.
   */
  @Nullable
  private final CommonTitleBinding mboundView11;

  /**
   * Child binding for the included loading layout; it receives vm, invalidation and the lifecycle
   * owner from this binding.
   */
  @NonNull
  private final CommonLoadingBinding mboundView21;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentHealthMonitoringBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private FragmentHealthMonitoringBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot index here must line up with the matching parameter of the parent constructor; for
    // example slot 39 feeds ivBlood, slot 28 ivBloodSugar and slot 10 viewTemper.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[39],
        (android.widget.ImageView) bindings[28], (android.widget.ImageView) bindings[21],
        (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[17],
        (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[18],
        (android.widget.ImageView) bindings[42], (android.widget.ImageView) bindings[35],
        (android.widget.ImageView) bindings[31], (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[36],
        (androidx.appcompat.widget.AppCompatImageView) bindings[43], (androidx.appcompat.widget.AppCompatImageView) bindings[32],
        (android.widget.ImageView) bindings[9], (android.view.View) bindings[16], (android.view.View) bindings[13],
        (android.view.View) bindings[7], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[26],
        (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[11],
        (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[34],
        (android.widget.LinearLayout) bindings[30], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[8],
        (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[27], (android.view.View) bindings[25],
        (android.view.View) bindings[22], (android.view.View) bindings[29], (android.view.View) bindings[37],
        (android.view.View) bindings[40], (android.view.View) bindings[33], (android.view.View) bindings[10]);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (bindings[3] != null) ? CommonTitleBinding.bind((View) bindings[3]) : null;
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    // Slot 4 already holds the included layout's binding, filled through sIncludes, so it is cast
    // rather than bound.
    this.mboundView21 = (CommonLoadingBinding) bindings[4];
    // Registers the loading binding as a child of this binding.
    setContainedBinding(this.mboundView21);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the initial bit 0x2; the child is then invalidated too, so both sides rebind
      // fully on the next pass.
      mDirtyFlags = 0x2l;
    }
    mboundView21.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child also counts, so callers waiting for bindings to settle include the
    // loading layout.
    if (mboundView21.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 48 is the only variable ID handled here; any other ID returns false.
    if (48 == variableId) {
      setVm((com.renrilin.health.common.BaseDidoViewModel) variable);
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
      // Bit 0x1 must be set before the rebind request so the coming pass forwards the new vm to
      // the loading binding.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the child the same lifecycle owner so its bindings follow the fragment's lifecycle
    // along with this one.
    mboundView21.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // vm
    com.renrilin.health.common.BaseDidoViewModel vm = mVm;

    // Mask 0x3 is vm (0x1) plus the initial bit (0x2); on the first pass the flags are 0x2, so vm
    // is forwarded even when it is still null, and after setVm the flags are 0x1, which is
    // forwarded again.
    if ((dirtyFlags & 0x3L) != 0) {
        mboundView21.setBaseDidoViewModel(vm);
    }
    // Runs the child's pending bindings right after vm is handed over, so the loading layout shows
    // the new model in the same pass.
    executeBindingsOn(mboundView21);
  }

  // flag mapping
  //   flag 0 (0x1L): vm
  //   flag 1 (0x2L): null
  // flag mapping end
}
