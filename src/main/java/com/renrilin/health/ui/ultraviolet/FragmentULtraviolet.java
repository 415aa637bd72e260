/*
 * Shows the ultraviolet screen, with a title, a right-hand title icon, three day-part tabs and a
 * clock dial. Selecting a tab swaps the dial's background between night and light artwork. Picking
 * a time on the dial writes it as hours and minutes into the centre text. mTag remembers the
 * selected tab index, and initData does no work.
 */
package com.renrilin.health.ui.ultraviolet;

import android.content.Context;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.databinding.FragmentUltravioletBinding;
import com.renrilin.health.widget.ClockView;

public class FragmentULtraviolet extends BaseFragment {

    private FragmentUltravioletBinding binding;
    /**
     * Index of the selected tab, from 0 to 2; tab 0 is selected when the view is built.
     */
    private int mTag = 0;

    @Override
    protected View getLayout() {
        // Kept in a field because initView and its listeners reach the dial, tabs and centre text
        // through it.
        binding = FragmentUltravioletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("紫外线");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_baseline_more_horiz_24);
        // Set explicitly because the initial tab selection below happens before the listener is
        // attached and so does not fire it.
        binding.clockView.setBackgroundResource(R.drawable.ic_watch_light);
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText("今天"));
        tabLayout.addTab(tabLayout.newTab().setText("今晚"));
        tabLayout.addTab(tabLayout.newTab().setText("明天"));
        tabLayout.getTabAt(mTag).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mTag = tab.getPosition();
                // Only the second tab, index 1, uses the night dial; indexes 0 and 2 both use the
                // light one.
                if (mTag == 1) {
                    binding.clockView.setBackgroundResource(R.drawable.ic_watch_night);
                } else {
                    binding.clockView.setBackgroundResource(R.drawable.ic_watch_light);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.clockView.setOnSelectTimeListener(new ClockView.OnSelectTimeListener() {
            @Override
            public void onSelectTime(int value) {
                // The value is read as minutes of the day, for example 545 becomes 545 / 60 = 9
                // and 545 % 60 = 5, shown as "9:5" since neither part is zero-padded.
                binding.tvCenterTime.setText(value / 60 + ":" + value % 60);
            }
        });
    }

    @Override
    protected void initData(Context context) {

    }
}
