package com.renrilin.health.ui.weight.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Weight statistics page: the date range shown, changes of weight and body fat over it, the range switch text, and which of chart or empty view shows.
 */
public class WeightStatisticsViewModel extends ViewModel {
    public ObservableField<String> rangeDate = new ObservableField<>();
    public ObservableField<String> changeWeight = new ObservableField<>();
    public ObservableField<String> changeBodyFatRatio = new ObservableField<>();
    public ObservableField<String> checkTxt = new ObservableField<>();
    public ObservableField<Integer> weightTrendChartVisibility = new ObservableField<>();
    public ObservableField<Integer> emptyVisibility = new ObservableField<>();
}
