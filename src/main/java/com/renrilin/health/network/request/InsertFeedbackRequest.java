/*
 * Gson request body of four strings mapped to JSON keys by @SerializedName. There is no
 * constructor, so the caller fills each field through its setter before the object is serialized,
 * and any field left null is dropped from the JSON under Gson's default settings.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * User feedback; detailImg holds the uploaded image URLs joined by commas.
 */
public class InsertFeedbackRequest {
    @SerializedName("feedbackType")
    private String feedbackType;
    @SerializedName("content")
    private String content;
    @SerializedName("contactInformation")
    private String contactInformation;
    /**
     * The caller does the joining; this class stores the string as given, without splitting or
     * checking it.
     */
    @SerializedName("detailImg")
    private String detailImg;

    public String getFeedbackType() {
        return feedbackType;
    }

    public void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }
}
