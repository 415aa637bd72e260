/*
 * Declares the typed handle for the dialog_over_exercise data-binding layout. It holds five final
 * view fields, filled once by a subclass constructor, and static factories that either inflate
 * that layout or bind a view that is already inflated. Each factory ends in a ViewDataBinding
 * library call that receives R.layout.dialog_over_exercise, and the library returns the concrete
 * instance.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class DialogOverExerciseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatTextView txtContinue;

  @NonNull
  public final AppCompatTextView txtOver;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The subclass passes in the views it has already located, and _localFieldCount tells the base
   * class how many observable fields it must track.
   */
  protected DialogOverExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContainer, FrameLayout flContainer,
      AppCompatTextView txtContinue, AppCompatTextView txtOver, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContainer = constraintContainer;
    this.flContainer = flContainer;
    this.txtContinue = txtContinue;
    this.txtOver = txtOver;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, which may be null, and delegates
   * the inflation to the four-argument overload.
   */
  @NonNull
  public static DialogOverExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOverExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogOverExerciseBinding>inflateInternal(inflater, R.layout.dialog_over_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOverExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOverExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is never attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DialogOverExerciseBinding>inflateInternal(inflater, R.layout.dialog_over_exercise, null, false, component);
  }

  @NonNull
  public static DialogOverExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOverExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, and the cast narrows it to this
    // class.
    return (DialogOverExerciseBinding)bind(component, view, R.layout.dialog_over_exercise);
  }
}
