/*
 * Holds the views of the item_sleep_tip layout: a root LinearLayout, an inner LinearLayout and a
 * text view. inflate builds the layout and then calls bind. bind looks up each required child by
 * id and builds the holder only if all of them are present; otherwise it throws with the missing
 * id's resource name.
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

public final class ItemSleepTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTipItem;

  @NonNull
  public final TextView tvItemTip;

  private ItemSleepTipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTipItem,
      @NonNull TextView tvItemTip) {
    this.rootView = rootView;
    this.llTipItem = llTipItem;
    this.tvItemTip = tvItemTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sleep_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still names the view that was not
    // found.
    missingId: {
      id = R.id.ll_tip_item;
      LinearLayout llTipItem = ViewBindings.findChildViewById(rootView, id);
      if (llTipItem == null) {
        break missingId;
      }

      id = R.id.tv_item_tip;
      TextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout.
      return new ItemSleepTipBinding((LinearLayout) rootView, llTipItem, tvItemTip);
    }
    // Example: if ll_tip_item is present but tv_item_tip is absent, id holds R.id.tv_item_tip and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
