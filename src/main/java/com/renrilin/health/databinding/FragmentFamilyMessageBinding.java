/*
 * Abstract data-binding type for fragment_family_message. It exposes a LinearLayout, two
 * RecyclerViews and a ConsecutiveScrollerLayout as final fields. It carries six bindable values:
 * the model, two layout managers, two adapters and a refresh/load-more listener. Each setter is
 * abstract and is left to a subclass that stores the value and rebinds; the getters only return
 * the stored fields. Instances come from the inflate and bind factories, which pass this layout id
 * to ViewDataBinding.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.ui.family.view_model.FamilyMessageModel;

public abstract class FragmentFamilyMessageBinding extends ViewDataBinding {
  /**
   * All four views are assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout llAddMember;

  @NonNull
  public final RecyclerView recyMemberInvite;

  @NonNull
  public final RecyclerView recyMessage;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @Bindable
  protected FamilyMessageModel mVm;

  /**
   * There are two separate layout-manager and adapter pairs because there are two RecyclerViews,
   * and a RecyclerView LayoutManager can be attached to only one RecyclerView at a time.
   */
  @Bindable
  protected RecyclerView.LayoutManager mMemberLayoutManager;

  @Bindable
  protected BaseQuickAdapter mMemberListAdapter;

  @Bindable
  protected BaseQuickAdapter mFriendRequestAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mFriendLayoutManager;

  /**
   * The getter returns null until the subclass setter has stored a listener.
   */
  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * The views come from the already-inflated layout; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected FragmentFamilyMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAddMember, RecyclerView recyMemberInvite,
      RecyclerView recyMessage, ConsecutiveScrollerLayout scrollerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddMember = llAddMember;
    this.recyMemberInvite = recyMemberInvite;
    this.recyMessage = recyMessage;
    this.scrollerLayout = scrollerLayout;
  }

  /**
   * Each abstract setter here must be implemented to store its value in the matching field,
   * because the getters read only those fields.
   */
  public abstract void setVm(@Nullable FamilyMessageModel vm);

  @Nullable
  public FamilyMessageModel getVm() {
    return mVm;
  }

  public abstract void setMemberLayoutManager(@Nullable RecyclerView.LayoutManager memberLayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getMemberLayoutManager() {
    return mMemberLayoutManager;
  }

  public abstract void setMemberListAdapter(@Nullable BaseQuickAdapter memberListAdapter);

  @Nullable
  public BaseQuickAdapter getMemberListAdapter() {
    return mMemberListAdapter;
  }

  public abstract void setFriendRequestAdapter(@Nullable BaseQuickAdapter friendRequestAdapter);

  @Nullable
  public BaseQuickAdapter getFriendRequestAdapter() {
    return mFriendRequestAdapter;
  }

  public abstract void setFriendLayoutManager(@Nullable RecyclerView.LayoutManager friendLayoutManager);

  @Nullable
  public RecyclerView.LayoutManager getFriendLayoutManager() {
    return mFriendLayoutManager;
  }

  /**
   * The listener is held like the other bindable values, so it reaches views only through a
   * rebind.
   */
  public abstract void setOnRefreshLoadMoreListener(@Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated root to root.
   */
  @NonNull
  public static FragmentFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_family_message through ViewDataBinding, which returns the binding for that
    // layout.
    return ViewDataBinding.<FragmentFamilyMessageBinding>inflateInternal(inflater, R.layout.fragment_family_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFamilyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the returned root must be added by the caller.
    return ViewDataBinding.<FragmentFamilyMessageBinding>inflateInternal(inflater, R.layout.fragment_family_message, null, false, component);
  }

  public static FragmentFamilyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the general ViewDataBinding result
    // to this type.
    return (FragmentFamilyMessageBinding)bind(component, view, R.layout.fragment_family_message);
  }
}
