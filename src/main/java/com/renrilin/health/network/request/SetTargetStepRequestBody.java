/*
 * Carries step, distance and calorie targets under the JSON keys targetSteps, targetDistance and
 * targetCalorie. The constructor sets only the step target, so the other two hold 0 unless their
 * setters are called.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class SetTargetStepRequestBody {
    @SerializedName("targetSteps")
    private int targetSteps;
    @SerializedName("targetDistance")
    private int targetDistance;

    /**
     * The JSON key is targetCalorie, singular, while the field is targetCalories, so renaming the
     * field does not change what is sent.
     */
    @SerializedName("targetCalorie")
    private int targetCalories;


    public SetTargetStepRequestBody(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public int getTargetSteps() {
        return targetSteps;
    }

    public void setTargetSteps(int targetSteps) {
        this.targetSteps = targetSteps;
    }

    public int getTargetDistance() {
        return targetDistance;
    }

    public void setTargetDistance(int targetDistance) {
        this.targetDistance = targetDistance;
    }

    public int getTargetCalories() {
        return targetCalories;
    }

    public void setTargetCalories(int targetCalories) {
        this.targetCalories = targetCalories;
    }
}
