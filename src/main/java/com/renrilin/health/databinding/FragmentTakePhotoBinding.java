/*
 * Binds fragment_take_photo, a ConstraintLayout screen built around a TextureView, into an object
 * holding its six required child views. These are three AppCompatImageView controls, a nested
 * ConstraintLayout, a ShapeableImageView and the TextureView. Callers get the object only through
 * inflate or bind. bind checks the ids in a fixed order and throws at the first absent one, naming
 * it; otherwise it builds the object, whose getRoot returns the ConstraintLayout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrilin.health.R;

public final class FragmentTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cameraCaptureButton;

  @NonNull
  public final AppCompatImageView cameraSwitchButton;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ShapeableImageView ivGalary;

  @NonNull
  public final TextureView textureView;

  private FragmentTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cameraCaptureButton,
      @NonNull AppCompatImageView cameraSwitchButton, @NonNull ConstraintLayout clBottom,
      @NonNull AppCompatImageView ivBack, @NonNull ShapeableImageView ivGalary,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivGalary = ivGalary;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, leaving the caller to place
   * getRoot() in a container.
   */
  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false keeps the returned view the layout root, which bind
    // needs; when a parent is given, layout params are still built for it.
    View root = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    // Attaching is done by hand, so attachToParent true with a null parent would call addView on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks here to the throw with id still set to
    // that lookup, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.camera_capture_button;
      AppCompatImageView cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      AppCompatImageView cameraSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_galary;
      ShapeableImageView ivGalary = ViewBindings.findChildViewById(rootView, id);
      if (ivGalary == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; binding any other root type
      // throws ClassCastException here, after all six lookups have passed.
      return new FragmentTakePhotoBinding((ConstraintLayout) rootView, cameraCaptureButton,
          cameraSwitchButton, clBottom, ivBack, ivGalary, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
