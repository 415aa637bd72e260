/*
 * Binds the view_progress layout, which exposes only its RelativeLayout root and no child views.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ViewProgressBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    private ViewProgressBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the view stays detached and its root's layout attributes give
        // no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_progress, parent, false);
        if (attachToParent) {
            // Runs when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation besides the cast
        // below, which throws ClassCastException for a root that is not a RelativeLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewProgressBinding((RelativeLayout) rootView);
    }
}
