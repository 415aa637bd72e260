/*
 * Provides a view binding for the dialog_privacy_agreement layout, which has a LinearLayout root
 * and four text views for agree, read text, title and disagree. inflate builds the tree, attaches
 * it to the parent only on request, and then hands it to bind. bind resolves the four ids in a
 * fixed order and throws a NullPointerException for the first one that is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvReadText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnAgree;

  private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvReadText, @NonNull TextView tvTitle, @NonNull TextView tvUnAgree) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvReadText = tvReadText;
    this.tvTitle = tvTitle;
    this.tvUnAgree = tvUnAgree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it.
    // Attachment follows only when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The last id
    // assigned before the jump is the one reported.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_read_text;
      TextView tvReadText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadText == null) {
        break missingId;
      }

      // If both tv_agree and tv_read_text exist but tv_title does not, id is tv_title's at the
      // break, so the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_un_agree;
      TextView tvUnAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUnAgree == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogPrivacyAgreementBinding((LinearLayout) rootView, tvAgree, tvReadText,
          tvTitle, tvUnAgree);
    }
    // The numeric id is converted to its resource name so the exception names the view rather than
    // a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
