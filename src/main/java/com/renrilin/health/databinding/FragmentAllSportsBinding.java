/*
 * Turns the fragment_all_sports layout into typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by ID,
 * and wraps the include_date child in its own CommomDateLayoutBinding. Lookups run in a fixed
 * order and stop at the first ID that is not found, which is named in a NullPointerException. A
 * layout missing any listed view therefore fails when it is bound rather than later when the field
 * is read.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.widget.SportsInfoView;

public final class FragmentAllSportsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain View, so the children of the included date layout
   * are reached through that binding's fields.
   */
  @NonNull
  public final CommomDateLayoutBinding includeDate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SportsInfoView stepView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  private FragmentAllSportsBinding(@NonNull LinearLayout rootView,
      @NonNull CommomDateLayoutBinding includeDate, @NonNull ImageView ivBack,
      @NonNull SportsInfoView stepView, @NonNull TabLayout tabLayout, @NonNull TextView tvHistory,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.includeDate = includeDate;
    this.ivBack = ivBack;
    this.stepView = stepView;
    this.tabLayout = tabLayout;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllSportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // layout root, not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_all_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllSportsBinding bind(@NonNull View rootView) {
    int id;
    // Each found view falls through to the next lookup, and a null breaks out of this block with
    // id still set to the failed ID. For example, if tab_layout is absent, id ends as
    // R.id.tab_layout and tv_history and the views after it are never looked up.
    missingId: {
      id = R.id.include_date;
      View includeDate = ViewBindings.findChildViewById(rootView, id);
      if (includeDate == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining siblings are searched.
      CommomDateLayoutBinding binding_includeDate = CommomDateLayoutBinding.bind(includeDate);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stepView;
      SportsInfoView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException even though every lookup succeeded.
      return new FragmentAllSportsBinding((LinearLayout) rootView, binding_includeDate, ivBack,
          stepView, tabLayout, tvHistory, tvTitle, tvValue, tvValue1, tvValue2, tvValue3);
    }
    // This line is reached only through a break, so id is always the ID whose lookup returned
    // null. getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
