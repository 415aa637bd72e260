/*
 * Names the records of one health model to delete: a model id plus a list of entries, each
 * identifying a record only by its survey date-time string.
 */
package com.renrilin.health.network.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  批量删除健康模型记录要的参数实体类
 *
 */
@Keep
public class DeleteUserHealthModelRecordBatchRequest {

    @SerializedName("modelId")
    private int modelId;
    @SerializedName("valueRecordList")
    private List<ValueRecordListRequest> valueRecordList;

    /**
     * Leaves modelId at 0 and the list null until the setters fill them.
     */
    public DeleteUserHealthModelRecordBatchRequest() {
    }

    public DeleteUserHealthModelRecordBatchRequest(int modelId, List<ValueRecordListRequest> valueRecordList) {
        this.modelId = modelId;
        this.valueRecordList = valueRecordList;
    }

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public List<ValueRecordListRequest> getValueRecordList() {
        return valueRecordList;
    }

    public void setValueRecordList(List<ValueRecordListRequest> valueRecordList) {
        this.valueRecordList = valueRecordList;
    }

    /**
     * Each entry carries only the survey date-time. It declares no constructor, so callers create
     * it with the implicit no-argument one and set the value through the setter.
     */
    @Keep
    public static class ValueRecordListRequest {
        @SerializedName("surveyDateTime")
        private String surveyDateTime; //测量时间

        public String getSurveyDateTime() {
            return surveyDateTime;
        }

        public void setSurveyDateTime(String surveyDateTime) {
            this.surveyDateTime = surveyDateTime;
        }


    }
}
