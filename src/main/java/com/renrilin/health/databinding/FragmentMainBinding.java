/*
 * Holds typed references to the ConstraintLayout-rooted layout R.layout.fragment_main: a BlurView,
 * a BottomNavigationView, a ViewPager2, and the root itself under the name container. inflate
 * builds the tree and passes its root to bind. bind looks up the three children by id and throws
 * an error naming the first one it cannot find. Apart from the views, the instance holds no state.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.renrilin.health.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BottomNavigationView bottomNav;

  /**
   * The same object that getRoot returns; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 viewpager2bottom;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull BottomNavigationView bottomNav, @NonNull ConstraintLayout container,
      @NonNull ViewPager2 viewpager2bottom) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.bottomNav = bottomNav;
    this.container = container;
    this.viewpager2bottom = viewpager2bottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while the view stays detached, so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // Lookups run in the order blurView, bottom_nav, viewpager2bottom. id is set before each one,
    // so a break names the lookup that failed.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, so it never triggers the missing-id path. A
      // root that is not a ConstraintLayout throws ClassCastException here, before the
      // viewpager2bottom lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.viewpager2bottom;
      ViewPager2 viewpager2bottom = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2bottom == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, blurView, bottomNav, container,
          viewpager2bottom);
    }
    // Reached only through a break; getResourceName gives the full package-qualified name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
