/*
 * Mutable Gson payload of two ints that uses the default constructor. Both fields start at 0, so a
 * body whose setters were never called carries id 0 and guardian 0.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Turns the guardian warning for a family member on (1) or off (0).
 */
public class SetWarningFamilySpaceBody {
    @SerializedName("id")
    private int id;
    @SerializedName("guardian")
    private int guardian;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGuardian() {
        return guardian;
    }

    public void setGuardian(int guardian) {
        this.guardian = guardian;
    }
}
