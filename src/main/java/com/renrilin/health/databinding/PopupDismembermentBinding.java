/*
 * Binds the popup_dismemberment layout, whose root is a FrameLayout, and exposes two text views.
 * inflate builds the tree with the parent only supplying layout parameters, adds it to the parent
 * when asked, and passes it to bind. bind finds tv_add_warning and then tv_del_member below the
 * root.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class PopupDismembermentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddWarning;

  @NonNull
  public final TextView tvDelMember;

  private PopupDismembermentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAddWarning, @NonNull TextView tvDelMember) {
    this.rootView = rootView;
    this.tvAddWarning = tvAddWarning;
    this.tvDelMember = tvDelMember;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDismembermentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDismembermentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root, not the parent; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.popup_dismemberment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDismembermentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming that view, and the code after the
    // block throws a NullPointerException with its resource name. tv_add_warning is checked first,
    // so it is reported if both are absent.
    missingId: {
      id = R.id.tv_add_warning;
      TextView tvAddWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWarning == null) {
        break missingId;
      }

      id = R.id.tv_del_member;
      TextView tvDelMember = ViewBindings.findChildViewById(rootView, id);
      if (tvDelMember == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a missing view is reported before a
      // wrong root type, which throws ClassCastException.
      return new PopupDismembermentBinding((FrameLayout) rootView, tvAddWarning, tvDelMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
