/*
 * Holds the root LinearLayoutCompat of item_recipe_content_head with an icon and three texts found
 * by id. inflate creates the layout detached and passes its root to bind, which returns a holder
 * only when all four children exist. Otherwise bind throws a NullPointerException with the
 * resource name of the first id not found. No data is bound; callers fill the public fields
 * themselves.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemRecipeContentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView txtCalorie;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemRecipeContentHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView txtCalorie,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtCalorie = txtCalorie;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeContentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeContentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and bind always
    // gets the item root.
    View root = inflater.inflate(R.layout.item_recipe_content_head, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeContentHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, calorie, time, title; id is updated before each check so a
    // break reports the view that failed.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txt_calorie;
      AppCompatTextView txtCalorie = ViewBindings.findChildViewById(rootView, id);
      if (txtCalorie == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new ItemRecipeContentHeadBinding((LinearLayoutCompat) rootView, ivIcon, txtCalorie,
          txtTime, txtTitle);
    }
    // Resource name of the first missing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
