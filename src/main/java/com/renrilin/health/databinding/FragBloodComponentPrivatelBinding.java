/*
 * Gives typed access to the views of the frag_blood_component_privatel layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * layout holds five readings (Cid, Tcho, Tag, Hdl, Ldl). Each reading has name, range and unit
 * text views plus an editable value field. The layout also has a title include, a date, a hint and
 * a save view. Factories without a component argument pass DataBindingUtil's default component to
 * the overloads that take one. Those overloads call into ViewDataBinding, which supplies the
 * concrete binding object.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Abstract because a subclass must walk the view tree and hand every view to the protected
 * constructor. Fields are final, so a binding refers to one view tree for its whole life.
 */
public abstract class FragBloodComponentPrivatelBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; its own views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final CommonTitleBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvCidName;

  @NonNull
  public final AppCompatTextView tvCidRange;

  @NonNull
  public final AppCompatTextView tvCidUnit;

  /**
   * An AppCompatEditText, unlike the text views next to it, so the Cid value is the part the user
   * can type into; the same holds for the other four value fields.
   */
  @NonNull
  public final AppCompatEditText tvCidValue;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHdlName;

  @NonNull
  public final AppCompatTextView tvHdlRange;

  @NonNull
  public final AppCompatTextView tvHdlUnit;

  @NonNull
  public final AppCompatEditText tvHdlValue;

  @NonNull
  public final AppCompatTextView tvHint1;

  @NonNull
  public final AppCompatTextView tvLdlName;

  @NonNull
  public final AppCompatTextView tvLdlRange;

  @NonNull
  public final AppCompatTextView tvLdlUnit;

  @NonNull
  public final AppCompatEditText tvLdlValue;

  /**
   * Plain text view used as the save control; no click handling is wired in this class.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTagName;

  @NonNull
  public final AppCompatTextView tvTagRange;

  @NonNull
  public final AppCompatTextView tvTagUnit;

  @NonNull
  public final AppCompatEditText tvTagValue;

  @NonNull
  public final AppCompatTextView tvTchoName;

  @NonNull
  public final AppCompatTextView tvTchoRange;

  @NonNull
  public final AppCompatTextView tvTchoUnit;

  @NonNull
  public final AppCompatEditText tvTchoValue;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A subclass must pass each view in exactly this position. Swapping two views of the
   * same type would still compile but would put the wrong view in a field.
   */
  protected FragBloodComponentPrivatelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleBinding includeTitle, LinearLayoutCompat llContent,
      AppCompatTextView tvCidName, AppCompatTextView tvCidRange, AppCompatTextView tvCidUnit,
      AppCompatEditText tvCidValue, AppCompatTextView tvDate, AppCompatTextView tvHdlName,
      AppCompatTextView tvHdlRange, AppCompatTextView tvHdlUnit, AppCompatEditText tvHdlValue,
      AppCompatTextView tvHint1, AppCompatTextView tvLdlName, AppCompatTextView tvLdlRange,
      AppCompatTextView tvLdlUnit, AppCompatEditText tvLdlValue, AppCompatTextView tvSave,
      AppCompatTextView tvTagName, AppCompatTextView tvTagRange, AppCompatTextView tvTagUnit,
      AppCompatEditText tvTagValue, AppCompatTextView tvTchoName, AppCompatTextView tvTchoRange,
      AppCompatTextView tvTchoUnit, AppCompatEditText tvTchoValue) {
    // Registers the root and the number of observable fields the binding tracks before any field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llContent = llContent;
    this.tvCidName = tvCidName;
    this.tvCidRange = tvCidRange;
    this.tvCidUnit = tvCidUnit;
    this.tvCidValue = tvCidValue;
    this.tvDate = tvDate;
    this.tvHdlName = tvHdlName;
    this.tvHdlRange = tvHdlRange;
    this.tvHdlUnit = tvHdlUnit;
    this.tvHdlValue = tvHdlValue;
    this.tvHint1 = tvHint1;
    this.tvLdlName = tvLdlName;
    this.tvLdlRange = tvLdlRange;
    this.tvLdlUnit = tvLdlUnit;
    this.tvLdlValue = tvLdlValue;
    this.tvSave = tvSave;
    this.tvTagName = tvTagName;
    this.tvTagRange = tvTagRange;
    this.tvTagUnit = tvTagUnit;
    this.tvTagValue = tvTagValue;
    this.tvTchoName = tvTchoName;
    this.tvTchoRange = tvTchoRange;
    this.tvTchoUnit = tvTchoUnit;
    this.tvTchoValue = tvTchoValue;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null when it is false.
   */
  @NonNull
  public static FragBloodComponentPrivatelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_blood_component_privatel,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentPrivatelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and builds the binding in one step; the returned object's
    // fields already point at the new views.
    return ViewDataBinding.<FragBloodComponentPrivatelBinding>inflateInternal(inflater, R.layout.frag_blood_component_privatel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters from the layout's root element
   * are not applied to a parent.
   */
  @NonNull
  public static FragBloodComponentPrivatelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frag_blood_component_privatel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentPrivatelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parented overload with root null and attachToRoot false.
    return ViewDataBinding.<FragBloodComponentPrivatelBinding>inflateInternal(inflater, R.layout.frag_blood_component_privatel, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout; no new views are created.
   */
  @NonNull
  public static FragBloodComponentPrivatelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragBloodComponentPrivatelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding keyed by the layout id; the cast narrows it
    // to this type.
    return (FragBloodComponentPrivatelBinding)bind(component, view, R.layout.frag_blood_component_privatel);
  }
}
