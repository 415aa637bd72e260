/*
 * Abstract data-binding type for the fragment_family_add_call layout. It exposes the layout's
 * next-step button, phone input and call RecyclerView as final fields, and it holds three bindable
 * values: the model, the layout manager and the list adapter. A subclass implements the setters
 * for those values and turns each change into a rebind. Callers get an instance from the static
 * inflate or bind factories, which all end in ViewDataBinding with this layout id, and then set
 * the bindable values.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.ui.family.view_model.FamilyAddCallModel;

public abstract class FragmentFamilyAddCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final RecyclerView recyCall;

  /**
   * Only the setter implementations write these bindable values; the getters return the last
   * stored value, which is null until the matching setter has run.
   */
  @Bindable
  protected FamilyAddCallModel mVm;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * The views arrive already found in the inflated layout, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected FragmentFamilyAddCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNextStep, EditText etInputPhone, RecyclerView recyCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.etInputPhone = etInputPhone;
    this.recyCall = recyCall;
  }

  /**
   * Implementations must store the value in mVm and schedule a rebind, because getVm only reads
   * the field.
   */
  public abstract void setVm(@Nullable FamilyAddCallModel vm);

  @Nullable
  public FamilyAddCallModel getVm() {
    return mVm;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  @Nullable
  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentFamilyAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyAddCallBinding>inflateInternal(inflater, R.layout.fragment_family_add_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyAddCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAddCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentFamilyAddCallBinding>inflateInternal(inflater, R.layout.fragment_family_add_call, null, false, component);
  }

  public static FragmentFamilyAddCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyAddCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding to create,
    // and the cast narrows the general ViewDataBinding result.
    return (FragmentFamilyAddCallBinding)bind(component, view, R.layout.fragment_family_add_call);
  }
}
