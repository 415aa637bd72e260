/*
 * Gives typed access to four TextViews in the dialog_sleep_tips_show layout, under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind resolves each view by id before
 * constructing the binding, and throws a NullPointerException naming the first id it cannot find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogSleepTipsShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * tv_cancel, tv_tips and tv_title reuse the id names seen in DialogSleepTipBinding. Each
     * binding searches only under its own root, so the two do not clash.
     */
    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private DialogSleepTipsShowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
            @NonNull TextView tvCancel, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvCancel = tvCancel;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepTipsShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepTipsShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the optional parent only fixes the type of layout params. A
        // true attachToParent then adds the root below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sleep_tips_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepTipsShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id records the lookup in progress, so on a break it identifies the view that was
        // missing. Example: if tv_agree exists but tv_cancel does not, id is R.id.tv_cancel and
        // the two later lookups are skipped.
        missingId: {
            id = R.id.tv_agree;
            TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with all four views found; the root must be a LinearLayout for the cast
            // to pass.
            return new DialogSleepTipsShowBinding((LinearLayout) rootView, tvAgree, tvCancel, tvTips,
                    tvTitle);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
