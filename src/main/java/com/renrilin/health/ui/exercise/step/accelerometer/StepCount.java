/*
 * Counts steps from raw accelerometer samples. The sensor listener turns each sample into a
 * magnitude and a time in milliseconds, onAcceleration decides whether it is a new step, and the
 * running total goes to the listener. The detector rearms only when a sample falls below gravity,
 * so one peak yields at most one step.
 */
package com.renrilin.health.ui.exercise.step.accelerometer;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Pedometer over the accelerometer, for phones without a step sensor: a step is a rise of the acceleration
 * magnitude above gravity + THRESHOLD after it fell back below gravity, at least MIN_INTERVAL_MS after the last.
 */
public class StepCount {
    private static final float GRAVITY = 9.81f;
    private static final float THRESHOLD = 2.0f;
    private static final long MIN_INTERVAL_MS = 250;

    private int steps;
    private StepValuePassListener listener;
    private boolean armed = true;
    private long lastStepTime;

    private final SensorEventListener stepDetector = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Events from other sensor types are ignored; an event without a sensor is still used.
            if (event.sensor != null && event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                return;
            }
            float x = event.values[0], y = event.values[1], z = event.values[2];
            // event.timestamp is in nanoseconds; dividing by 1,000,000 gives milliseconds for the
            // interval check.
            onAcceleration((float) Math.sqrt(x * x + y * y + z * z), event.timestamp / 1_000_000L);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Example: after rearming, 12.0 at 1000 ms counts a step, and 12.5 at 1040 ms is ignored
     * because the detector is disarmed. Then 9.5 rearms it, but 12.0 at 1200 ms is still rejected,
     * being less than 250 ms after the last step. Values between 9.81 and 11.81 neither rearm nor
     * count.
     */
    void onAcceleration(float magnitude, long timeMs) {
        if (magnitude < GRAVITY) {
            armed = true;
        } else if (armed && magnitude > GRAVITY + THRESHOLD && timeMs - lastStepTime >= MIN_INTERVAL_MS) {
            armed = false;
            lastStepTime = timeMs;
            steps++;
            if (listener != null) {
                listener.stepChanged(steps);
            }
        }
    }

    public SensorEventListener getStepDetector() {
        return stepDetector;
    }

    public void initListener(StepValuePassListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the base total without notifying the listener; the next step continues counting from
     * it.
     */
    public void setSteps(int steps) {
        this.steps = steps;
    }
}
