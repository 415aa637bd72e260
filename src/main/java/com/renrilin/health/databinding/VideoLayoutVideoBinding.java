/*
 * Binds the video_layout_video layout: a RelativeLayout root holding an image view, a BlurView
 * from the blurview library, an AppCompatImageView and a nested RelativeLayout. inflate builds the
 * tree without attaching it, optionally adds it to a parent, and passes it to bind. bind resolves
 * the four children by id in a fixed order and stops at the first miss, throwing with that id's
 * resource name.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

import eightbitlab.com.blurview.BlurView;

public final class VideoLayoutVideoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final AppCompatImageView ivBlur;

    @NonNull
    public final RelativeLayout surfaceContainer;

    private VideoLayoutVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTiny,
            @NonNull BlurView blurView, @NonNull AppCompatImageView ivBlur,
            @NonNull RelativeLayout surfaceContainer) {
        this.rootView = rootView;
        this.backTiny = backTiny;
        this.blurView = blurView;
        this.ivBlur = ivBlur;
        this.surfaceContainer = surfaceContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes produce no layout params, and the view
        // is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_layout_video, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoLayoutVideoBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        // Lookup order decides the error: if iv_blur and surface_container are both missing, id
        // still holds iv_blur when the break fires, so only iv_blur is reported.
        missingId: {
            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.iv_blur;
            AppCompatImageView ivBlur = ViewBindings.findChildViewById(rootView, id);
            if (ivBlur == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws
            // ClassCastException.
            return new VideoLayoutVideoBinding((RelativeLayout) rootView, backTiny, blurView,
                    ivBlur, surfaceContainer);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // id precisely.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
