/*
 * Wraps a layout whose root is itself the navigation host FragmentContainerView, so rootView and
 * navHostFragmentPeriod point at the same object. bind does no id lookup: it checks for null, then
 * casts.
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

public final class FragmentPeriodBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentPeriod;

  private FragmentPeriodBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView navHostFragmentPeriod) {
    this.rootView = rootView;
    this.navHostFragmentPeriod = navHostFragmentPeriod;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView navHostFragmentPeriod = (FragmentContainerView) rootView;

    // The same cast root is stored twice, once as the root and once as the navigation host.
    return new FragmentPeriodBinding((FragmentContainerView) rootView, navHostFragmentPeriod);
  }
}
