/*
 * Holds typed references to the views of R.layout.fragment_light_duration_setting. These are a
 * LinearLayout root, two AppCompatTextViews, two LinearLayouts, and a nested CommonTitleBinding
 * for the common_title subtree. inflate builds the tree and passes the root to bind. bind looks up
 * each child in a fixed order and wraps the common_title view through CommonTitleBinding.bind. It
 * builds the instance only if every lookup succeeds; otherwise it throws an error naming the first
 * id that was not found.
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

public final class FragmentLightDurationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * A nested binding over the common_title subtree rather than a plain view; its members come from
   * CommonTitleBinding.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llLightDuration;

  @NonNull
  public final AppCompatTextView tvDuration;

  private FragmentLightDurationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CommonTitleBinding commonTitle,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llLightDuration,
      @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.commonTitle = commonTitle;
    this.ll1 = ll1;
    this.llLightDuration = llLightDuration;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightDurationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; any attach happens afterwards, so bind is given the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_light_duration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightDurationSettingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error below.
    int id;
    // id is assigned before each lookup, so a break reports the one that failed. With both
    // btn_save and tv_duration missing, btn_save is named because it is checked first.
    missingId: {
      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.common_title;
      // Looked up as a plain View, because only its subtree is needed, and that subtree is handed
      // to CommonTitleBinding.bind.
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      // If CommonTitleBinding.bind throws, the exception leaves this method directly, and the
      // missing-id message below is not used for it.
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_light_duration;
      LinearLayout llLightDuration = ViewBindings.findChildViewById(rootView, id);
      if (llLightDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentLightDurationSettingBinding((LinearLayout) rootView, btnSave,
          binding_commonTitle, ll1, llLightDuration, tvDuration);
    }
    // Reached only through a break; the package-qualified name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
