/*
 * Holds typed references to the views of the common_title layout: a title bar with a back icon, a
 * title, and two right-hand icons in a container. inflate creates the layout and hands it to bind.
 * bind looks up each required child by id and throws with the missing id's resource name if any
 * child is absent. The root FrameLayout itself serves as flToolbar.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class CommonTitleBinding implements ViewBinding {

    /**
     * The root view itself; bind passes rootView both as the root and as this field.
     */
    @NonNull
    public final FrameLayout flToolbar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivTitleRight1;
    @NonNull
    public final ImageView ivTitleRight2;
    @NonNull
    public final LinearLayout llTitleRight;
    @NonNull
    public final TextView tvTitle;

    private CommonTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flToolbar,
                               @NonNull ImageView ivBack,
                               @NonNull ImageView ivTitleRight1,
                               @NonNull ImageView ivTitleRight2,
                               @NonNull LinearLayout llTitleRight,
                               @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flToolbar = flToolbar;
        this.ivBack = ivBack;
        this.ivTitleRight1 = ivTitleRight1;
        this.ivTitleRight2 = ivTitleRight2;
        this.llTitleRight = llTitleRight;
        this.tvTitle = tvTitle;
    }

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, and attaching is done by hand below;
        // when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.common_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when one fails and control falls out of the block, id
        // still holds the first missing view's id.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv_title_right_1;
                ImageView ivTitleRight1 = ViewBindings.findChildViewById(rootView, id);
                if (ivTitleRight1 != null) {
                    id = R.id.iv_title_right_2;
                    ImageView ivTitleRight2 = ViewBindings.findChildViewById(rootView, id);
                    if (ivTitleRight2 != null) {
                        id = R.id.ll_title_right;
                        LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
                        if (llTitleRight != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                // rootView must be a FrameLayout, otherwise the cast throws
                                // ClassCastException.
                                return new CommonTitleBinding((FrameLayout) rootView, (FrameLayout) rootView,
                                        ivBack,
                                        ivTitleRight1,
                                        ivTitleRight2,
                                        llTitleRight,
                                        tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. Example: if iv_back is found but
        // iv_title_right_1 is not, id holds R.id.iv_title_right_1 and its resource name ends the
        // message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
