/*
 * Binds the fragment_about layout with plain view binding, without observables or rebinding.
 * inflate always creates the layout without attaching it, adds it to the parent only if asked, and
 * then calls bind. bind looks up each required child by id in a fixed order. Any missing view
 * stops the lookup and is reported by resource name. Otherwise it returns one object holding final
 * references to the root and the child views.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * A final class built only through the static factories, since the constructor is private.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included title layout's root; its inner views are reached through this binding.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recySettingTips;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvVersion;

  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleBinding includeTitle, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recySettingTips,
      @NonNull TextView tvHint, @NonNull TextView tvPhoneNumber, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llLogout = llLogout;
    this.llTop = llTop;
    this.recySettingTips = recySettingTips;
    this.tvHint = tvHint;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is never attached and layout parameters from the layout's root
    // element are not applied to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the inflater returns the layout's own root rather than the
    // parent. The parent must be non-null when attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and wiring happen in bind for both factory paths.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the final cast throws ClassCastException. Each lookup
   * must succeed in turn. The first failure ends the search and leaves its id in id.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // A labeled block. break missingId jumps straight to the error code after it, skipping all
    // remaining lookups.
    missingId: {
      // For the title include, a null result skips the if body and leaves the block the same way
      // the breaks do.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle != null) {
        // The include is wrapped right away so the title's own views are resolved before the other
        // lookups.
        CommonTitleBinding binding_includeTitle = CommonTitleBinding.bind(includeTitle);
        id = R.id.ll_logout;
        LinearLayout llLogout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llLogout == null) {
          break missingId;
        }

        id = R.id.ll_top;
        LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTop == null) {
          break missingId;
        }

        id = R.id.recy_setting_tips;
        RecyclerView recySettingTips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recySettingTips == null) {
          break missingId;
        }

        id = R.id.tv_hint;
        TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
          break missingId;
        }

        id = R.id.tv_phone_number;
        TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneNumber == null) {
          break missingId;
        }

        id = R.id.tv_version;
        TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
          break missingId;
        }

        // Only reached when all seven views were found.
        return new FragmentAboutBinding((ConstraintLayout) rootView, binding_includeTitle, llLogout,
            llTop, recySettingTips, tvHint, tvPhoneNumber, tvVersion);
      }
    }
    // id still holds the failed lookup, so the message names the exact view, as a full resource
    // name with package, type and entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
