/*
 * Gives typed access to the views of the frag_blood_component_uricacid layout and provides static
 * factories to inflate or attach to it. The views include a CustomHealthCard, a RecyclerView, max,
 * min and average value texts, name and unit texts, a date and a hint. The overloads without a
 * component forward DataBindingUtil's default component to the ones that take it. Those then use
 * ViewDataBinding to build the concrete binding.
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
import com.renrilin.health.ui.ai_health.CustomHealthCard;

/**
 * A subclass must supply every view through the protected constructor; all fields are final
 * afterwards.
 */
public abstract class FragBloodComponentUricacidBinding extends ViewDataBinding {
  /**
   * A custom view type referenced directly, not the binding of an include.
   */
  @NonNull
  public final CustomHealthCard includeCard;

  /**
   * List view in the layout; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvAvaV;

  @NonNull
  public final AppCompatTextView tvBmiName;

  @NonNull
  public final AppCompatTextView tvBodyFatName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvMaxV;

  @NonNull
  public final AppCompatTextView tvMinV;

  @NonNull
  public final AppCompatTextView tvMuscelName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUnit2;

  /**
   * Parameters run in alphabetical field order, so a subclass must match views by position; views
   * of the same type can be swapped silently.
   */
  protected FragBloodComponentUricacidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHealthCard includeCard, RecyclerView rv,
      AppCompatTextView tvAvaV, AppCompatTextView tvBmiName, AppCompatTextView tvBodyFatName,
      AppCompatTextView tvDate, AppCompatTextView tvHint, AppCompatTextView tvMaxV,
      AppCompatTextView tvMinV, AppCompatTextView tvMuscelName, AppCompatTextView tvUnit,
      AppCompatTextView tvUnit2) {
    // Base setup with root and observable-field count comes first, before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.rv = rv;
    this.tvAvaV = tvAvaV;
    this.tvBmiName = tvBmiName;
    this.tvBodyFatName = tvBodyFatName;
    this.tvDate = tvDate;
    this.tvHint = tvHint;
    this.tvMaxV = tvMaxV;
    this.tvMinV = tvMinV;
    this.tvMuscelName = tvMuscelName;
    this.tvUnit = tvUnit;
    this.tvUnit2 = tvUnit2;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragBloodComponentUricacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_blood_component_uricacid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentUricacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the uricacid layout and returns a binding whose fields point at the new views.
    return ViewDataBinding.<FragBloodComponentUricacidBinding>inflateInternal(inflater, R.layout.frag_blood_component_uricacid, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the root view itself.
   */
  @NonNull
  public static FragBloodComponentUricacidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_blood_component_uricacid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentUricacidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<FragBloodComponentUricacidBinding>inflateInternal(inflater, R.layout.frag_blood_component_uricacid, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  @NonNull
  public static FragBloodComponentUricacidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentUricacidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned for this layout id to this type.
    return (FragBloodComponentUricacidBinding)bind(component, view, R.layout.frag_blood_component_uricacid);
  }
}
