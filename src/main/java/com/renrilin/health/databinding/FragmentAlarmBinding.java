/*
 * Holds typed references to the views of the fragment_alarm layout, found once by id so callers
 * avoid repeated lookups. inflate builds the layout and passes its root to bind. bind looks up
 * twenty-one child views in a fixed order and either wraps them, together with the root, in a new
 * instance or throws, naming the first id it could not find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.EasyPickerView;

/**
 * A view binding class for the fragment_alarm layout resource file.
 *
 * This class implements ViewBinding, providing a direct reference to the inflated layout.
 */
public final class FragmentAlarmBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputTag;

  @NonNull
  public final FrameLayout frAddAlarm;

  @NonNull
  public final FrameLayout frAddTag;

  @NonNull
  public final FrameLayout frSelectAlarmDay;

  @NonNull
  public final ImageView ivBackAlarm;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivTitleRight1;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAlarmList;

  @NonNull
  public final LinearLayout llRepetition;

  @NonNull
  public final LinearLayout llSetTag;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final EasyPickerView pickerViewLeft;

  @NonNull
  public final EasyPickerView pickerViewRight;

  @NonNull
  public final RecyclerView recyAlarm;

  @NonNull
  public final RecyclerView recySelectDay;

  @NonNull
  public final NestedScrollView scrollAlarmList;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final TextView tvSetTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight2;

  /**
   * Only bind calls this constructor, so every field holds a view found in the same tree as
   * rootView.
   */
  private FragmentAlarmBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputTag,
      @NonNull FrameLayout frAddAlarm, @NonNull FrameLayout frAddTag,
      @NonNull FrameLayout frSelectAlarmDay, @NonNull ImageView ivBackAlarm,
      @NonNull ImageView ivClean, @NonNull ImageView ivTitleRight1, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llAlarmList, @NonNull LinearLayout llRepetition,
      @NonNull LinearLayout llSetTag, @NonNull LinearLayout llTitleRight,
      @NonNull EasyPickerView pickerViewLeft, @NonNull EasyPickerView pickerViewRight,
      @NonNull RecyclerView recyAlarm, @NonNull RecyclerView recySelectDay,
      @NonNull NestedScrollView scrollAlarmList, @NonNull TextView tvRepetition,
      @NonNull TextView tvSetTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight2) {
    this.rootView = rootView;
    this.etInputTag = etInputTag;
    this.frAddAlarm = frAddAlarm;
    this.frAddTag = frAddTag;
    this.frSelectAlarmDay = frSelectAlarmDay;
    this.ivBackAlarm = ivBackAlarm;
    this.ivClean = ivClean;
    this.ivTitleRight1 = ivTitleRight1;
    this.llAdd = llAdd;
    this.llAlarmList = llAlarmList;
    this.llRepetition = llRepetition;
    this.llSetTag = llSetTag;
    this.llTitleRight = llTitleRight;
    this.pickerViewLeft = pickerViewLeft;
    this.pickerViewRight = pickerViewRight;
    this.recyAlarm = recyAlarm;
    this.recySelectDay = recySelectDay;
    this.scrollAlarmList = scrollAlarmList;
    this.tvRepetition = tvRepetition;
    this.tvSetTag = tvSetTag;
    this.tvTitle = tvTitle;
    this.tvTitleRight2 = tvTitleRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and no attach means the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always inflates with attach set to false and then adds the root itself. Passing parent
    // still lets the root's layout parameters be created for that parent's type.
    View root = inflater.inflate(R.layout.fragment_alarm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each lookup searches below rootView. The first null result breaks out and skips the
      // remaining lookups, so only the first missing view is reported.
      id = R.id.et_input_tag;
      EditText etInputTag = ViewBindings.findChildViewById(rootView, id);
      if (etInputTag == null) {
        break missingId;
      }

      id = R.id.fr_add_alarm;
      FrameLayout frAddAlarm = ViewBindings.findChildViewById(rootView, id);
      if (frAddAlarm == null) {
        break missingId;
      }

      id = R.id.fr_add_tag;
      FrameLayout frAddTag = ViewBindings.findChildViewById(rootView, id);
      if (frAddTag == null) {
        break missingId;
      }

      id = R.id.fr_select_alarm_day;
      FrameLayout frSelectAlarmDay = ViewBindings.findChildViewById(rootView, id);
      if (frSelectAlarmDay == null) {
        break missingId;
      }

      id = R.id.iv_back_alarm;
      ImageView ivBackAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivBackAlarm == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_title_right_1;
      ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight1 == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_alarm_list;
      LinearLayout llAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (llAlarmList == null) {
        break missingId;
      }

      id = R.id.ll_repetition;
      LinearLayout llRepetition = ViewBindings.findChildViewById(rootView, id);
      if (llRepetition == null) {
        break missingId;
      }

      id = R.id.ll_set_tag;
      LinearLayout llSetTag = ViewBindings.findChildViewById(rootView, id);
      if (llSetTag == null) {
        break missingId;
      }

      id = R.id.ll_title_right;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      // The project's own EasyPickerView is found the same way as the platform views, and the
      // result is typed by the variable it is assigned to.
      id = R.id.pickerView_left;
      EasyPickerView pickerViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewLeft == null) {
        break missingId;
      }

      id = R.id.pickerView_right;
      EasyPickerView pickerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (pickerViewRight == null) {
        break missingId;
      }

      id = R.id.recy_alarm;
      RecyclerView recyAlarm = ViewBindings.findChildViewById(rootView, id);
      if (recyAlarm == null) {
        break missingId;
      }

      id = R.id.recy_select_day;
      RecyclerView recySelectDay = ViewBindings.findChildViewById(rootView, id);
      if (recySelectDay == null) {
        break missingId;
      }

      id = R.id.scroll_alarm_list;
      NestedScrollView scrollAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (scrollAlarmList == null) {
        break missingId;
      }

      id = R.id.tv_repetition;
      TextView tvRepetition = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetition == null) {
        break missingId;
      }

      id = R.id.tv_set_tag;
      TextView tvSetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right_2;
      TextView tvTitleRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups succeed. The cast requires the layout's
      // root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentAlarmBinding((LinearLayout) rootView, etInputTag, frAddAlarm, frAddTag,
          frSelectAlarmDay, ivBackAlarm, ivClean, ivTitleRight1, llAdd, llAlarmList, llRepetition,
          llSetTag, llTitleRight, pickerViewLeft, pickerViewRight, recyAlarm, recySelectDay,
          scrollAlarmList, tvRepetition, tvSetTag, tvTitle, tvTitleRight2);
    }
    // getResourceName turns the failed id into its readable resource name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
