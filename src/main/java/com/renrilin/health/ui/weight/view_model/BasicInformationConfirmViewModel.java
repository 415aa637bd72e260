/*
 * Holds the two-way bound state of a profile confirmation screen, where each of four values is a
 * String paired with a Boolean flag. No method here reads, checks or saves them, so the screen
 * alone fills and uses them.
 */
package com.renrilin.health.ui.weight.view_model;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * Weight scheme onboarding, step 1: the profile being confirmed (sex, birthday, height, diabetes) and whether each was chosen.
 */
public class BasicInformationConfirmViewModel extends ViewModel {
    /**
     * All fields start empty (null), so bindings see null until the screen sets them.
     */
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<Boolean> sexSelected = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<Boolean> birthdaySelected = new ObservableField<>();
    public ObservableField<String> height = new ObservableField<>();
    public ObservableField<Boolean> heightSelected = new ObservableField<>();
    public ObservableField<String> isDiabetes = new ObservableField<>();
    public ObservableField<Boolean> isDiabetesSelected = new ObservableField<>();
}
