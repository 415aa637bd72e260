/*
 * Gives typed access to item_body_component_detail_footer, whose LinearLayoutCompat root holds one
 * CustomHealthCard with id include_card. inflate builds the view tree and hands it to bind. bind
 * looks up the card and throws a NullPointerException naming the id when it is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;

public final class ItemBodyComponentDetailFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomHealthCard includeCard;

  private ItemBodyComponentDetailFooterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomHealthCard includeCard) {
    this.rootView = rootView;
    this.includeCard = includeCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyComponentDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBodyComponentDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterward; parent must be
    // non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.item_body_component_detail_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBodyComponentDetailFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and falls through to the missing-view
    // error below.
    missingId: {
      id = R.id.include_card;
      CustomHealthCard includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ItemBodyComponentDetailFooterBinding((LinearLayoutCompat) rootView, includeCard);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
