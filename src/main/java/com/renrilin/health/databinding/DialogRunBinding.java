/*
 * Provides a view binding for the dialog_run layout, whose ConstraintLayout root holds a confirm
 * button, two card views, dismiss and icon images, three WheelView pickers inside an options
 * container, several text views and a divider. inflate always ends in bind, which resolves sixteen
 * ids in a fixed order and builds the instance only when every one is present. The first id that
 * cannot be found aborts the whole bind with a NullPointerException naming it. No field is
 * optional, so each view must exist in the layout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.renrilin.health.R;

public final class DialogRunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewTime;

  @NonNull
  public final AppCompatImageView ivDismiss;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * options1, options2 and options3 are separate wheel pickers bound by their own ids. Their items
   * and listeners are left to the caller.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  /**
   * optionspicker is the LinearLayout found under the optionspicker id, exposed apart from the
   * three wheels it is looked up alongside.
   */
  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView txtRunKcal;

  @NonNull
  public final AppCompatTextView txtRunTime;

  @NonNull
  public final AppCompatTextView txtUnit;

  /**
   * vDivider is typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private DialogRunBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnConfirm,
      @NonNull CardView cardView, @NonNull CardView cardViewTime, @NonNull AppCompatImageView ivDismiss,
      @NonNull AppCompatImageView ivIcon, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView txtRunKcal,
      @NonNull AppCompatTextView txtRunTime, @NonNull AppCompatTextView txtUnit, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardView = cardView;
    this.cardViewTime = cardViewTime;
    this.ivDismiss = ivDismiss;
    this.ivIcon = ivIcon;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.txtRunKcal = txtRunKcal;
    this.txtRunTime = txtRunTime;
    this.txtUnit = txtUnit;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, and addView below attaches
    // only on request. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.dialog_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRunBinding bind(@NonNull View rootView) {
    int id;
    // All sixteen lookups share this block. Each assigns id before searching, so whichever lookup
    // breaks out leaves its own id for the error path. Searches cover the descendants of rootView,
    // not the root itself.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_time;
      CardView cardViewTime = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTime == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      AppCompatImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The three wheels are checked one after another. If options1 and options2 exist but
      // options3 does not, the break reports options3, and the later ids, from optionspicker on,
      // are never looked up.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      // optionspicker has the same name for its id and its field, unlike the snake_case ids
      // elsewhere, so a renamed id in the layout would fail here.
      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.txt_run_kcal;
      AppCompatTextView txtRunKcal = ViewBindings.findChildViewById(rootView, id);
      if (txtRunKcal == null) {
        break missingId;
      }

      id = R.id.txt_run_time;
      AppCompatTextView txtRunTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRunTime == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      AppCompatTextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // This is the last lookup. Even when fifteen views are found, a missing divider still makes
      // bind throw.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order.
      return new DialogRunBinding((ConstraintLayout) rootView, btnConfirm, cardView, cardViewTime,
          ivDismiss, ivIcon, options1, options2, options3, optionspicker, tvCount, tvName,
          txtRunKcal, txtRunTime, txtUnit, vDivider);
    }
    // Turns the failing id into its full resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
