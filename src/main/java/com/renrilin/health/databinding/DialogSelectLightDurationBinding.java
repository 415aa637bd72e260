/*
 * Binds the light duration selection dialog layout, whose root is a ConstraintLayout holding a
 * picker plus cancel and confirm views; this layout has no title view. inflate creates the views
 * and passes the root to bind. bind checks the three required children in order and returns the
 * holder only when every one is found.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EasyPickerView;

public final class DialogSelectLightDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectLightDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyPickerView pickerView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLightDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLightDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so the view given to bind is the
    // layout root even when a parent is supplied. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_select_light_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLightDurationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was absent. The
    // order is pickerView, tv_cancel, tv_confirm.
    missingId: {
      id = R.id.pickerView;
      EasyPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind only accepts views whose own root is that
      // type.
      return new DialogSelectLightDurationBinding((ConstraintLayout) rootView, pickerView, tvCancel,
          tvConfirm);
    }
    // The full resource name goes into the NullPointerException message so the failing layout can
    // be traced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
