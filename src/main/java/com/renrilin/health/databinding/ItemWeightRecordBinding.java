/*
 * Holds the views of the item_weight_record layout: a FrameLayout root, a delete icon and a number
 * text. inflate builds the layout and passes it to bind, which finds both children by id and
 * throws as soon as one is absent. No data is bound here, so callers fill the views themselves.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class ItemWeightRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatTextView txtNum;

    private ItemWeightRecordBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView txtNum) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.txtNum = txtNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from one and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards still lets the parent supply
        // layout parameters. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_weight_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeightRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the missing
        // view's id, so a single throw reports whichever view was absent first.
        missingId: {
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.txt_num;
            AppCompatTextView txtNum = ViewBindings.findChildViewById(rootView, id);
            if (txtNum == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other view type throws
            // ClassCastException.
            return new ItemWeightRecordBinding((FrameLayout) rootView, ivDelete, txtNum);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
