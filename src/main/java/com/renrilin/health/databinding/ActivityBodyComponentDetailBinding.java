/*
 * Typed access to the activity_body_component_detail layout through three views: an included title
 * binding, a RecyclerView and a date text view. No bindable variables are declared, so callers
 * fill the list and the date through these views directly. The static inflate and bind factories
 * all end in ViewDataBinding with R.layout.activity_body_component_detail, which returns the
 * concrete subclass.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBodyComponentDetailBinding extends ViewDataBinding {
  /**
   * A binding object for the included title layout rather than a View, reached through its own
   * fields.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Called only by the subclass with views already found in the inflated tree.
   */
  protected ActivityBodyComponentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding includeTitle, RecyclerView rv,
      AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  /**
   * Inflates with the default binding component; when attachToRoot is false the parent only
   * supplies layout params.
   */
  @NonNull
  public static ActivityBodyComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyComponentDetailBinding>inflateInternal(inflater, R.layout.activity_body_component_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityBodyComponentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBodyComponentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBodyComponentDetailBinding>inflateInternal(inflater, R.layout.activity_body_component_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_body_component_detail instead of inflating again.
   */
  public static ActivityBodyComponentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBodyComponentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding, so it is cast to this layout's type.
    return (ActivityBodyComponentDetailBinding)bind(component, view, R.layout.activity_body_component_detail);
  }
}
