/*
 * Holds the inflated item_vip_pic layout and its single image view for direct access, with no data
 * binding variables. Both inflate overloads end in bind, which looks up iv_pic under the root and
 * fails fast if it is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemVipPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    private ItemVipPicBinding(@NonNull ConstraintLayout rootView,
                              @NonNull AppCompatImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the layout's parameters be resolved
        // for that parent while still returning the layout's own root, which bind needs. Passing
        // attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_vip_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipPicBinding bind(@NonNull View rootView) {
        AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.iv_pic);
        // A missing iv_pic throws NullPointerException naming the resource, rather than returning
        // a binding with a null field.
        if (ivPic == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_pic);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or the cast throws.
        return new ItemVipPicBinding((ConstraintLayout) rootView, ivPic);
    }
}
