/*
 * Concrete binding for item_watch_window with no variables: it maps the image and name views by id
 * and keeps only the dirty-flag bookkeeping the base class requires. Construction maps the views,
 * resets the root tag, attaches itself to the root and schedules one pass, and that pass only
 * clears the flag.
 */
package com.renrilin.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

public class ItemWatchWindowBindingImpl extends ItemWatchWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids are found by id and placed in slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_watch_window, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemWatchWindowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the root plus the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWatchWindowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView,
                                       @NonNull Object[] bindings) {
        super(bindingComponent, rootView, 0, (ImageView) bindings[1], (TextView) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing else can become dirty.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so callers get true whatever they
        // pass.
        boolean isBinded = true;
        return isBinded;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only clears the flag, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

}
