/*
 * Binds the sex selection dialog layout: a LinearLayout root holding three radio buttons, a cancel
 * view and a title. This layout has no confirm view. inflate creates the views and forwards the
 * root to bind. bind requires all five children and throws when any is missing, naming the first
 * absent id in lookup order.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogSelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioMan;

  @NonNull
  public final RadioButton radioSecrecy;

  @NonNull
  public final RadioButton radioWoman;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogSelectSexBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioMan,
      @NonNull RadioButton radioSecrecy, @NonNull RadioButton radioWoman,
      @NonNull TextView tvCancel, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.radioMan = radioMan;
    this.radioSecrecy = radioSecrecy;
    this.radioWoman = radioWoman;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless, unattached inflate for callers that set the dialog content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added to parent if requested. bind therefore always
    // gets the layout root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSexBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is radio_man, radio_secrecy, radio_woman, tv_cancel, tv_dialog_title. If, for
    // example, radio_secrecy is missing, id still holds R.id.radio_secrecy when the block is left.
    missingId: {
      id = R.id.radio_man;
      RadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_secrecy;
      RadioButton radioSecrecy = ViewBindings.findChildViewById(rootView, id);
      if (radioSecrecy == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      RadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast instead of producing a
      // binding.
      return new DialogSelectSexBinding((LinearLayout) rootView, radioMan, radioSecrecy, radioWoman,
          tvCancel, tvDialogTitle);
    }
    // Turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
