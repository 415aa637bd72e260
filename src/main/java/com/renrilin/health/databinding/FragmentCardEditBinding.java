/*
 * Inflates the fragment_card_edit layout, or wraps a view inflated elsewhere, and exposes its
 * LinearLayout root and two RecyclerViews as typed fields. Both inflate overloads end in bind,
 * which looks up each required child by id. It builds the binding only if every lookup succeeds
 * and otherwise throws, naming the id it could not find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentCardEditBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, so callers receive the root already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyAddDesktop;

  @NonNull
  public final RecyclerView recyDesktop;

  private FragmentCardEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyAddDesktop, @NonNull RecyclerView recyDesktop) {
    this.rootView = rootView;
    this.recyAddDesktop = recyAddDesktop;
    this.recyDesktop = recyDesktop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflater returns the layout's own root rather than parent;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the id that was looked up last.
    int id;
    missingId: {
      id = R.id.recy_add_desktop;
      RecyclerView recyAddDesktop = ViewBindings.findChildViewById(rootView, id);
      if (recyAddDesktop == null) {
        break missingId;
      }

      id = R.id.recy_desktop;
      RecyclerView recyDesktop = ViewBindings.findChildViewById(rootView, id);
      if (recyDesktop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCardEditBinding((LinearLayout) rootView, recyAddDesktop, recyDesktop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
