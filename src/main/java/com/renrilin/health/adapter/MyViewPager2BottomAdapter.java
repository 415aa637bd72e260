/*
 * Feeds a fixed list of fragments to a ViewPager2, which asks createFragment for a page's fragment
 * and getItemCount for the page count.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The pages of the main screen's bottom navigation, one given fragment per page.
 */
public class MyViewPager2BottomAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public MyViewPager2BottomAdapter(@NonNull Fragment fragment, List<Fragment> fragments) {
        // Passing the host fragment ties the pages to its child fragment manager and lifecycle.
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
