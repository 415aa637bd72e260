/*
 * Declares the typed view handles and the click-listener variable for the blood component screen,
 * plus static entry points that either inflate R.layout.activity_blood_component or wrap a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, and those ask ViewDataBinding to create the binding for that
 * layout id. Every handle is stored once in a final field, so it stays fixed for the binding's
 * lifetime; only mOnClick changes, through the subclass's setOnClick.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilin.health.R;
import com.renrilin.health.widget.BloodComponentAcidChartView;
import com.renrilin.health.widget.BloodComponentChartView;

public abstract class ActivityBloodComponentBinding extends ViewDataBinding {
  @NonNull
  public final BloodComponentAcidChartView acidChart;

  @NonNull
  public final BloodComponentChartView bodyfatChart;

  @NonNull
  public final CommonTitleBinding commonTitle;

  /**
   * Binding of the included empty-data layout; the subclass registers it as a child so its pending
   * work runs inside this binding's pass.
   */
  @NonNull
  public final CommonEmptyDataBinding emptyView;

  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final AppCompatImageView ivAcid;

  @NonNull
  public final AppCompatImageView ivBodyfat;

  @NonNull
  public final LinearLayoutCompat llBg;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final AppCompatTextView tvAcid;

  @NonNull
  public final AppCompatTextView tvBodyfat;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Listener that the subclass applies to both llLeft and llRight; it is null until setOnClick is
   * called.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The subclass passes the views it located in its single layout scan; _localFieldCount is the
   * number of observed slots the subclass reserves.
   */
  protected ActivityBloodComponentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BloodComponentAcidChartView acidChart,
            BloodComponentChartView bodyfatChart, CommonTitleBinding commonTitle,
            CommonEmptyDataBinding emptyView, CommomDateLayoutBinding includeDate,
            AppCompatImageView ivAcid, AppCompatImageView ivBodyfat,
            LinearLayoutCompat llBg, LinearLayoutCompat llLeft, LinearLayoutCompat llRight,
            AppCompatTextView tvAcid, AppCompatTextView tvBodyfat, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acidChart = acidChart;
    this.bodyfatChart = bodyfatChart;
    this.commonTitle = commonTitle;
    this.emptyView = emptyView;
    this.includeDate = includeDate;
    this.ivAcid = ivAcid;
    this.ivBodyfat = ivBodyfat;
    this.llBg = llBg;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAcid = tvAcid;
    this.tvBodyfat = tvBodyfat;
    this.viewpager = viewpager;
  }

  /**
   * Implementations must store the value in mOnClick, mark it dirty and request a rebind, so the
   * new listener reaches the views on the next pass rather than at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * A true attachToRoot adds the inflated layout to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityBloodComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is handed through to inflateInternal as it is; null is allowed.
   */
  @Deprecated
  @NonNull
  public static ActivityBloodComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodComponentBinding>inflateInternal(inflater, R.layout.activity_blood_component, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view keeps no parent layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityBloodComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBloodComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBloodComponentBinding>inflateInternal(inflater, R.layout.activity_blood_component, null, false, component);
  }

  /**
   * Wraps a view inflated from R.layout.activity_blood_component; the cast in the component
   * overload fails if the view came from another layout.
   */
  public static ActivityBloodComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBloodComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBloodComponentBinding)bind(component, view, R.layout.activity_blood_component);
  }
}
