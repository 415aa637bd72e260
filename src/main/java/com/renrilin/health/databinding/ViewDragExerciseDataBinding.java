/*
 * Binds the view_drag_exercise_data layout, a FrameLayout root with two LinearLayouts and seven
 * TextViews, to public final fields. inflate creates the tree unattached, optionally adds it to a
 * parent, and calls bind. bind resolves all nine children one by one in a fixed order. The first
 * failed lookup ends the search and raises a NullPointerException carrying that id's resource
 * name, so a binding exists only when every child was found.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ViewDragExerciseDataBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns the FrameLayout type rather than a
     * plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout constraint;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView txtBottomDistance;

    @NonNull
    public final TextView txtBottomRunTime;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtHeat;

    @NonNull
    public final TextView txtRunTime;

    @NonNull
    public final TextView txtSpeed;

    @NonNull
    public final TextView txtSteps;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ViewDragExerciseDataBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout constraint, @NonNull LinearLayout llBottom,
            @NonNull TextView txtBottomDistance, @NonNull TextView txtBottomRunTime,
            @NonNull TextView txtDistance, @NonNull TextView txtHeat, @NonNull TextView txtRunTime,
            @NonNull TextView txtSpeed, @NonNull TextView txtSteps) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.llBottom = llBottom;
        this.txtBottomDistance = txtBottomDistance;
        this.txtBottomRunTime = txtBottomRunTime;
        this.txtDistance = txtDistance;
        this.txtHeat = txtHeat;
        this.txtRunTime = txtRunTime;
        this.txtSpeed = txtSpeed;
        this.txtSteps = txtSteps;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDragExerciseDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the view detached and gives the root element's layout attributes no
        // layout params to fill.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDragExerciseDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned for bind; parent, when given,
        // only supplies layout params here.
        View root = inflater.inflate(R.layout.view_drag_exercise_data, parent, false);
        if (attachToParent) {
            // Reached when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDragExerciseDataBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        // id is updated before each lookup, so after a break it holds the failing id. For example,
        // if constraint and ll_bottom are found but txt_bottom_distance is not, the checks stop at
        // the third and the message names txt_bottom_distance.
        missingId: {
            id = R.id.constraint;
            LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.txt_bottom_distance;
            TextView txtBottomDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtBottomDistance == null) {
                break missingId;
            }

            id = R.id.txt_bottom_run_time;
            TextView txtBottomRunTime = ViewBindings.findChildViewById(rootView, id);
            if (txtBottomRunTime == null) {
                break missingId;
            }

            id = R.id.txt_distance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txt_heat;
            TextView txtHeat = ViewBindings.findChildViewById(rootView, id);
            if (txtHeat == null) {
                break missingId;
            }

            id = R.id.txt_run_time;
            TextView txtRunTime = ViewBindings.findChildViewById(rootView, id);
            if (txtRunTime == null) {
                break missingId;
            }

            id = R.id.txt_speed;
            TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtSpeed == null) {
                break missingId;
            }

            id = R.id.txt_steps;
            TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
            if (txtSteps == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; several are TextViews,
            // so a swap would still compile and bind the wrong views.
            return new ViewDragExerciseDataBinding((FrameLayout) rootView, constraint, llBottom,
                    txtBottomDistance, txtBottomRunTime, txtDistance, txtHeat, txtRunTime,
                    txtSpeed, txtSteps);
        }
        // getResourceName gives the package:type/entry form, identifying the missing id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
