/*
 * Exposes player state to the music page through LiveData; isPlaying starts false so bound views
 * show the stopped state at first, while the name and countdown stay null until set.
 */
package com.renrilin.health.ui.weight.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Relaxing music page: the track name, whether it plays, and its countdown ("mm:ss").
 */
public class WeightNatureMusicViewModel extends ViewModel {
    public MutableLiveData<String> musicName = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public MutableLiveData<String> musicStopTime = new MutableLiveData<>();
}
