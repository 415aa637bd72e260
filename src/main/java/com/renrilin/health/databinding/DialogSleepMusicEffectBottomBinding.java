/*
 * Gives typed access to the twelve child views of the dialog_sleep_music_effect_bottom layout,
 * whose root is a RelativeLayout. The views fall into three sets with One, Two and Three in their
 * names: a ConstraintLayout, an image, a select image and a name text each. The inflate overloads
 * build the tree and pass it to bind. bind finds every view by id and only then calls the private
 * constructor. If any id is absent, bind throws a NullPointerException naming the first one it
 * missed, and no instance is made.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class DialogSleepMusicEffectBottomBinding implements ViewBinding {
    /**
     * Reached only through getRoot, which returns this same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The three container fields are declared in alphabetical order, so Three comes before Two
     * here and in the constructor.
     */
    @NonNull
    public final ConstraintLayout clMusicOne;

    @NonNull
    public final ConstraintLayout clMusicThree;

    @NonNull
    public final ConstraintLayout clMusicTwo;

    /**
     * The image fields follow the same alphabetical order. ivMusicSelect has no suffix, while its
     * siblings end in Three and Two.
     */
    @NonNull
    public final AppCompatImageView ivMusicOne;

    @NonNull
    public final AppCompatImageView ivMusicSelect;

    @NonNull
    public final AppCompatImageView ivMusicSelectThree;

    @NonNull
    public final AppCompatImageView ivMusicSelectTwo;

    @NonNull
    public final AppCompatImageView ivMusicThree;

    @NonNull
    public final AppCompatImageView ivMusicTwo;

    /**
     * tvMusicName likewise has no suffix beside tvMusicNameThree and tvMusicNameTwo. Match on the
     * ids in bind, not on the name pattern.
     */
    @NonNull
    public final AppCompatTextView tvMusicName;

    @NonNull
    public final AppCompatTextView tvMusicNameThree;

    @NonNull
    public final AppCompatTextView tvMusicNameTwo;

    /**
     * The parameter order must match the argument order in bind. Many neighbours share a type, for
     * example the three ConstraintLayouts and six image views, so swapping two of them would still
     * compile but wire the wrong views.
     */
    private DialogSleepMusicEffectBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clMusicOne, @NonNull ConstraintLayout clMusicThree,
            @NonNull ConstraintLayout clMusicTwo, @NonNull AppCompatImageView ivMusicOne,
            @NonNull AppCompatImageView ivMusicSelect, @NonNull AppCompatImageView ivMusicSelectThree,
            @NonNull AppCompatImageView ivMusicSelectTwo, @NonNull AppCompatImageView ivMusicThree,
            @NonNull AppCompatImageView ivMusicTwo, @NonNull AppCompatTextView tvMusicName,
            @NonNull AppCompatTextView tvMusicNameThree,
            @NonNull AppCompatTextView tvMusicNameTwo) {
        this.rootView = rootView;
        this.clMusicOne = clMusicOne;
        this.clMusicThree = clMusicThree;
        this.clMusicTwo = clMusicTwo;
        this.ivMusicOne = ivMusicOne;
        this.ivMusicSelect = ivMusicSelect;
        this.ivMusicSelectThree = ivMusicSelectThree;
        this.ivMusicSelectTwo = ivMusicSelectTwo;
        this.ivMusicThree = ivMusicThree;
        this.ivMusicTwo = ivMusicTwo;
        this.tvMusicName = tvMusicName;
        this.tvMusicNameThree = tvMusicNameThree;
        this.tvMusicNameTwo = tvMusicNameTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepMusicEffectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepMusicEffectBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. The parent only supplies the type of layout params.
        // The manual addView below does the attaching, so bind always receives the inflated root
        // itself.
        View root = inflater.inflate(R.layout.dialog_sleep_music_effect_bottom, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepMusicEffectBottomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Twelve lookups run in this order, and the first null leaves the block with id still set
        // to that lookup's id. Example: if all three containers and iv_music_one exist but
        // iv_music_select does not, id ends as R.id.iv_music_select and the remaining seven
        // lookups are skipped.
        missingId: {
            id = R.id.cl_music_one;
            ConstraintLayout clMusicOne = ViewBindings.findChildViewById(rootView, id);
            if (clMusicOne == null) {
                break missingId;
            }

            id = R.id.cl_music_three;
            ConstraintLayout clMusicThree = ViewBindings.findChildViewById(rootView, id);
            if (clMusicThree == null) {
                break missingId;
            }

            id = R.id.cl_music_two;
            ConstraintLayout clMusicTwo = ViewBindings.findChildViewById(rootView, id);
            if (clMusicTwo == null) {
                break missingId;
            }

            id = R.id.iv_music_one;
            AppCompatImageView ivMusicOne = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicOne == null) {
                break missingId;
            }

            id = R.id.iv_music_select;
            AppCompatImageView ivMusicSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSelect == null) {
                break missingId;
            }

            id = R.id.iv_music_select_three;
            AppCompatImageView ivMusicSelectThree = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSelectThree == null) {
                break missingId;
            }

            id = R.id.iv_music_select_two;
            AppCompatImageView ivMusicSelectTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicSelectTwo == null) {
                break missingId;
            }

            id = R.id.iv_music_three;
            AppCompatImageView ivMusicThree = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicThree == null) {
                break missingId;
            }

            id = R.id.iv_music_two;
            AppCompatImageView ivMusicTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivMusicTwo == null) {
                break missingId;
            }

            id = R.id.tv_music_name;
            AppCompatTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicName == null) {
                break missingId;
            }

            id = R.id.tv_music_name_three;
            AppCompatTextView tvMusicNameThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicNameThree == null) {
                break missingId;
            }

            id = R.id.tv_music_name_two;
            AppCompatTextView tvMusicNameTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvMusicNameTwo == null) {
                break missingId;
            }

            // Runs only after all twelve views were found; a rootView that is not a RelativeLayout
            // fails the cast with ClassCastException.
            return new DialogSleepMusicEffectBottomBinding((RelativeLayout) rootView, clMusicOne,
                    clMusicThree, clMusicTwo, ivMusicOne, ivMusicSelect, ivMusicSelectThree,
                    ivMusicSelectTwo, ivMusicThree, ivMusicTwo, tvMusicName, tvMusicNameThree,
                    tvMusicNameTwo);
        }
        // Looks up the resource name of the id that failed, so the exception text names the view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
