/*
 * Gives typed access to the item_view_pager layout: the root FrameLayout, which also serves as the
 * container, plus an image view and a SurfaceView. bind checks the two children by id and builds
 * the object, and inflate creates the tree and then calls bind.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final SurfaceView textureView;

  private ItemViewPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivImg, @NonNull SurfaceView textureView) {
    this.rootView = rootView;
    this.container = container;
    this.ivImg = ivImg;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root view itself, so there is no lookup or null check, and container
      // and getRoot() return the same object. rootView must be a FrameLayout or this cast throws.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      // texture_view is checked after iv_img, so if both are missing the message names iv_img.
      id = R.id.texture_view;
      SurfaceView textureView = ViewBindings.findChildViewById(rootView, R.id.texture_view);
      if (textureView == null) {
        break missingId;
      }

      return new ItemViewPagerBinding((FrameLayout) rootView, container, ivImg, textureView);
    }
    // getResourceName turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
