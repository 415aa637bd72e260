/*
 * Holds direct references to the six child views of the weather-push layout and to its
 * LinearLayout root. Both inflate overloads pass the new root to bind. bind finds each required
 * view by id in order and builds the instance only when every one is present. Otherwise it throws
 * a NullPointerException carrying the missing view's resource name.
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

import com.renrilin.health.R;

public final class FragmentWeatherPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDegree;

  @NonNull
  public final ImageView ivFahrenheit;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llDegree;

  @NonNull
  public final LinearLayout llFahrenheit;

  @NonNull
  public final TextView tvChange;

  private FragmentWeatherPushBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDegree,
      @NonNull ImageView ivFahrenheit, @NonNull ImageView ivSwitch, @NonNull LinearLayout llDegree,
      @NonNull LinearLayout llFahrenheit, @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.ivDegree = ivDegree;
    this.ivFahrenheit = ivFahrenheit;
    this.ivSwitch = ivSwitch;
    this.llDegree = llDegree;
    this.llFahrenheit = llFahrenheit;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; attachToParent true needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_weather_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherPushBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, id names
    // that view. For example, a missing ll_degree stops the search before ll_fahrenheit and
    // tv_change.
    missingId: {
      id = R.id.iv_degree;
      ImageView ivDegree = ViewBindings.findChildViewById(rootView, id);
      if (ivDegree == null) {
        break missingId;
      }

      id = R.id.iv_fahrenheit;
      ImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (ivFahrenheit == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_degree;
      LinearLayout llDegree = ViewBindings.findChildViewById(rootView, id);
      if (llDegree == null) {
        break missingId;
      }

      id = R.id.ll_fahrenheit;
      LinearLayout llFahrenheit = ViewBindings.findChildViewById(rootView, id);
      if (llFahrenheit == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentWeatherPushBinding((LinearLayout) rootView, ivDegree, ivFahrenheit,
          ivSwitch, llDegree, llFahrenheit, tvChange);
    }
    // Converts the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
