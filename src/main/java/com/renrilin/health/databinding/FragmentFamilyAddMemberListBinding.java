/*
 * Abstract data-binding type for fragment_family_add_member_list. It holds the layout's next-step
 * button and member RecyclerView as final fields, plus three bindable values: a member-list model,
 * a layout manager and an adapter. A subclass implements the setters to store each value and
 * schedule rebinding. The static inflate and bind factories go through ViewDataBinding with this
 * layout id and return the result cast to this type.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;
import com.renrilin.health.ui.family.view_model.FamilyMemberListModel;

public abstract class FragmentFamilyAddMemberListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNextStep;

  @NonNull
  public final RecyclerView recyMemberList;

  /**
   * The getters return the last stored value, which is null until the matching setter has run.
   */
  @Bindable
  protected FamilyMemberListModel mVm;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected BaseQuickAdapter mAdapter;

  /**
   * Receives views already found in the inflated layout; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected FragmentFamilyAddMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNextStep, RecyclerView recyMemberList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.recyMemberList = recyMemberList;
  }

  /**
   * Implementations store the value in mVm and request a rebind; getVm only reads the field.
   */
  public abstract void setVm(@Nullable FamilyMemberListModel vm);

  @Nullable
  public FamilyMemberListModel getVm() {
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
   * Uses the default component; when attachToRoot is true, the inflated root is added to root.
   */
  @NonNull
  public static FragmentFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyAddMemberListBinding>inflateInternal(inflater, R.layout.fragment_family_add_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and does not attach, so the caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyAddMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyAddMemberListBinding>inflateInternal(inflater, R.layout.fragment_family_add_member_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentFamilyAddMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyAddMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentFamilyAddMemberListBinding)bind(component, view, R.layout.fragment_family_add_member_list);
  }
}
