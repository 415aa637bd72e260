/*
 * Exposes the views of the seek bar layout as public fields: four guidelines, seven text views and
 * five plain views. It also holds four bindable inputs: three String labels and a Float percent.
 * Their setters are abstract and left to a subclass, while the getters here just return the stored
 * field, which is null until it is set. Static inflate and bind methods create or attach a binding
 * for include_seek_bar with the default or a supplied component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class IncludeSeekBarBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guide4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvHigher;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  protected String mOne;

  /**
   * A boxed Float, so the percent can be null before it is set.
   */
  @Bindable
  protected Float mPercent;

  @Bindable
  protected String mThree;

  @Bindable
  protected String mTwo;

  /**
   * Views arrive already located and cast by the subclass, in this parameter order;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected IncludeSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guide1, Guideline guide2, Guideline guide3, Guideline guide4, TextView tv1,
      TextView tv2, TextView tv3, TextView tvHigher, TextView tvHighest, TextView tvLow,
      TextView tvNormal, View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guide4 = guide4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvHigher = tvHigher;
    this.tvHighest = tvHighest;
    this.tvLow = tvLow;
    this.tvNormal = tvNormal;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Implemented by the subclass; getOne only reads back what that setter stored.
   */
  public abstract void setOne(@Nullable String one);

  @Nullable
  public String getOne() {
    return mOne;
  }

  public abstract void setPercent(@Nullable Float percent);

  @Nullable
  public Float getPercent() {
    return mPercent;
  }

  public abstract void setThree(@Nullable String three);

  @Nullable
  public String getThree() {
    return mThree;
  }

  public abstract void setTwo(@Nullable String two);

  @Nullable
  public String getTwo() {
    return mTwo;
  }

  @NonNull
  public static IncludeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_seek_bar and returns the binding registered for that
    // layout.
    return ViewDataBinding.<IncludeSeekBarBinding>inflateInternal(inflater, R.layout.include_seek_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<IncludeSeekBarBinding>inflateInternal(inflater, R.layout.include_seek_bar, null, false, component);
  }

  @NonNull
  public static IncludeSeekBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_seek_bar.
    return (IncludeSeekBarBinding)bind(component, view, R.layout.include_seek_bar);
  }
}
