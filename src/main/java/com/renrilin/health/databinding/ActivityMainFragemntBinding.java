/*
 * Wraps the activity_main_fragemnt layout, whose root is itself a FragmentContainerView, so
 * getRoot() and fragmentContainer return the same view object. inflate never lets the inflater
 * attach, and adds the view to parent only when attachToParent is true. bind throws
 * NullPointerException for a null view and ClassCastException if the root is another view type.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ActivityMainFragemntBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityMainFragemntBinding(@NonNull FragmentContainerView rootView,
      @Nullable FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_fragemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragemntBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, because the container is the root view cast to its type.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new ActivityMainFragemntBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
