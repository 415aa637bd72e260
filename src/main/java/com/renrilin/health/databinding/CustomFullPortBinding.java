/*
 * Holds typed references to the back button and the name text of the custom_full_port layout.
 * inflate creates the layout and passes it to bind, which looks up both children by id and throws
 * with the resource name of the first one missing.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class CustomFullPortBinding implements ViewBinding {

    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvAccessName;

    private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
                                  @NonNull TextView tvAccessName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvAccessName = tvAccessName;
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached by the inflater itself; parent.addView runs only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.custom_full_port, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomFullPortBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id is stored before its lookup, so after a failed lookup it names the view that
            // was missing.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.tv_access_name;
                TextView tvAccessName = ViewBindings.findChildViewById(rootView, id);
                if (tvAccessName != null) {
                    // rootView must be a RelativeLayout, or the cast throws ClassCastException.
                    return new CustomFullPortBinding((RelativeLayout) rootView, btnBack,
                            tvAccessName);
                }
            }
        }
        // Example: if btn_back exists but tv_access_name does not, the exception reports the
        // resource name for R.id.tv_access_name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
