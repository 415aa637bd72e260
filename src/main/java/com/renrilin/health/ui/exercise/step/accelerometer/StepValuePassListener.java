/*
 * Callback for the accelerometer counter's cumulative step total.
 */
package com.renrilin.health.ui.exercise.step.accelerometer;

/**
 * Receives the running total of steps counted from the accelerometer.
 */
public interface StepValuePassListener {
    void stepChanged(int totalSteps);
}
