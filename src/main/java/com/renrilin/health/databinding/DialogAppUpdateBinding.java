/*
 * Holds typed references to the four texts of the dialog_app_update layout: cancel, update, update
 * message and version name. inflate creates the layout and passes it to bind. bind resolves the
 * four children in a fixed order, and the first one that is absent stops the search. That view's
 * resource name goes into a NullPointerException.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogAppUpdateBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvUpdate;
    @NonNull
    public final AppCompatTextView tvUpdateMsg;
    @NonNull
    public final AppCompatTextView tvVersionName;

    private DialogAppUpdateBinding(@NonNull LinearLayoutCompat rootView,
                                   @NonNull AppCompatTextView tvCancel,
                                   @NonNull AppCompatTextView tvUpdate,
                                   @NonNull AppCompatTextView tvUpdateMsg,
                                   @NonNull AppCompatTextView tvVersionName) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvUpdate = tvUpdate;
        this.tvUpdateMsg = tvUpdateMsg;
        this.tvVersionName = tvVersionName;
    }

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the dialog view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order cancel, update, message, version name; id is set before
            // each, so it always names the view being searched for when one is missing.
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_update;
                AppCompatTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
                if (tvUpdate != null) {
                    id = R.id.tv_update_msg;
                    AppCompatTextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
                    if (tvUpdateMsg != null) {
                        id = R.id.tv_version_name;
                        AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
                        if (tvVersionName != null) {
                            // rootView must be a LinearLayoutCompat, otherwise the cast throws
                            // ClassCastException.
                            return new DialogAppUpdateBinding((LinearLayoutCompat) rootView, tvCancel,
                                    tvUpdate,
                                    tvUpdateMsg,
                                    tvVersionName);
                        }
                    }
                }
            }
        }
        // Example: if tv_cancel and tv_update are found but tv_update_msg is not, id still holds
        // R.id.tv_update_msg, and tv_version_name is never looked up.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
