/*
 * Wraps the root view of the act_custom_dial layout and holds no references to child views.
 * inflate always inflates the layout detached, adds it to the parent only if asked, and then hands
 * the root to bind, which wraps it.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ActCustomDialBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActCustomDialBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCustomDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCustomDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_custom_dial, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException; the
    // one-argument inflate passes false and never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCustomDialBinding bind(@NonNull View rootView) {
    // The root is the only thing stored, so it is rejected here rather than failing later in
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActCustomDialBinding(rootView);
  }
}
