/*
 * Plain view binding for a relative-layout root holding an included title bar, a tab layout and a
 * ViewPager2; bind looks each one up by id and fails with NullPointerException when any is absent.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;

public final class FragmentMusicCollectBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTitleBinding commonTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPage2;

    private FragmentMusicCollectBinding(@NonNull RelativeLayout rootView,
                                        @NonNull CommonTitleBinding commonTitle, @NonNull TabLayout tabLayout,
                                        @NonNull ViewPager2 viewPage2) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.tabLayout = tabLayout;
        this.viewPage2 = viewPage2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMusicCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_music_collect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMusicCollectBinding bind(@NonNull View rootView) {
        // id always holds the id currently looked up, so after a failed lookup it names the
        // missing view.
        int id;
        // Each lookup nests inside the previous success and the first null falls through to the
        // break; for example a missing tab_layout leaves id at R.id.tab_layout and the exception
        // message carries that resource name.
        missingId:
        {
            id = R.id.common_title;
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle != null) {
                CommonTitleBinding binding_commonTitle = CommonTitleBinding.bind(commonTitle);
                id = R.id.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.viewPage2;
                    ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
                    if (viewPage2 != null) {
                        // The root is cast to RelativeLayout, so a root of another type fails with
                        // ClassCastException.
                        return new FragmentMusicCollectBinding((RelativeLayout) rootView,
                                binding_commonTitle, tabLayout, viewPage2);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
