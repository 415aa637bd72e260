/*
 * Binds the sleep_plan_custom_tab layout to typed references for its root LinearLayout and two
 * TextViews. Both inflate overloads end in bind, which looks up each child by id in a fixed order.
 * It either builds the binding or throws, naming the first id it could not find.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrilin.health.R;

public final class SleepPlanCustomTabBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTab;

    @NonNull
    public final TextView tvTabEn;

    private SleepPlanCustomTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab,
            @NonNull TextView tvTabEn) {
        this.rootView = rootView;
        this.tvTab = tvTab;
        this.tvTabEn = tvTabEn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepPlanCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are built from the root element's layout attributes,
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SleepPlanCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated view itself comes back, and a parent still
        // supplies layout params. An attachToParent of true needs a non-null parent.
        View root = inflater.inflate(R.layout.sleep_plan_custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SleepPlanCustomTabBinding bind(@NonNull View rootView) {
        // id holds the first child view id that could not be found
        int id;
        // A break leaves id at the failed lookup, so only the first missing view is named: if
        // tv_tab is found but tv_tab_en is not, the message cites tv_tab_en.
        missingId: {
            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            id = R.id.tv_tab_en;
            TextView tvTabEn = ViewBindings.findChildViewById(rootView, id);
            if (tvTabEn == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound view is not a LinearLayout.
            return new SleepPlanCustomTabBinding((LinearLayout) rootView, tvTab, tvTabEn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
