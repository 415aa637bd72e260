/*
 * Wraps the inflated item_ci_jiu_plan_day layout and exposes its ConstraintLayout root and the
 * txtNum text view. inflate inflates the layout and passes the root to bind. bind finds txtNum by
 * id or throws an exception that names the missing id.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemCiJiuPlanDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtNum;

  private ItemCiJiuPlanDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtNum) {
    this.rootView = rootView;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCiJiuPlanDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view stays unattached and its root layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCiJiuPlanDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added exactly once,
    // by addView below. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ci_jiu_plan_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCiJiuPlanDayBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the missing view.
    int id;
    missingId: {
      id = R.id.txt_num;
      AppCompatTextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemCiJiuPlanDayBinding((ConstraintLayout) rootView, txtNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
