/*
 * Sets up the health report screen with a title, two visible title bar icons and a vertical list
 * of two rows drawn from the item_health_report layout; initData loads nothing.
 */
package com.renrilin.health.ui.me;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.TestAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.databinding.FragmentHealthReportBinding;
import com.renrilin.health.ui.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentHealthReport extends BaseFragment {
    private FragmentHealthReportBinding binding;
    private MainViewModel mainViewModel;
    private TestAdapter adapter;
    private List<String> beans = new ArrayList<>();
    @Override
    protected View getLayout() {
        binding=FragmentHealthReportBinding.inflate(getLayoutInflater());
        mainViewModel=new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("健康报告");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_1.setVisibility(View.VISIBLE);
        // Two empty strings give the adapter two rows to draw.
        beans.add("");
        beans.add("");
        LinearLayoutManager lm=new LinearLayoutManager(requireActivity());
        lm.setOrientation(RecyclerView.VERTICAL);
        binding.recyView.setLayoutManager(lm);
        adapter =new TestAdapter(beans,R.layout.item_health_report);
        binding.recyView.setAdapter(adapter);
        // Turning off nested scrolling stops the list from taking part in a parent's nested
        // scroll, which matters when the layout wraps it in a scrolling parent.
        binding.recyView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData(Context context) {

    }
}
