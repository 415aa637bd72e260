/*
 * Gson body with phone and authCode keys set by @SerializedName; with no constructor arguments,
 * both stay null until their setters run, and Gson then omits them by default.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Binds a new phone number, proven by the SMS code sent to it.
 */
public class ChangeBindingRequestBody {
    @SerializedName("phone")
    private String phone;
    @SerializedName("authCode")
    private String authCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }
}
