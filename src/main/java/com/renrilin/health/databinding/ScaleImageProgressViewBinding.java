/*
 * Wraps the scale_image_progress_view layout in a binding that holds no view fields and no
 * variables, so its use lies in the inflate and bind entry points. inflate builds the layout, and
 * bind wraps an existing tree. Both go through the data-binding runtime, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that name the
 * layout.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for scale_image_progress_view, with no views or variables of its own.
 */
public abstract class ScaleImageProgressViewBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding; a subclass chooses _localFieldCount.
     */
    protected ScaleImageProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScaleImageProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScaleImageProgressViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScaleImageProgressViewBinding>inflateInternal(inflater, R.layout.scale_image_progress_view, root, attachToRoot, component);
    }

    @NonNull
    public static ScaleImageProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScaleImageProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree comes back unattached and without layout params
        // from a container.
        return ViewDataBinding.<ScaleImageProgressViewBinding>inflateInternal(inflater, R.layout.scale_image_progress_view, null, false, component);
    }

    public static ScaleImageProgressViewBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument bind performs the cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScaleImageProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from scale_image_progress_view.
        return (ScaleImageProgressViewBinding)bind(component, view, R.layout.scale_image_progress_view);
    }
}
