package com.renrilin.health.ui.weight.view_model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.renrilin.health.common.BaseDidoViewModel;

/**
 * Weight scheme generation pages: the scheme items listed, and the progress page's percentage and its three
 * stages shown one after another.
 */
public class WeightGenerationViewModel extends BaseDidoViewModel {
    public ObservableField<String> generationProgress = new ObservableField<>("0%");
    public MutableLiveData<Integer> oneVisibility = new MutableLiveData<>(View.VISIBLE);
    public MutableLiveData<Integer> twoVisibility = new MutableLiveData<>(View.GONE);
    public MutableLiveData<Integer> threeVisibility = new MutableLiveData<>(View.GONE);
}
