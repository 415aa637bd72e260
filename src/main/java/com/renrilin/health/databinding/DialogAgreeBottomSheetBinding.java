/*
 * Holds typed references to the agree and terms texts of the dialog_agree_bottom_sheet layout.
 * inflate creates the layout and passes it to bind, which finds both children by id and throws
 * with the resource name of the first missing one.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogAgreeBottomSheetBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView tvAgree;
    @NonNull
    public final AppCompatTextView tvTerms;

    private DialogAgreeBottomSheetBinding(@NonNull LinearLayout rootView,
                                          @NonNull AppCompatTextView tvAgree,
                                          @NonNull AppCompatTextView tvTerms) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvTerms = tvTerms;
    }

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens on the next line, and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_agree_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreeBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each lookup, so if control leaves the block without returning,
            // id holds the first id whose view was not found.
            id = R.id.tvAgree;
            AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree != null) {
                id = R.id.tvTerms;
                AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
                if (tvTerms != null) {
                    // rootView must be a LinearLayout, or the cast throws ClassCastException.
                    return new DialogAgreeBottomSheetBinding((LinearLayout) rootView, tvAgree,
                            tvTerms);
                }
            }
        }
        // Example: a layout lacking tvTerms but having tvAgree gets an exception naming the
        // resource for R.id.tvTerms.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
