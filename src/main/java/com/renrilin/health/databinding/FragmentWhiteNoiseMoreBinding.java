/*
 * Declares the views and bindable variables of the fragment_white_noise_more layout as fields for
 * a subclass to fill. It also provides static inflate and bind factories that resolve through
 * ViewDataBinding with that layout resource. Setters for the three variables are abstract; each
 * getter returns the protected field that the subclass's setter writes.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDidoRefreshLoadMoreListener;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.widget.refresh.DidoSmartRefreshLayout;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentWhiteNoiseMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout constraintThree;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final DidoSmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtDes;

  @NonNull
  public final AppCompatTextView txtThreeTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  /**
   * Holds the last value passed to setVm; getVm returns it as is, which is null until the setter
   * is called.
   */
  @Bindable
  protected BaseDidoViewModel mVm;

  @Bindable
  protected OnDidoRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected OnClickEvent mOnClick;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are stored unchanged in the public final fields.
   */
  protected FragmentWhiteNoiseMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BlurView blurView, ConstraintLayout constraintThree,
      ConstraintLayout constraintTop, AppCompatImageButton ivBack, AppCompatImageView ivBg,
      DidoSmartRefreshLayout refreshLayout, TabLayout tabLayout, AppCompatTextView txtDes,
      AppCompatTextView txtThreeTitle, AppCompatTextView txtTitle, ViewPager2 viewPage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blurView = blurView;
    this.constraintThree = constraintThree;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.txtDes = txtDes;
    this.txtThreeTitle = txtThreeTitle;
    this.txtTitle = txtTitle;
    this.viewPage2 = viewPage2;
  }

  /**
   * The subclass stores the value in mVm and schedules a rebind.
   */
  public abstract void setVm(@Nullable BaseDidoViewModel vm);

  @Nullable
  public BaseDidoViewModel getVm() {
    return mVm;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnDidoRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnDidoRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setOnClick(@Nullable OnClickEvent onClick);

  @Nullable
  public OnClickEvent getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which may be null when none has been set.
   */
  @NonNull
  public static FragmentWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the LayoutInflater rule: when true, the inflated tree is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_white_noise_more, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static FragmentWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhiteNoiseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWhiteNoiseMoreBinding>inflateInternal(inflater, R.layout.fragment_white_noise_more, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from fragment_white_noise_more instead of inflating a
   * new one.
   */
  public static FragmentWhiteNoiseMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhiteNoiseMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_white_noise_more; bind resolves the
    // binding class from that layout id.
    return (FragmentWhiteNoiseMoreBinding)bind(component, view, R.layout.fragment_white_noise_more);
  }
}
