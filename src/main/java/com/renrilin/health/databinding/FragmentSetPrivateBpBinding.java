/*
 * Binding for fragment_set_private_bp with the same structure as the private-bg binding: a
 * LinearLayout root, a save button, a title include, a guideline, two pickers and one label.
 * Callers either inflate the layout or pass an existing root to bind. Both paths run the same
 * ordered lookups, and a missing view stops binding with an exception instead of leaving a null
 * field. Every public field is final and non-null, which holds because bind constructs the object
 * only when all lookups succeed.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EasyPickerView;

public final class FragmentSetPrivateBpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Stores the include's binding, giving access to the title's own views.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final Guideline guideV;

  @NonNull
  public final EasyPickerView pickerView1;

  @NonNull
  public final EasyPickerView pickerView2;

  @NonNull
  public final AppCompatTextView tv1;

  private FragmentSetPrivateBpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CommonTitleBinding commonTitle,
      @NonNull Guideline guideV, @NonNull EasyPickerView pickerView1,
      @NonNull EasyPickerView pickerView2, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.commonTitle = commonTitle;
    this.guideV = guideV;
    this.pickerView1 = pickerView1;
    this.pickerView2 = pickerView2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPrivateBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPrivateBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root rather than the parent; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_set_private_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPrivateBpBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; it is read after the block only on failure.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.common_title;
      View commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }
      CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);

      id = R.id.guide_v;
      Guideline guideV = ViewBindings.findChildViewById(rootView, id);
      if (guideV == null) {
        break missingId;
      }

      id = R.id.pickerView1;
      EasyPickerView pickerView1 = ViewBindings.findChildViewById(rootView, id);
      if (pickerView1 == null) {
        break missingId;
      }

      id = R.id.pickerView2;
      EasyPickerView pickerView2 = ViewBindings.findChildViewById(rootView, id);
      if (pickerView2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Constructed only after every lookup passed, so no field is ever null.
      return new FragmentSetPrivateBpBinding((LinearLayout) rootView, btnSave,
          binding_commonTitle, guideV, pickerView1, pickerView2, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failed id into its resource name for the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
