/*
 * Gives typed access to the personal data layout: the photo, the user-name edit field and the text
 * views for age, birthday, height, sex, site and weight, under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind looks up each view by id in a fixed order and throws on
 * the first one that is absent, so a binding object exists only when every view was found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class FragmentPersonalDataBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final AppCompatEditText tvUserName;

  @NonNull
  public final TextView tvWeight;

  private FragmentPersonalDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull TextView tvSex, @NonNull TextView tvSite, @NonNull AppCompatEditText tvUserName,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvSex = tvSex;
    this.tvSite = tvSite;
    this.tvUserName = tvUserName;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still gets LayoutParams from parent, then adds it
    // explicitly. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each missing view breaks out with id still holding the id that
    // failed; the only normal exit is the return at the end.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new FragmentPersonalDataBinding((LinearLayout) rootView, ivPhoto, tvAge, tvBirthday,
          tvHeight, tvSex, tvSite, tvUserName, tvWeight);
    }
    // getResourceName turns the failing id into its package:type/name form, so the exception
    // message names the view, for example ending in id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
