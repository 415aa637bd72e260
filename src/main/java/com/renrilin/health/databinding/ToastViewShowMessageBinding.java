/*
 * Binds the toast_view_show_message layout to its root FrameLayout and the one TextView inside it.
 * The inflate overloads create the view tree and pass it to bind, which resolves the TextView by
 * id and throws, naming the id, when it is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ToastViewShowMessageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvShowBtMessage;

    private ToastViewShowMessageBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvShowBtMessage) {
        this.rootView = rootView;
        this.tvShowBtMessage = tvShowBtMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastViewShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root element's layout attributes yield no layout
        // params and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastViewShowMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout's own root rather than
        // the parent. Adding is done by hand when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.toast_view_show_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastViewShowMessageBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        missingId: {
            id = R.id.tv_show_bt_message;
            TextView tvShowBtMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvShowBtMessage == null) {
                break missingId;
            }

            // bind throws ClassCastException when given a root that is not a FrameLayout.
            return new ToastViewShowMessageBinding((FrameLayout) rootView, tvShowBtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
