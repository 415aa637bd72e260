/*
 * Declares the exercise screen's data binding. It keeps public references to the start button,
 * control layouts, lock, pause, continue, voice and GPS icons, countdown, progress view, drag
 * panel and map view, plus one bindable touch listener. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which returns the concrete subclass; that subclass fills these
 * fields through the constructor and implements setOnTouchListener.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;
import com.renrilin.health.R;
import com.renrilin.health.widget.DragExerciseDataView;
import com.renrilin.health.widget.ScaleImageProgressView;

/**
 * Data-binding base for activity_exercise; the touch listener is the only variable.
 */
public abstract class ActivityExerciseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnStartExercise;

    @NonNull
    public final ConstraintLayout constraintControl;

    @NonNull
    public final DragExerciseDataView dragExerciseDataView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flCountDown;

    @NonNull
    public final ImageView ivContinue;

    @NonNull
    public final AppCompatImageView ivGps;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final ImageView ivUnlock;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final TextureMapView map;

    @NonNull
    public final ScaleImageProgressView scaleProgress;

    @NonNull
    public final TextView tvCountDown;

    /**
     * Kept here so getOnTouchListener can read it; it stays null until it is assigned.
     */
    @Bindable
    protected View.OnTouchListener mOnTouchListener;

    /**
     * _localFieldCount is the number of observer slots the subclass uses; the views arrive already
     * found and are only stored here.
     */
    protected ActivityExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnStartExercise, ConstraintLayout constraintControl,
            DragExerciseDataView dragExerciseDataView, FrameLayout flContainer,
            FrameLayout flCountDown, ImageView ivContinue, AppCompatImageView ivGps,
            ImageView ivLock, ImageView ivPause, ImageView ivUnlock, ImageView ivVoice,
            LinearLayout llControl, TextureMapView map, ScaleImageProgressView scaleProgress,
            TextView tvCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartExercise = btnStartExercise;
        this.constraintControl = constraintControl;
        this.dragExerciseDataView = dragExerciseDataView;
        this.flContainer = flContainer;
        this.flCountDown = flCountDown;
        this.ivContinue = ivContinue;
        this.ivGps = ivGps;
        this.ivLock = ivLock;
        this.ivPause = ivPause;
        this.ivUnlock = ivUnlock;
        this.ivVoice = ivVoice;
        this.llControl = llControl;
        this.map = map;
        this.scaleProgress = scaleProgress;
        this.tvCountDown = tvCountDown;
    }

    /**
     * Left to the subclass, which decides how the listener reaches the views.
     */
    public abstract void setOnTouchListener(@Nullable View.OnTouchListener onTouchListener);

    @Nullable
    public View.OnTouchListener getOnTouchListener() {
        return mOnTouchListener;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_exercise under root, attaching it when attachToRoot is
        // true, and returns the binding for that layout.
        return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The new view has no parent and is not attached to anything.
        return ViewDataBinding.<ActivityExerciseBinding>inflateInternal(inflater, R.layout.activity_exercise, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_exercise.
        return (ActivityExerciseBinding)bind(component, view, R.layout.activity_exercise);
    }
}
