/*
 * Binds the dialog_track_calories_comment layout: a text input and a confirm button under a
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind, which checks that
 * both children exist before building the object.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * A view binding class for the layout dialog_track_calories_comment.xml.
 */
public final class DialogTrackCaloriesCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final AppCompatButton txtConfirm;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private DialogTrackCaloriesCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull AppCompatButton txtConfirm) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackCaloriesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root's layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackCaloriesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_track_calories_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackCaloriesCommentBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // et_comment is checked first; if it is absent, the exception names it even when txt_confirm
    // is missing as well.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      // The found view is assigned as AppCompatButton, so a txt_confirm of another class fails
      // here with ClassCastException instead of taking the missing-view path.
      AppCompatButton txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      return new DialogTrackCaloriesCommentBinding((ConstraintLayout) rootView, etComment,
          txtConfirm);
    }
    // id still holds the id being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
