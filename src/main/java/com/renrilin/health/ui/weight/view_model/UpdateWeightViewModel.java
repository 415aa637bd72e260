/*
 * Holds the two values the user picks on this onboarding step as data-binding fields, each paired
 * with a Boolean flag the layout reads to mark whether that value was chosen.
 */
package com.renrilin.health.ui.weight.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Weight scheme onboarding, step 2: current weight ("60.0kg") and body fat ("20.0%") and whether each was chosen.
 */
public class UpdateWeightViewModel extends ViewModel {
    public ObservableField<String> weight = new ObservableField<>();
    public ObservableField<Boolean> weightSelect = new ObservableField<>();
    public ObservableField<String> bodyFat = new ObservableField<>();
    public ObservableField<Boolean> bodySelect = new ObservableField<>();
}
