/*
 * Binds the video_sleep_music_layout_video layout to its RelativeLayout root, an ImageView and a
 * nested RelativeLayout. The inflate overloads produce an unattached view tree, add it to a parent
 * when asked, and hand it to bind. bind checks the two children in order and throws, naming the
 * first id it cannot find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class VideoSleepMusicLayoutVideoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final RelativeLayout surfaceContainer;

    private VideoSleepMusicLayoutVideoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backTiny, @NonNull RelativeLayout surfaceContainer) {
        this.rootView = rootView;
        this.backTiny = backTiny;
        this.surfaceContainer = surfaceContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoSleepMusicLayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view stays detached, and the root element's layout attributes give
        // no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoSleepMusicLayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root, which bind needs, while a
        // non-null parent still shapes its layout params.
        View root = inflater.inflate(R.layout.video_sleep_music_layout_video, parent, false);
        if (attachToParent) {
            // Only runs when attachToParent is true, so that flag requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoSleepMusicLayoutVideoBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        // If back_tiny is missing, the break fires before surface_container is checked, so the
        // message names back_tiny alone.
        missingId: {
            id = R.id.back_tiny;
            ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.surface_container;
            RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (surfaceContainer == null) {
                break missingId;
            }

            return new VideoSleepMusicLayoutVideoBinding((RelativeLayout) rootView, backTiny,
                    surfaceContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
