/*
 * Connects the blood component layout's views to the binding: it finds them all in one pass over
 * the layout, adopts the included empty-data binding as a child, and sets the click listener on
 * the left and right containers. Setters and child changes OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, applies only the work they select,
 * and then runs the child's pending bindings. The constructor ends with invalidateAll, so the
 * first pass sets the listener even if setOnClick is never called.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ActivityBloodComponentBindingImpl extends ActivityBloodComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; the subtree at slot 1 holds the common_empty_data include, whose
        // binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_data"},
            new int[] {6},
            new int[] {R.layout.common_empty_data});
        // Slots for views found by their id; slots 0 to 3 have no entry here, so mapBindings finds
        // them from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_title, 4);
        sViewsWithIds.put(R.id.include_date, 5);
        sViewsWithIds.put(R.id.bodyfat_chart, 7);
        sViewsWithIds.put(R.id.acid_chart, 8);
        sViewsWithIds.put(R.id.ll_bg, 9);
        sViewsWithIds.put(R.id.iv_bodyfat, 10);
        sViewsWithIds.put(R.id.tv_bodyfat, 11);
        sViewsWithIds.put(R.id.iv_acid, 12);
        sViewsWithIds.put(R.id.tv_acid, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityBloodComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityBloodComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for emptyView, matching case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.renrilin.health.widget.BloodComponentAcidChartView) bindings[8]
            , (com.renrilin.health.widget.BloodComponentChartView) bindings[7]
            , (bindings[4] != null) ? CommonTitleBinding.bind((android.view.View) bindings[4]) : null
            , (CommonEmptyDataBinding) bindings[6]
            , (bindings[5] != null) ? CommomDateLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        // Makes emptyView a child, so a change it reports reaches onFieldChange as field 0 and its
        // lifecycle owner follows this binding.
        setContainedBinding(this.emptyView);
        // Clears the tags mapBindings used to find these views, which leaves setTag free for other
        // code.
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later DataBindingUtil.getBinding on the root
        // returns this instance instead of scanning again.
        setRootTag(root);
        // Must run after every field is assigned, because it touches emptyView and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also clears the all-ones starting value;
                // 0x4 is the bit that requests a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the child so its views are rebuilt too, not only the listeners here.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the child counts as pending here, because this binding's pass is what
        // runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the id that setOnClick passes to notifyPropertyChanged. Any other id returns false
        // so the caller knows the variable is not part of this layout; a value of the wrong type
        // throws ClassCastException on the cast.
        if (35 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // The field is stored before the bit is set, so the pass reading mOnClick always sees this
        // value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData used inside the empty-data layout is observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((CommonEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(CommonEmptyDataBinding EmptyView, int fieldId) {
        // Only whole-object change reports mark emptyView dirty; reports for a single property
        // return false and cause no rebind.
        if (fieldId == com.renrilin.health.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 covers onClick (0x2) and full rebind (0x4). After invalidateAll the flags are 0x4,
        // and 0x4 & 0x6 is nonzero, so the listeners are set. An emptyView change alone (0x1)
        // gives 0x1 & 0x6 = 0 and leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llLeft.setOnClickListener(onClick);
            this.llRight.setOnClickListener(onClick);
        }
        // Runs even when no local bit is set, so changes in the child still reach its views.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
