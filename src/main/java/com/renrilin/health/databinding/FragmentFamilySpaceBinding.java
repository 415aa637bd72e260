/*
 * Declares the views and bindable variables of the fragment_family_space layout, plus the static
 * factories that create or attach a binding for it. The constructor stores ten views handed in by
 * a subclass. The four variable setters are abstract and left to that subclass, and the getters
 * only return the protected fields. inflate builds a new view tree from the layout, and bind wraps
 * an existing view from it, both through ViewDataBinding with the default or a given component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.renrilin.health.R;
import com.renrilin.health.adapter.HealthOverviewBaseAdapter;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.family.view_model.FamilyViewModel;

public abstract class FragmentFamilySpaceBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final RecyclerView recyFamilyMember;

  @NonNull
  public final RecyclerView recyMemberMessage;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtNewsNum;

  /**
   * Bindable variables; each stays null until a subclass setter stores a value.
   */
  @Bindable
  protected FamilyViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected HealthOverviewBaseAdapter mHealthOverviewAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the observer slots the subclass uses.
   */
  protected FragmentFamilySpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView ivBack, ImageView ivPhoto, ImageView ivTitleRight2,
      LinearLayout llAddMember, RecyclerView recyFamilyMember, RecyclerView recyMemberMessage,
      TextView tvPhoneNumber, TextView tvTitle, TextView txtNewsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.ivTitleRight2 = ivTitleRight2;
    this.llAddMember = llAddMember;
    this.recyFamilyMember = recyFamilyMember;
    this.recyMemberMessage = recyMemberMessage;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
    this.txtNewsNum = txtNewsNum;
  }

  public abstract void setVm(@Nullable FamilyViewModel vm);

  @Nullable
  public FamilyViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setHealthOverviewAdapter(
      @Nullable HealthOverviewBaseAdapter healthOverviewAdapter);

  @Nullable
  public HealthOverviewBaseAdapter getHealthOverviewAdapter() {
    return mHealthOverviewAdapter;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @NonNull
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFamilySpaceBinding>inflateInternal(inflater, R.layout.fragment_family_space, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFamilySpaceBinding>inflateInternal(inflater, R.layout.fragment_family_space, null, false, component);
  }

  @NonNull
  public static FragmentFamilySpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilySpaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for fragment_family_space; the cast
    // assumes the view came from that layout.
    return (FragmentFamilySpaceBinding)bind(component, view, R.layout.fragment_family_space);
  }
}
