/*
 * Holds typed references to the views of the classic balanced diet screen, a layout whose root is
 * a FrameLayout. The inflate overloads build the view tree and hand it to bind, and bind alone can
 * also wrap an existing tree. bind checks seven ids in order and either returns a binding with all
 * of them set or throws, naming the first one absent. The fields are final and never change after
 * the private constructor.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Every instance comes from bind, so callers can use its seven view fields without null checks.
 */
public final class FragmentDietClassicBalancedBinding implements ViewBinding {
  /**
   * Top of the layout as returned by getRoot. bind casts the passed view to FrameLayout, so
   * wrapping a tree with another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNoticeOne;

  @NonNull
  public final TextView txtNoticeOneContent;

  @NonNull
  public final TextView txtNoticeTwo;

  @NonNull
  public final TextView txtTitle;

  private FragmentDietClassicBalancedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull ImageView ivBack,
      @NonNull TextView txtContent, @NonNull TextView txtNoticeOne,
      @NonNull TextView txtNoticeOneContent, @NonNull TextView txtNoticeTwo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.ivBack = ivBack;
    this.txtContent = txtContent;
    this.txtNoticeOne = txtNoticeOne;
    this.txtNoticeOneContent = txtNoticeOneContent;
    this.txtNoticeTwo = txtNoticeTwo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDietClassicBalancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add getRoot to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDietClassicBalancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below, so the
    // view is never added twice.
    View root = inflater.inflate(R.layout.fragment_diet_classic_balanced, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDietClassicBalancedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the view that was
      // not found. For example, it holds R.id.txt_notice_one if the first three lookups succeed
      // and the fourth fails.
      id = R.id.constraint_title;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_notice_one;
      TextView txtNoticeOne = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeOne == null) {
        break missingId;
      }

      id = R.id.txt_notice_one_content;
      TextView txtNoticeOneContent = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeOneContent == null) {
        break missingId;
      }

      id = R.id.txt_notice_two;
      TextView txtNoticeTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtNoticeTwo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups have produced non-null views.
      return new FragmentDietClassicBalancedBinding((FrameLayout) rootView, constraintTitle, ivBack,
          txtContent, txtNoticeOne, txtNoticeOneContent, txtNoticeTwo, txtTitle);
    }
    // The resource name, not the raw integer, goes into the message, so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
