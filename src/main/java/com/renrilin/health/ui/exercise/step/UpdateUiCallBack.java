/*
 * Callback through which the step service reports each new step count.
 */
package com.renrilin.health.ui.exercise.step;

/**
 * Receives the step count of the running workout from StepService.
 */
public interface UpdateUiCallBack {
    void updateUi(int stepCount);
}
