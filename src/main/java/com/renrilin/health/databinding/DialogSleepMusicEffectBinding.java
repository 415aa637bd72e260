/*
 * Gives typed access to the views of the dialog_sleep_music_effect layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind, or a caller
 * passes an existing tree to bind directly. bind looks up nine child views by id, and only when
 * every lookup succeeds does it call the private constructor, which stores them in final fields. A
 * missing view stops binding with a NullPointerException naming that id, so a built instance never
 * holds a null view.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;
import com.renrilin.health.widget.PlayerRoundGSYVideoPlayer;

public final class DialogSleepMusicEffectBinding implements ViewBinding {
    /**
     * Kept private; getRoot hands back this same RelativeLayout so callers can add the whole tree
     * to a window or parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivFirstFrame;

    @NonNull
    public final LinearLayoutCompat llStepOne;

    @NonNull
    public final LinearLayoutCompat llStepTwo;

    @NonNull
    public final AppCompatSeekBar seekbar;

    /**
     * The local variable in bind has this project class as its type, so a view of another class
     * under standard_video_player fails with ClassCastException rather than the missing-id
     * exception.
     */
    @NonNull
    public final PlayerRoundGSYVideoPlayer standardVideoPlayer;

    @NonNull
    public final AppCompatTextView tvContinue;

    @NonNull
    public final AppCompatTextView tvEffectName;

    @NonNull
    public final AppCompatTextView tvOtherEffect;

    @NonNull
    public final AppCompatTextView tvSelect;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked for null.
     */
    private DialogSleepMusicEffectBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivFirstFrame, @NonNull LinearLayoutCompat llStepOne,
            @NonNull LinearLayoutCompat llStepTwo, @NonNull AppCompatSeekBar seekbar,
            @NonNull PlayerRoundGSYVideoPlayer standardVideoPlayer,
            @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvEffectName,
            @NonNull AppCompatTextView tvOtherEffect, @NonNull AppCompatTextView tvSelect) {
        this.rootView = rootView;
        this.ivFirstFrame = ivFirstFrame;
        this.llStepOne = llStepOne;
        this.llStepTwo = llStepTwo;
        this.seekbar = seekbar;
        this.standardVideoPlayer = standardVideoPlayer;
        this.tvContinue = tvContinue;
        this.tvEffectName = tvEffectName;
        this.tvOtherEffect = tvOtherEffect;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepMusicEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no parent-derived layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepMusicEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true. The parent is given only so
        // the root's layout attributes become params for that parent type. Attaching happens by
        // hand just below, so the same root reaches bind either way.
        View root = inflater.inflate(R.layout.dialog_sleep_music_effect, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepMusicEffectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes id before searching, so after a break id still holds the id that
        // failed. Example: if iv_first_frame and ll_step_one resolve but ll_step_two does not, the
        // block exits with id = R.id.ll_step_two and the later lookups never run. Only the first
        // missing view is reported.
        missingId: {
            id = R.id.iv_first_frame;
            AppCompatImageView ivFirstFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstFrame == null) {
                break missingId;
            }

            id = R.id.ll_step_one;
            LinearLayoutCompat llStepOne = ViewBindings.findChildViewById(rootView, id);
            if (llStepOne == null) {
                break missingId;
            }

            id = R.id.ll_step_two;
            LinearLayoutCompat llStepTwo = ViewBindings.findChildViewById(rootView, id);
            if (llStepTwo == null) {
                break missingId;
            }

            id = R.id.seekbar;
            AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
            if (seekbar == null) {
                break missingId;
            }

            id = R.id.standard_video_player;
            PlayerRoundGSYVideoPlayer standardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (standardVideoPlayer == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.tv_effect_name;
            AppCompatTextView tvEffectName = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectName == null) {
                break missingId;
            }

            id = R.id.tv_other_effect;
            AppCompatTextView tvOtherEffect = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherEffect == null) {
                break missingId;
            }

            id = R.id.tv_select;
            AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view; the cast throws ClassCastException
            // if rootView is not a RelativeLayout.
            return new DialogSleepMusicEffectBinding((RelativeLayout) rootView, ivFirstFrame,
                    llStepOne, llStepTwo, seekbar, standardVideoPlayer, tvContinue, tvEffectName,
                    tvOtherEffect, tvSelect);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for
        // example ending in id/ll_step_two, so the message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
