/*
 * Carries one chat exchange as a JSON body: the request text and its answer, the request time, a
 * health mode code, body information and a prompt id, plus two integer codes for state and type.
 * It is filled only through setters. The @Keep annotation keeps the class and its members through
 * code shrinking, so Gson's reflective field mapping still finds them.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChatRecordRequestBody {

    @SerializedName("healthModeCode")
    private String healthModeCode;
    @SerializedName("bodyInfo")
    private String bodyInfo;
    @SerializedName("request")
    private String request;
    @SerializedName("aidPromptId")
    private String aidPromptId;
    @SerializedName("answer")
    private String answer;
    @SerializedName("requestTime")
    private String requestTime;
    /**
     * state and type are primitive ints, so unlike the String fields they are never null: they
     * default to 0 and Gson always writes them out.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("type")
    private int type;


    public String getHealthModeCode() {
        return healthModeCode;
    }

    public void setHealthModeCode(String healthModeCode) {
        this.healthModeCode = healthModeCode;
    }

    public String getBodyInfo() {
        return bodyInfo;
    }

    public void setBodyInfo(String bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getAidPromptId() {
        return aidPromptId;
    }

    public void setAidPromptId(String aidPromptId) {
        this.aidPromptId = aidPromptId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
