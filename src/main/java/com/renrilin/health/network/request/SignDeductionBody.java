/*
 * Immutable Gson payload holding one int uid, set by the constructor and always serialized as a
 * number.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the signed VIP contract to be charged for this user.
 */
public class SignDeductionBody {
    @SerializedName("uid")
    private int uid;

    public SignDeductionBody(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }
}
