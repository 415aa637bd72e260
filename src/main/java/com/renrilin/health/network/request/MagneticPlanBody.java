/*
 * Wraps one int under the JSON key magneticPlan; because it is primitive, it holds 0 unless the
 * constructor or setter gives another value.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class MagneticPlanBody {
    @SerializedName("magneticPlan")
    private int magneticPlan;

    public MagneticPlanBody(int magneticPlan) {
        this.magneticPlan = magneticPlan;
    }

    public int getMagneticPlan() {
        return magneticPlan;
    }

    public void setMagneticPlan(int magneticPlan) {
        this.magneticPlan = magneticPlan;
    }
}
