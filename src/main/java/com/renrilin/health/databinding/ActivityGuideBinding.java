/*
 * Holds typed references to the guide screen's root ConstraintLayout and five of its child views.
 * inflate loads the activity_guide layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up each required child by id in a fixed order and builds the holder, or throws
 * as soon as one of them is missing.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.DidoEmptyGSYVideoPlayer;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below are the children that bind found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llLoginByOneKey;

  @NonNull
  public final LinearLayoutCompat llLoginByWechat;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLoginByPhone;

  @NonNull
  public final DidoEmptyGSYVideoPlayer videoPlayer;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llLoginByOneKey, @NonNull LinearLayoutCompat llLoginByWechat,
      @NonNull TextView tvIntro, @NonNull AppCompatTextView tvLoginByPhone,
      @NonNull DidoEmptyGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.llLoginByOneKey = llLoginByOneKey;
    this.llLoginByWechat = llLoginByWechat;
    this.tvIntro = tvIntro;
    this.tvLoginByPhone = tvLoginByPhone;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout parameters.
    // Attachment happens in the explicit addView below, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Any null lookup breaks out of this labelled block to the error path; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.ll_login_by_one_key;
      LinearLayoutCompat llLoginByOneKey = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByOneKey == null) {
        break missingId;
      }

      id = R.id.ll_login_by_wechat;
      LinearLayoutCompat llLoginByWechat = ViewBindings.findChildViewById(rootView, id);
      if (llLoginByWechat == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_login_by_phone;
      AppCompatTextView tvLoginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPhone == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      DidoEmptyGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityGuideBinding((ConstraintLayout) rootView, llLoginByOneKey,
          llLoginByWechat, tvIntro, tvLoginByPhone, videoPlayer);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in "id/tv_intro",
    // which is then placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
