/*
 * Gives typed access to the six child views of the dialog_sleep_music_share layout: three
 * ConstraintLayout containers and three images, under a RelativeLayout root. The inflate overloads
 * create the tree and pass it to bind. bind finds each view by id and builds the instance only
 * when all six exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogSleepMusicShareBinding implements ViewBinding {
    /**
     * Private; getRoot returns it unchanged for callers that need the whole tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clShareFriend;

    @NonNull
    public final ConstraintLayout clShareLocal;

    @NonNull
    public final ConstraintLayout clShareWechat;

    @NonNull
    public final AppCompatImageView ivShareOne;

    @NonNull
    public final AppCompatImageView ivShareThree;

    @NonNull
    public final AppCompatImageView ivShareTwo;

    /**
     * Only bind calls this, in the same order as the parameters. The three ConstraintLayouts and
     * the three image views each share a type, so a swapped argument would compile silently.
     */
    private DialogSleepMusicShareBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clShareFriend, @NonNull ConstraintLayout clShareLocal,
            @NonNull ConstraintLayout clShareWechat, @NonNull AppCompatImageView ivShareOne,
            @NonNull AppCompatImageView ivShareThree, @NonNull AppCompatImageView ivShareTwo) {
        this.rootView = rootView;
        this.clShareFriend = clShareFriend;
        this.clShareLocal = clShareLocal;
        this.clShareWechat = clShareWechat;
        this.ivShareOne = ivShareOne;
        this.ivShareThree = ivShareThree;
        this.ivShareTwo = ivShareTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepMusicShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. The parent, when given, only shapes the root's layout
        // params. Attachment is done below so bind gets the root in both cases.
        View root = inflater.inflate(R.layout.dialog_sleep_music_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepMusicShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in declaration order, and id is set before each one, so the break leaves id
        // on the failing lookup. Example: with cl_share_local absent, id ends as
        // R.id.cl_share_local and the four later lookups do not run.
        missingId: {
            id = R.id.cl_share_friend;
            ConstraintLayout clShareFriend = ViewBindings.findChildViewById(rootView, id);
            if (clShareFriend == null) {
                break missingId;
            }

            id = R.id.cl_share_local;
            ConstraintLayout clShareLocal = ViewBindings.findChildViewById(rootView, id);
            if (clShareLocal == null) {
                break missingId;
            }

            id = R.id.cl_share_wechat;
            ConstraintLayout clShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (clShareWechat == null) {
                break missingId;
            }

            id = R.id.iv_share_one;
            AppCompatImageView ivShareOne = ViewBindings.findChildViewById(rootView, id);
            if (ivShareOne == null) {
                break missingId;
            }

            id = R.id.iv_share_three;
            AppCompatImageView ivShareThree = ViewBindings.findChildViewById(rootView, id);
            if (ivShareThree == null) {
                break missingId;
            }

            id = R.id.iv_share_two;
            AppCompatImageView ivShareTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivShareTwo == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast requires the root to be a
            // RelativeLayout.
            return new DialogSleepMusicShareBinding((RelativeLayout) rootView, clShareFriend,
                    clShareLocal, clShareWechat, ivShareOne, ivShareThree, ivShareTwo);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
