/*
 * Binds the views of the dial market screen's layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind on a view tree they already have. bind looks up
 * ten ids in a fixed order. It either returns a binding holding all of them or throws, naming the
 * first id it could not find. Every field is final and is set once in the private constructor, so
 * an instance never changes after it is built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

/**
 * Only the static factories can build an instance, so any binding that exists has all ten child
 * views present and non-null.
 */
public final class FragmentDialMarketBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * root of another type fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCustomDial;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final LinearLayoutCompat llMarketDial;

  @NonNull
  public final LinearLayoutCompat llRecentUsedDial;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final RecyclerView rvRecentDial;

  @NonNull
  public final RecyclerView rvThemeDial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight2;

  /**
   * Private so that construction goes through bind, which checks each view before this runs. It
   * only stores references and does no lookup of its own.
   */
  private FragmentDialMarketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCustomDial, @NonNull ImageView ivTitleRight1,
      @NonNull LinearLayoutCompat llMarketDial, @NonNull LinearLayoutCompat llRecentUsedDial,
      @NonNull LinearLayout llTitleRight, @NonNull RecyclerView rvRecentDial,
      @NonNull RecyclerView rvThemeDial, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCustomDial = ivCustomDial;
    this.ivTitleRight1 = ivTitleRight1;
    this.llMarketDial = llMarketDial;
    this.llRecentUsedDial = llRecentUsedDial;
    this.llTitleRight = llTitleRight;
    this.rvRecentDial = rvRecentDial;
    this.rvThemeDial = rvThemeDial;
    this.tvTitle = tvTitle;
    this.tvTitleRight2 = tvTitleRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. The root then gets no layout params from
   * a parent, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater use the parent to build the root's layout params
    // without attaching it. The attach step below then runs only when asked, and happens once.
    View root = inflater.inflate(R.layout.fragment_dial_market, parent, false);
    // With attachToParent true the parent must be non-null, despite @Nullable. A null parent here
    // fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the returned object refers to the same view that is
    // now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDialMarketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so when the block is left early, id still names
      // the view that was missing. For example, if iv_back is found but iv_custom_dial is not, id
      // is left at R.id.iv_custom_dial.
      id = R.id.iv_back;
      // The lookup searches the views below rootView and returns null when the id is absent there,
      // which is what sends control to the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_custom_dial;
      AppCompatImageView ivCustomDial = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDial == null) {
        break missingId;
      }

      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.ll_market_dial;
      LinearLayoutCompat llMarketDial = ViewBindings.findChildViewById(rootView, id);
      if (llMarketDial == null) {
        break missingId;
      }

      id = R.id.ll_recent_used_dial;
      LinearLayoutCompat llRecentUsedDial = ViewBindings.findChildViewById(rootView, id);
      if (llRecentUsedDial == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.rv_recent_dial;
      RecyclerView rvRecentDial = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentDial == null) {
        break missingId;
      }

      id = R.id.rv_theme_dial;
      RecyclerView rvThemeDial = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeDial == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right_2;
      TextView tvTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new FragmentDialMarketBinding((LinearLayout) rootView, ivBack, ivCustomDial,
          ivTitleRight1, llMarketDial, llRecentUsedDial, llTitleRight, rvRecentDial, rvThemeDial,
          tvTitle, tvTitleRight2);
    }
    // Turns the numeric id into its full resource name, in the form package:id/iv_custom_dial, so
    // the error message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than leaving a null field in the
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
