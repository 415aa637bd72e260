/*
 * Holds typed references to the views of layout_item_body_component: a LinearLayout root, three
 * LinearLayout blocks and three text views. inflate builds the tree and calls bind. bind looks up
 * all six children by id in field order and fails on the first one not found. The finished object
 * only hands out references and holds no other state.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class LayoutItemBodyComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftBlock;

  @NonNull
  public final LinearLayout middleBlock;

  @NonNull
  public final LinearLayout rightBlock;

  @NonNull
  public final AppCompatTextView tvBmiV;

  @NonNull
  public final AppCompatTextView tvBodyFatV;

  @NonNull
  public final AppCompatTextView tvMuscleV;

  private LayoutItemBodyComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftBlock, @NonNull LinearLayout middleBlock,
      @NonNull LinearLayout rightBlock, @NonNull AppCompatTextView tvBmiV,
      @NonNull AppCompatTextView tvBodyFatV, @NonNull AppCompatTextView tvMuscleV) {
    this.rootView = rootView;
    this.leftBlock = leftBlock;
    this.middleBlock = middleBlock;
    this.rightBlock = rightBlock;
    this.tvBmiV = tvBmiV;
    this.tvBodyFatV = tvBodyFatV;
    this.tvMuscleV = tvMuscleV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBodyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBodyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. addView below does the attaching, and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_body_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBodyComponentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump past the return. id always holds the last id
    // tried, so the error names the first missing view; for example, it names right_block if the
    // two blocks before it were found.
    missingId: {
      id = R.id.left_block;
      // findChildViewById searches below rootView, never the root itself, so each of these views
      // must be a descendant.
      LinearLayout leftBlock = ViewBindings.findChildViewById(rootView, id);
      if (leftBlock == null) {
        break missingId;
      }

      id = R.id.middle_block;
      LinearLayout middleBlock = ViewBindings.findChildViewById(rootView, id);
      if (middleBlock == null) {
        break missingId;
      }

      id = R.id.right_block;
      LinearLayout rightBlock = ViewBindings.findChildViewById(rootView, id);
      if (rightBlock == null) {
        break missingId;
      }

      id = R.id.tv_bmi_v;
      AppCompatTextView tvBmiV = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiV == null) {
        break missingId;
      }

      id = R.id.tv_body_fat_v;
      AppCompatTextView tvBodyFatV = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatV == null) {
        break missingId;
      }

      id = R.id.tv_muscle_v;
      AppCompatTextView tvMuscleV = ViewBindings.findChildViewById(rootView, id);
      if (tvMuscleV == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups succeed, so a root of the wrong type shows
      // up here as ClassCastException.
      return new LayoutItemBodyComponentBinding((LinearLayout) rootView, leftBlock, middleBlock,
          rightBlock, tvBmiV, tvBodyFatV, tvMuscleV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
