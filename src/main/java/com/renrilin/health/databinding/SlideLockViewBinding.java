/*
 * Binds the slide_lock_view layout, whose views are inflated straight into a caller's parent, so
 * the parent itself becomes the binding's root. bind checks for the single required
 * ConstraintLayout child and throws, naming its id, if it is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class SlideLockViewBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout constraintLock;

    private SlideLockViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout constraintLock) {
        this.rootView = rootView;
        this.constraintLock = constraintLock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlideLockViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check turns a null parent into a NullPointerException named parent; without
        // a parent the layout has nowhere to be inflated into.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent and its return value is ignored,
        // so bind then searches parent for constraint_lock.
        inflater.inflate(R.layout.slide_lock_view, parent);
        return bind(parent);
    }

    @NonNull
    public static SlideLockViewBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        missingId: {
            id = R.id.constraint_lock;
            ConstraintLayout constraintLock = ViewBindings.findChildViewById(rootView, id);
            if (constraintLock == null) {
                break missingId;
            }

            // No cast is needed since the root is kept as a plain View.
            return new SlideLockViewBinding(rootView, constraintLock);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
