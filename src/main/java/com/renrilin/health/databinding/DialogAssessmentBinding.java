/*
 * Holds a typed reference to the confirm button of the dialog_assessment layout. inflate creates
 * the layout and passes it to bind, which finds the button by id or throws with its resource name.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogAssessmentBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton btnConfirm;

    private DialogAssessmentBinding(@NonNull FrameLayout rootView,
                                    @NonNull AppCompatButton btnConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand on the next line, and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_assessment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAssessmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so the failure path below can name it.
            id = R.id.btn_confirm;
            AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                // rootView must be a FrameLayout, otherwise the cast throws ClassCastException.
                return new DialogAssessmentBinding((FrameLayout) rootView, btnConfirm);
            }
        }
        // Reached only when btn_confirm is absent; the message ends with that id's resource name.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
