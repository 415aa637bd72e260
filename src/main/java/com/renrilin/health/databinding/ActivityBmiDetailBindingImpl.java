/*
 * Concrete binding for activity_bmi_detail that maps the inflated view tree into the parent's
 * fields and copies variable values onto the views. Each setter stores its value, sets one bit in
 * mDirtyFlags under a lock, notifies observers and requests a rebind. executeBindings later takes
 * the mask and clears it, updates only the views whose bit or the full-refresh bit 0x80 is set,
 * and then flushes the two included seek bar bindings. invalidateAll sets only 0x80, which makes
 * every branch of executeBindings run once.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityBmiDetailBindingImpl extends ActivityBmiDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twenty slots, one for each bindings[] index from 0 to 19; slots 6 and 7 hold
    // include_seek_bar children nested inside the containers at slots 2 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(2, 
            new String[] {"include_seek_bar"},
            new int[] {6},
            new int[] {R.layout.include_seek_bar});
    sIncludes.setIncludes(4, 
            new String[] {"include_seek_bar"},
            new int[] {7},
            new int[] {R.layout.include_seek_bar});
    // Views found by id take slots 8 to 19; the root, the containers, the includes and the views
    // with expressions fill slots 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 8);
    sViewsWithIds.put(R.id.card_view_bmi, 9);
    sViewsWithIds.put(R.id.tv_bmi, 10);
    sViewsWithIds.put(R.id.tv_bmi_tag, 11);
    sViewsWithIds.put(R.id.tv_bmi_explain, 12);
    sViewsWithIds.put(R.id.tv_bmi_explain_2, 13);
    sViewsWithIds.put(R.id.iv_bmi_1, 14);
    sViewsWithIds.put(R.id.tv_body_fat, 15);
    sViewsWithIds.put(R.id.tv_body_fat_tag, 16);
    sViewsWithIds.put(R.id.tv_body_fat_explain, 17);
    sViewsWithIds.put(R.id.tv_body_fat_explain_2, 18);
    sViewsWithIds.put(R.id.iv_bmi_2, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

  /**
   * mapBindings walks the root once and fills a 20-entry array indexed by the slot numbers set up
   * above.
   */
  public ActivityBmiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityBmiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local observable fields, one per included binding, matching ids 0 and
    // 1 in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.cardview.widget.CardView) bindings[9]
      , (com.renrilin.health.databinding.IncludeSeekBarBinding) bindings[6]
      , (com.renrilin.health.databinding.IncludeSeekBarBinding) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    // Marks each included binding as contained by this one, so its rebind requests go through this
    // binding instead of running on their own.
    setContainedBinding(this.includeSeekbarBmi);
    setContainedBinding(this.includeSeekbarBodyFat);
    // Clears the binding tags that mapBindings used to locate these views, so those tags do not
    // stay on the live views.
    this.ivBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvBmiValue.setTag(null);
    this.tvBodyFatValue.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view finds this instance.
    setRootTag(root);
    // Schedules the first full bind, so the labels, percents and texts are set once even if no
    // setter is ever called.
    invalidateAll();
  }

  /**
   * Replaces the mask with 0x80 instead of ORing bits in, since that one bit already makes every
   * branch of executeBindings run; the included bindings are invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    includeSeekbarBmi.invalidateAll();
    includeSeekbarBodyFat.invalidateAll();
    requestRebind();
  }

  /**
   * Reads the mask under the same lock the setters use, then asks both included bindings, because
   * work pending in either still counts as pending here.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeSeekbarBmi.hasPendingBindings()) {
        return true;
    }
    if (includeSeekbarBodyFat.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setBodyfatp((Float) variable);
    }
    else if (7 == variableId) {
      setBmi((String) variable);
    }
    else if (9 == variableId) {
      setBodyfat((String) variable);
    }
    else if (35 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else if (8 == variableId) {
      setBmip((Float) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows the same order: store the field, set its bit under the lock, notify the
   * property id, then request a rebind. This one uses bit 0x4 and id 10.
   */
  public void setBodyfatp(@Nullable Float Bodyfatp) {
    this.mBodyfatp = Bodyfatp;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  /**
   * Bit 0x8 and id 7; executeBindings then rewrites tvBmiValue.
   */
  public void setBmi(@Nullable String Bmi) {
    this.mBmi = Bmi;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setBodyfat(@Nullable String Bodyfat) {
    this.mBodyfat = Bodyfat;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  /**
   * Bit 0x20 and id 35; executeBindings then sets the listener on ivBack.
   */
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  /**
   * Bit 0x40 and id 8; executeBindings then passes the value to the BMI seek bar.
   */
  public void setBmip(@Nullable Float Bmip) {
    this.mBmip = Bmip;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeSeekbarBmi.setLifecycleOwner(lifecycleOwner);
    this.includeSeekbarBodyFat.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludeSeekbarBmi((com.renrilin.health.databinding.IncludeSeekBarBinding) object, fieldId);
        case 1 :
            return onChangeIncludeSeekbarBodyFat((com.renrilin.health.databinding.IncludeSeekBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 counts: it sets bit 0x1 and returns true so a rebind follows, and any other
   * property id is ignored.
   */
  private boolean onChangeIncludeSeekbarBmi(com.renrilin.health.databinding.IncludeSeekBarBinding IncludeSeekbarBmi, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  /**
   * Same as the BMI case but sets bit 0x2.
   */
  private boolean onChangeIncludeSeekbarBodyFat(com.renrilin.health.databinding.IncludeSeekBarBinding IncludeSeekbarBodyFat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are read outside the lock, so each pass uses whatever values are stored at this
    // moment.
    java.lang.Float bodyfatp = mBodyfatp;
    java.lang.String bmi = mBmi;
    java.lang.String bodyfat = mBodyfat;
    android.view.View.OnClickListener onClick = mOnClick;
    java.lang.Float bmip = mBmip;

    // 0xc0 is bmip (0x40) or full refresh (0x80). After setBmip alone the mask is 0x40: 0x40 &
    // 0xc0 is nonzero, so this runs, while 0x40 & 0x84 is 0, so the body-fat bar is skipped.
    if ((dirtyFlags & 0xc0L) != 0) {
        this.includeSeekbarBmi.setPercent(bmip);
    }
    // 0x84 combines bodyfatp (0x4) with full refresh (0x80).
    if ((dirtyFlags & 0x84L) != 0) {
        this.includeSeekbarBodyFat.setPercent(bodyfatp);
    }
    // 0xa0 combines onClick (0x20) with full refresh (0x80); a null listener is passed on
    // unchanged.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.ivBack.setOnClickListener(onClick);
    }
    // 0x88 combines bmi (0x8) with full refresh; the adapter leaves the view untouched when the
    // text has not changed.
    if ((dirtyFlags & 0x88L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBmiValue, bmi);
    }
    // 0x90 combines bodyfat (0x10) with full refresh.
    if ((dirtyFlags & 0x90L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyFatValue, bodyfat);
    }
    // The low, normal and high labels come from string resources and depend on no variable, so
    // only a full refresh sets them.
    if ((dirtyFlags & 0x80L) != 0) {
        this.includeSeekbarBmi.setOne(getRoot().getResources().getString(R.string.bmi_low));
        this.includeSeekbarBmi.setThree(getRoot().getResources().getString(R.string.bmi_high));
        this.includeSeekbarBmi.setTwo(getRoot().getResources().getString(R.string.bmi_normal));
        this.includeSeekbarBodyFat.setOne(getRoot().getResources().getString(R.string.body_fat_low));
        this.includeSeekbarBodyFat.setThree(getRoot().getResources().getString(R.string.body_fat_high));
        this.includeSeekbarBodyFat.setTwo(getRoot().getResources().getString(R.string.body_fat_normal));
    }
    // Runs the included bindings' pending work now, so the percents and labels set above reach
    // both bars in this same pass.
    executeBindingsOn(includeSeekbarBmi);
    executeBindingsOn(includeSeekbarBodyFat);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSeekbarBmi
      flag 1 (0x2L): includeSeekbarBodyFat
      flag 2 (0x4L): bodyfatp
      flag 3 (0x8L): bmi
      flag 4 (0x10L): bodyfat
      flag 5 (0x20L): onClick
      flag 6 (0x40L): bmip
      flag 7 (0x80L): null
    flag mapping end*/
}
