/*
 * Sends one step target under the key targetStep, singular, unlike the targetSteps key of
 * SetTargetStepRequestBody; the Integer field can carry null.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class UpdateStepTargetRequestBody {

    @SerializedName("targetStep")
    private Integer targetStep;

    public UpdateStepTargetRequestBody(Integer targetStep) {
        this.targetStep = targetStep;
    }

    public Integer getTargetStep() {
        return targetStep;
    }

    public void setTargetStep(Integer targetStep) {
        this.targetStep = targetStep;
    }
}
