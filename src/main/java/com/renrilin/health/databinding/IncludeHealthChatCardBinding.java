/*
 * Exposes the views of the health chat card layout as public final fields and offers static entry
 * points that either inflate that layout or attach to an existing view of it. The protected
 * constructor fills the fields once from views the subclass has already located. No bindable
 * variables are declared here.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.to.aboomy.pager2banner.Banner;
import com.renrilin.health.R;

public abstract class IncludeHealthChatCardBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat btnGo;

  @NonNull
  public final CardView cardGo;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView ivChatGptLogo;

  @NonNull
  public final AppCompatImageView ivOpenVip;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; the views arrive already
   * cast, in this parameter order, which differs from the field order above.
   */
  protected IncludeHealthChatCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayoutCompat btnGo, CardView cardGo, AppCompatImageView ivChatGptLogo,
      AppCompatImageView ivOpenVip, AppCompatTextView tvHint, AppCompatTextView tvStart,
      AppCompatTextView txt1, AppCompatTextView txt2, AppCompatTextView txt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnGo = btnGo;
    this.cardGo = cardGo;
    this.ivChatGptLogo = ivChatGptLogo;
    this.ivOpenVip = ivOpenVip;
    this.tvHint = tvHint;
    this.tvStart = tvStart;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @NonNull
  public static IncludeHealthChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_health_chat_card and returns the binding registered for
    // that layout.
    return ViewDataBinding.<IncludeHealthChatCardBinding>inflateInternal(inflater, R.layout.include_health_chat_card, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeHealthChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHealthChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<IncludeHealthChatCardBinding>inflateInternal(inflater, R.layout.include_health_chat_card, null, false, component);
  }

  public static IncludeHealthChatCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeHealthChatCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes the view came from
    // include_health_chat_card.
    return (IncludeHealthChatCardBinding)bind(component, view, R.layout.include_health_chat_card);
  }
}
