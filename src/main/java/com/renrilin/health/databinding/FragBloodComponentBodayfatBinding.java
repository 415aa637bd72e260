/*
 * Declares the data-binding type for the frag_blood_component_bodayfat layout. It holds
 * twenty-three final view fields (a CustomHealthCard, four image views, a RecyclerView and
 * seventeen text views), filled once through the protected constructor, which a concrete subclass
 * calls after mapping the views. The static inflate and bind methods hold no view logic of their
 * own: each routes to ViewDataBinding, which inflates or binds the layout and returns the binding
 * for it, cast to this type. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.CustomHealthCard;

public abstract class FragBloodComponentBodayfatBinding extends ViewDataBinding {
  @NonNull
  public final CustomHealthCard includeCard;

  @NonNull
  public final AppCompatImageView ivGysz;

  @NonNull
  public final AppCompatImageView ivHdl;

  @NonNull
  public final AppCompatImageView ivLdl;

  @NonNull
  public final AppCompatImageView ivZgg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvAverageName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvGyszName;

  @NonNull
  public final AppCompatTextView tvGyszRange;

  @NonNull
  public final AppCompatTextView tvGyszV;

  @NonNull
  public final AppCompatTextView tvHdlName;

  @NonNull
  public final AppCompatTextView tvHdlRange;

  @NonNull
  public final AppCompatTextView tvHdlV;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvLdlName;

  @NonNull
  public final AppCompatTextView tvLdlRange;

  @NonNull
  public final AppCompatTextView tvLdlV;

  @NonNull
  public final AppCompatTextView tvRangeName;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvZggcName;

  @NonNull
  public final AppCompatTextView tvZggcRange;

  @NonNull
  public final AppCompatTextView tvZggcV;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields, and the
   * subclass passes 0. Views arrive in the same order as the fields; because most are
   * AppCompatTextView, a reordered argument would compile and silently swap text views.
   */
  protected FragBloodComponentBodayfatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomHealthCard includeCard, AppCompatImageView ivGysz,
      AppCompatImageView ivHdl, AppCompatImageView ivLdl, AppCompatImageView ivZgg,
      RecyclerView rv, AppCompatTextView tvAverageName, AppCompatTextView tvDate,
      AppCompatTextView tvGyszName, AppCompatTextView tvGyszRange, AppCompatTextView tvGyszV,
      AppCompatTextView tvHdlName, AppCompatTextView tvHdlRange, AppCompatTextView tvHdlV,
      AppCompatTextView tvHint, AppCompatTextView tvLdlName, AppCompatTextView tvLdlRange,
      AppCompatTextView tvLdlV, AppCompatTextView tvRangeName, AppCompatTextView tvUnit,
      AppCompatTextView tvZggcName, AppCompatTextView tvZggcRange, AppCompatTextView tvZggcV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.ivGysz = ivGysz;
    this.ivHdl = ivHdl;
    this.ivLdl = ivLdl;
    this.ivZgg = ivZgg;
    this.rv = rv;
    this.tvAverageName = tvAverageName;
    this.tvDate = tvDate;
    this.tvGyszName = tvGyszName;
    this.tvGyszRange = tvGyszRange;
    this.tvGyszV = tvGyszV;
    this.tvHdlName = tvHdlName;
    this.tvHdlRange = tvHdlRange;
    this.tvHdlV = tvHdlV;
    this.tvHint = tvHint;
    this.tvLdlName = tvLdlName;
    this.tvLdlRange = tvLdlRange;
    this.tvLdlV = tvLdlV;
    this.tvRangeName = tvRangeName;
    this.tvUnit = tvUnit;
    this.tvZggcName = tvZggcName;
    this.tvZggcRange = tvZggcRange;
    this.tvZggcV = tvZggcV;
  }

  @NonNull
  public static FragBloodComponentBodayfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBloodComponentBodayfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true. The
    // explicit type argument makes the result this class without a cast.
    return ViewDataBinding.<FragBloodComponentBodayfatBinding>inflateInternal(inflater, R.layout.frag_blood_component_bodayfat, root, attachToRoot, component);
  }

  @NonNull
  public static FragBloodComponentBodayfatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragBloodComponentBodayfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the returned binding's root view stands alone until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragBloodComponentBodayfatBinding>inflateInternal(inflater, R.layout.frag_blood_component_bodayfat, null, false, component);
  }

  public static FragBloodComponentBodayfatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragBloodComponentBodayfatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind returns for this layout id being an
    // instance of this class.
    return (FragBloodComponentBodayfatBinding)bind(component, view, R.layout.frag_blood_component_bodayfat);
  }
}
