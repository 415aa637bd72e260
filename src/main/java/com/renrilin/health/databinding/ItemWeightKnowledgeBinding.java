/*
 * Exposes typed references to four views of the item_weight_knowledge layout: a card, two text
 * views and a divider. The layout declares no bound variables, so there is no data setter or
 * getter, and callers fill the views directly through these public fields. The static methods
 * forward to ViewDataBinding with the layout id and either the default or a supplied component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public abstract class ItemWeightKnowledgeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's view array. Being final, each field stays
   * tied to the view of this one inflation.
   */
  @NonNull
  public final CardView cardIv;

  @NonNull
  public final AppCompatTextView txtStyle;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View vDivider;

  /**
   * The view arguments must arrive in this order: card, style text, title text, divider.
   */
  protected ItemWeightKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardIv, AppCompatTextView txtStyle, AppCompatTextView txtTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIv = cardIv;
    this.txtStyle = txtStyle;
    this.txtTitle = txtTitle;
    this.vDivider = vDivider;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view to its
   * parent.
   */
  @NonNull
  public static ItemWeightKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; both paths reach inflateInternal with
   * R.layout.item_weight_knowledge.
   */
  @NonNull
  @Deprecated
  public static ItemWeightKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeightKnowledgeBinding>inflateInternal(inflater, R.layout.item_weight_knowledge, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach the result.
   */
  @NonNull
  public static ItemWeightKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeightKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeightKnowledgeBinding>inflateInternal(inflater, R.layout.item_weight_knowledge, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_weight_knowledge, using the default component.
   */
  @NonNull
  public static ItemWeightKnowledgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemWeightKnowledgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeightKnowledgeBinding)bind(component, view, R.layout.item_weight_knowledge);
  }
}
