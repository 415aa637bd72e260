/*
 * Holds the three strings sent as a chat request body: system content, user content and a health
 * mode code, each under the JSON key named by its @SerializedName.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChatRequestBody {

    @SerializedName("systemContent")
    private String systemContent;
    @SerializedName("userContent")
    private String userContent;
    @SerializedName("healthModeCode")
    private String healthModeCode;

    /**
     * All three fields are set here and any of them may be null; Gson's default output leaves a
     * null one out.
     */
    public ChatRequestBody(String systemContent, String userContent, String healthModeCode) {
        this.systemContent = systemContent;
        this.userContent = userContent;
        this.healthModeCode = healthModeCode;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public String getHealthModeCode() {
        return healthModeCode;
    }

    public void setHealthModeCode(String healthModeCode) {
        this.healthModeCode = healthModeCode;
    }
}
