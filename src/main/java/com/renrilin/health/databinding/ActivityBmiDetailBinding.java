/*
 * Typed access to the activity_bmi_detail layout. It holds final references to the layout's views,
 * including two IncludeSeekBarBinding children for the BMI and body-fat bars, and five bindable
 * variables: two display strings, two Float percents and one click listener. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bmi_detail, which hands back the concrete subclass that fills these fields.
 * Callers change the screen only through the abstract setters, which the subclass implements to
 * mark the value dirty and schedule a rebind. The getters just read the stored fields back and
 * never touch the views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBmiDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewBmi;

  /**
   * A binding object for an included seek bar layout rather than a plain View; the subclass drives
   * its percent and its three range labels.
   */
  @NonNull
  public final IncludeSeekBarBinding includeSeekbarBmi;

  /**
   * Second included seek bar binding, the body-fat counterpart of includeSeekbarBmi, fed by the
   * bodyfat percent and the body-fat label strings.
   */
  @NonNull
  public final IncludeSeekBarBinding includeSeekbarBodyFat;

  /**
   * Back button; the subclass attaches the onClick variable to it as its click listener.
   */
  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView ivBmi1;

  @NonNull
  public final AppCompatImageView ivBmi2;

  @NonNull
  public final AppCompatTextView tvBmi;

  @NonNull
  public final AppCompatTextView tvBmiExplain;

  @NonNull
  public final AppCompatTextView tvBmiExplain2;

  @NonNull
  public final AppCompatTextView tvBmiTag;

  /**
   * Text view that shows the bmi string variable, not a fixed label.
   */
  @NonNull
  public final AppCompatTextView tvBmiValue;

  @NonNull
  public final AppCompatTextView tvBodyFat;

  @NonNull
  public final AppCompatTextView tvBodyFatExplain;

  @NonNull
  public final AppCompatTextView tvBodyFatExplain2;

  @NonNull
  public final AppCompatTextView tvBodyFatTag;

  /**
   * Text view that shows the bodyfat string variable.
   */
  @NonNull
  public final AppCompatTextView tvBodyFatValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Text written into tvBmiValue on the next rebind; it may be null because the setter accepts
   * null.
   */
  @Bindable
  protected String mBmi;

  @Bindable
  protected String mBodyfat;

  /**
   * Boxed Float, so it can be null, passed unchanged as the percent of the BMI seek bar.
   */
  @Bindable
  protected Float mBmip;

  /**
   * Boxed Float passed unchanged as the percent of the body-fat seek bar.
   */
  @Bindable
  protected Float mBodyfatp;

  /**
   * Listener that the subclass sets on ivBack at each rebind where it changed.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Called only from the subclass with views already looked up in the inflated tree;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityBmiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewBmi, IncludeSeekBarBinding includeSeekbarBmi,
      IncludeSeekBarBinding includeSeekbarBodyFat, AppCompatImageButton ivBack,
      AppCompatImageView ivBmi1, AppCompatImageView ivBmi2, AppCompatTextView tvBmi,
      AppCompatTextView tvBmiExplain, AppCompatTextView tvBmiExplain2, AppCompatTextView tvBmiTag,
      AppCompatTextView tvBmiValue, AppCompatTextView tvBodyFat, AppCompatTextView tvBodyFatExplain,
      AppCompatTextView tvBodyFatExplain2, AppCompatTextView tvBodyFatTag,
      AppCompatTextView tvBodyFatValue, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBmi = cardViewBmi;
    this.includeSeekbarBmi = includeSeekbarBmi;
    this.includeSeekbarBodyFat = includeSeekbarBodyFat;
    this.ivBack = ivBack;
    this.ivBmi1 = ivBmi1;
    this.ivBmi2 = ivBmi2;
    this.tvBmi = tvBmi;
    this.tvBmiExplain = tvBmiExplain;
    this.tvBmiExplain2 = tvBmiExplain2;
    this.tvBmiTag = tvBmiTag;
    this.tvBmiValue = tvBmiValue;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyFatExplain = tvBodyFatExplain;
    this.tvBodyFatExplain2 = tvBodyFatExplain2;
    this.tvBodyFatTag = tvBodyFatTag;
    this.tvBodyFatValue = tvBodyFatValue;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the last value given to setBmi, even if the views have not been rebound yet.
   */
  public String getBmi() {
    return mBmi;
  }

  public String getBodyfat() {
    return mBodyfat;
  }

  public Float getBmip() {
    return mBmip;
  }

  public Float getBodyfatp() {
    return mBodyfatp;
  }

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implemented by the subclass to store the value, flag it dirty and request a rebind rather than
   * update the view at once.
   */
  public abstract void setBmi(@Nullable String bmi);

  public abstract void setBodyfat(@Nullable String bodyfat);

  public abstract void setBmip(@Nullable Float bmip);

  public abstract void setBodyfatp(@Nullable Float bodyfatp);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  /**
   * Inflates with the default binding component; as with LayoutInflater, when attachToRoot is
   * false the parent only supplies layout params.
   */
  @NonNull
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBmiDetailBinding>inflateInternal(inflater, R.layout.activity_bmi_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBmiDetailBinding>inflateInternal(inflater, R.layout.activity_bmi_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_bmi_detail instead of inflating a new
   * one.
   */
  public static ActivityBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general binding, so it is cast to this layout's type.
    return (ActivityBmiDetailBinding)bind(component, view, R.layout.activity_bmi_detail);
  }
}
