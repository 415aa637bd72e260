/*
 * Carries two strings from the training page to its layout through LiveData; neither has an
 * initial value, so observers see null until the first set.
 */
package com.renrilin.health.ui.weight.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Breathing training page: the play button text and the countdown of the track ("mm:ss").
 */
public class WeightBreathingTrainingViewModel extends ViewModel {
    public MutableLiveData<String> playTxt = new MutableLiveData<>();
    public MutableLiveData<String> musicStopTime = new MutableLiveData<>();
}
