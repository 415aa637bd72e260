/*
 * Wraps the inflated activity_health_assessment layout, whose root view is itself a
 * FragmentContainerView, so getRoot() and fragmentContainer return the same object. Both inflate
 * overloads end in bind, which casts the root, and bind can also be called on a view that already
 * exists.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.R;

public final class ActivityHealthAssessmentBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ActivityHealthAssessmentBinding(@NonNull FragmentContainerView rootView,
                                            @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthAssessmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflates with attachToRoot false so parent only supplies layout params; the view is
        // attached by hand below, only when attachToParent is true, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_health_assessment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthAssessmentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view held; a root that is not a FragmentContainerView fails here
        // with ClassCastException.
        FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

        return new ActivityHealthAssessmentBinding((FragmentContainerView) rootView, fragmentContainer);
    }
}
