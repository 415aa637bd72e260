/*
 * Declares the data-binding contract for the activity_lose_fat_data_details layout. It holds final
 * references to the title bar, the back and chat icons, the adviser label and the sport-time, HRV
 * and calorie text views, plus one bindable click listener. The static inflate and bind factories
 * all pass this layout's id to ViewDataBinding, which builds a concrete subclass such as
 * ActivityLoseFatDataDetailsBindingImpl. That subclass fills the view fields through the
 * constructor and implements setOnClick. Callers set the listener after creating the binding, and
 * the subclass applies it to the views on its next rebind.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ActivityLoseFatDataDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final AppCompatImageView goChat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtAdviser;

  @NonNull
  public final TextView txtAvgHrv;

  @NonNull
  public final TextView txtAvgHrvNum;

  @NonNull
  public final TextView txtCalorie;

  @NonNull
  public final TextView txtCalorieNum;

  @NonNull
  public final TextView txtMaxHrv;

  @NonNull
  public final TextView txtMaxHrvNum;

  @NonNull
  public final TextView txtSportTime;

  @NonNull
  public final TextView txtSportTimeNum;

  @NonNull
  public final TextView txtSportTimeUnit;

  /**
   * Holds the listener last passed to setOnClick; it stays null until that setter runs, and the
   * subclass writes it only through that setter.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views are assigned by position, so the subclass must pass them in exactly this parameter
   * order; _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected ActivityLoseFatDataDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintTitle, AppCompatImageView goChat,
      ImageView ivBack, TextView tvTitle, AppCompatTextView txtAdviser, TextView txtAvgHrv,
      TextView txtAvgHrvNum, TextView txtCalorie, TextView txtCalorieNum, TextView txtMaxHrv,
      TextView txtMaxHrvNum, TextView txtSportTime, TextView txtSportTimeNum,
      TextView txtSportTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.goChat = goChat;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txtAdviser = txtAdviser;
    this.txtAvgHrv = txtAvgHrv;
    this.txtAvgHrvNum = txtAvgHrvNum;
    this.txtCalorie = txtCalorie;
    this.txtCalorieNum = txtCalorieNum;
    this.txtMaxHrv = txtMaxHrv;
    this.txtMaxHrvNum = txtMaxHrvNum;
    this.txtSportTime = txtSportTime;
    this.txtSportTimeNum = txtSportTimeNum;
    this.txtSportTimeUnit = txtSportTimeUnit;
  }

  /**
   * Implemented by the subclass, which stores the value in mOnClick and schedules a rebind instead
   * of touching the views at once.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    // May return a listener that is not yet on the views while a rebind is still pending.
    return mOnClick;
  }

  @NonNull
  public static ActivityLoseFatDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Substitutes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoseFatDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoseFatDataDetailsBinding>inflateInternal(inflater, R.layout.activity_lose_fat_data_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoseFatDataDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoseFatDataDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoseFatDataDetailsBinding>inflateInternal(inflater, R.layout.activity_lose_fat_data_details, null, false, component);
  }

  public static ActivityLoseFatDataDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoseFatDataDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from this layout.
    return (ActivityLoseFatDataDetailsBinding)bind(component, view, R.layout.activity_lose_fat_data_details);
  }
}
