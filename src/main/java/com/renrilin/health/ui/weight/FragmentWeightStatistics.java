/*
 * initView sets the switch label, observes weightList and requests the 7-day range. selectRange
 * highlights its tab, builds the shown and requested dates and asks WeightStatisticsViewModel for
 * the list. showList, the observer, computes the changes and feeds the chart. The mode field is
 * shared by showList and the switch, so a newly loaded range keeps whichever series is showing.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.FragmentWeightStatisticsBinding;
import com.renrilin.health.network.result.GetUserWeightListResult;
import com.renrilin.health.ui.weight.view_model.WeightStatisticsViewModel;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;

import java.util.List;

/**
 * Weight and body-fat trend over the last 7, 30 or 90 days (getUserWeightList): the change from the
 * first to the last weight of the range and the trend chart, which needs two weights; with fewer the
 * empty view shows. The switch text toggles the chart between weight and body fat.
 */
public class FragmentWeightStatistics extends BaseFragment {
    /**
     * One day in milliseconds, a long so the multiplication in selectRange cannot overflow an int.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private FragmentWeightStatisticsBinding binding;
    private WeightStatisticsViewModel viewModel;
    // 0：体重；1：体脂率
    private int mode = 0;

    @Override
    protected View getLayout() {
        binding = FragmentWeightStatisticsBinding.inflate(getLayoutInflater());
        mBinding = binding;
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(WeightStatisticsViewModel.class);
        binding.setVariable(48, viewModel);
        binding.setVariable(35, new MyOnClickEvent());
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {
        viewModel.checkTxt.set("查看体脂率");
        viewModel.weightList.observe(getViewLifecycleOwner(), this::showList);
        selectRange(7);
    }

    @Override
    protected void initData(Context context) {

    }

    private void selectRange(int days) {
        binding.txtSevenDay.setSelected(days == 7);
        binding.txtThirtyDay.setSelected(days == 30);
        binding.txtNinetyDay.setSelected(days == 90);
        long end = System.currentTimeMillis();
        // The range includes today: for 7 days, start is six days before now, so seven calendar
        // dates are covered.
        long start = end - (days - 1) * DAY;
        // The shown range uses dots, while the request below uses dash-separated dates from the
        // same two instants.
        viewModel.rangeDate.set(DateUtil.getDateToString(start, "yyyy.MM.dd") + "-" + DateUtil.getDateToString(end, "yyyy.MM.dd"));
        viewModel.getUserWeightList(DateUtil.getDateToString(start, "yyyy-MM-dd"), DateUtil.getDateToString(end, "yyyy-MM-dd"));
    }

    private void showList(List<GetUserWeightListResult.DataDTO> list) {
        // An empty or one-entry list has no change to show: both differences read "0.0" and the
        // empty view replaces the chart.
        if (list.size() < 2) {
            viewModel.changeWeight.set("0.0");
            viewModel.changeBodyFatRatio.set("0.0");
            viewModel.weightTrendChartVisibility.set(View.GONE);
            viewModel.emptyVisibility.set(View.VISIBLE);
            return;
        }
        GetUserWeightListResult.DataDTO first = list.get(0);
        GetUserWeightListResult.DataDTO last = list.get(list.size() - 1);
        // The change is last minus first, so a loss is negative: 68.5 − 70.0 gives −1.5. A missing
        // value counts as 0 through value.
        viewModel.changeWeight.set(AppUtil.format("0.0", value(last.getWeight()) - value(first.getWeight())));
        viewModel.changeBodyFatRatio.set(AppUtil.format("0.0", value(last.getBodyFatRatio()) - value(first.getBodyFatRatio())));
        viewModel.weightTrendChartVisibility.set(View.VISIBLE);
        viewModel.emptyVisibility.set(View.GONE);
        binding.weightTrendChart.setList(list);
        // The mode is reapplied after each new list, so a reload does not reset the series.
        binding.weightTrendChart.setMode(mode);
    }

    private static double value(Double value) {
        // Null becomes 0 so the subtraction never unboxes null.
        return value == null ? 0 : value;
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            // The range and switch views have no ids in this layout: they are told apart by their binding fields.
            if (v == binding.txtSevenDay) {
                selectRange(7);
            } else if (v == binding.txtThirtyDay) {
                selectRange(30);
            } else if (v == binding.txtNinetyDay) {
                selectRange(90);
            } else if (v == binding.txtDateInterval || v == binding.ivDateInterval) {
                // The date panel toggles between shown and hidden.
                binding.constraintTime.setVisibility(binding.constraintTime.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            } else if (v == binding.txtViewBodyFatRate || v == binding.ivViewBodyFatRate) {
                // The mode alternates 0, 1, 0, and the label names the series not currently shown.
                mode = mode == 0 ? 1 : 0;
                viewModel.checkTxt.set(mode == 0 ? "查看体脂率" : "查看体重");
                binding.weightTrendChart.setMode(mode);
            }
        }
    }
}
