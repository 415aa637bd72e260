/*
 * Gives typed access to the title, remark and state text views of the item_magnetic_moxibustion
 * layout. It declares no layout variable, so callers write those views directly. The inflate and
 * bind methods pass the layout id to ViewDataBinding, which builds the concrete subclass; the
 * subclass finds the three views and passes them to the constructor.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for item_magnetic_moxibustion: a plan row with title, remark and state.
 */
public abstract class ItemMagneticMoxibustionBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtRemark;

    @NonNull
    public final TextView txtState;

    @NonNull
    public final TextView txtTitle;

    /**
     * Parameters follow the field order remark, state, title, which is why the subclass passes
     * slot 2 first.
     */
    protected ItemMagneticMoxibustionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtRemark, TextView txtState, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtRemark = txtRemark;
        this.txtState = txtState;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses the default component. With attachToRoot false, attaching the view is left to the
     * caller.
     */
    @NonNull
    public static ItemMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMagneticMoxibustionBinding>inflateInternal(inflater, R.layout.item_magnetic_moxibustion, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view gets no parent layout params and is not attached.
     */
    @NonNull
    public static ItemMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagneticMoxibustionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMagneticMoxibustionBinding>inflateInternal(inflater, R.layout.item_magnetic_moxibustion, null, false, component);
    }

    /**
     * Behaves like the deprecated overload called with the default component.
     */
    public static ItemMagneticMoxibustionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMagneticMoxibustionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_magnetic_moxibustion.
        return (ItemMagneticMoxibustionBinding)bind(component, view, R.layout.item_magnetic_moxibustion);
    }
}
