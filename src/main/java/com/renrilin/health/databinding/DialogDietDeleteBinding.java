/*
 * Gives typed access to a layout rooted in a ConstraintLayout that holds two buttons and a title
 * text. Inflating and binding an existing root both go through bind, which returns a binding only
 * when all three children are found.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * The three child references are final and set once, so the binding stays tied to the view tree it
 * was built from.
 */
public final class DialogDietDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton txtCancel;

  @NonNull
  public final AppCompatButton txtConfirm;

  @NonNull
  public final TextView txtTitle;

  private DialogDietDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton txtCancel, @NonNull AppCompatButton txtConfirm,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDietDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDietDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, so the inflated root rather than the parent
    // is bound; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_diet_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDietDeleteBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out with its id still in id. For instance, a missing
    // txt_confirm stops the search after two lookups, and txt_title is never checked.
    missingId: {
      id = R.id.txt_cancel;
      AppCompatButton txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      AppCompatButton txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type fails in this cast.
      return new DialogDietDeleteBinding((ConstraintLayout) rootView, txtCancel, txtConfirm,
          txtTitle);
    }
    // Reports the missing child by its resource name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
