/*
 * Abstract binding for the activity_survey_three layout. It holds final references to the layout's
 * views, supplied by a subclass constructor, and three bindable variables: a SurveyThreeViewModel,
 * a click listener and an ExoPlayerAudioModel. The setters for these variables are left abstract,
 * while the getters return the stored fields. All static inflate and bind factories pass
 * R.layout.activity_survey_three to ViewDataBinding so that the matching binding is produced, and
 * the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.sleephelp.survey.view_model.ExoPlayerAudioModel;
import com.renrilin.health.ui.sleephelp.survey.view_model.SurveyThreeViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

public abstract class ActivitySurveyThreeBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBlurBg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final CircleImageView ivPlayBg;

  @NonNull
  public final AppCompatImageView ivWaveBg;

  @NonNull
  public final LinearLayoutCompat llPlayMusic;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llTxt;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final AppCompatTextView txtEndTime;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final AppCompatTextView txtStartTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Bindable fields written by the subclass setters and read back unchanged by the getters below;
   * each is null until it is set.
   */
  @Bindable
  protected SurveyThreeViewModel mVm;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected ExoPlayerAudioModel mExoViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed-field slots; the views arrive in the
   * order the subclass finds them in the layout.
   */
  protected ActivitySurveyThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurView, FrameLayout flBg, AppCompatImageView ivBg, AppCompatImageView ivBlurBg,
      AppCompatImageView ivImg, AppCompatImageView ivPlay, CircleImageView ivPlayBg,
      AppCompatImageView ivWaveBg, LinearLayoutCompat llPlayMusic, LinearLayoutCompat llProgress,
      LinearLayoutCompat llTitle, LinearLayoutCompat llTxt, SeekBar progress,
      AppCompatTextView txtEndTime, AppCompatTextView txtNext, AppCompatTextView txtStartTime,
      AppCompatTextView txtTitle, View vOne, View vThree, View vTwo) {
    // The base class must be initialised before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.ivPlayBg = ivPlayBg;
    this.ivWaveBg = ivWaveBg;
    this.llPlayMusic = llPlayMusic;
    this.llProgress = llProgress;
    this.llTitle = llTitle;
    this.llTxt = llTxt;
    this.progress = progress;
    this.txtEndTime = txtEndTime;
    this.txtNext = txtNext;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  public abstract void setVm(@Nullable SurveyThreeViewModel vm);

  @Nullable
  public SurveyThreeViewModel getVm() {
    return mVm;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setExoViewModel(@Nullable ExoPlayerAudioModel exoViewModel);

  @Nullable
  public ExoPlayerAudioModel getExoViewModel() {
    return mExoViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivitySurveyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_survey_three, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySurveyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under the given parent and returns the binding attached
    // to the new views.
    return ViewDataBinding.<ActivitySurveyThreeBinding>inflateInternal(inflater, R.layout.activity_survey_three, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so attachToRoot is false and the result is not added to any view
   * group.
   */
  @NonNull
  public static ActivitySurveyThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_survey_three, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySurveyThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivitySurveyThreeBinding>inflateInternal(inflater, R.layout.activity_survey_three, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  public static ActivitySurveyThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySurveyThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view against this layout id, then casts it to this
    // type.
    return (ActivitySurveyThreeBinding)bind(component, view, R.layout.activity_survey_three);
  }
}
