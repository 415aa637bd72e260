/*
 * Wraps a list of UpdateUserHealthModelSortRequestBody items under the JSON key
 * userHealthModelList in one request. The list is kept by reference as passed to the constructor
 * or setter, so its items are sent in the order the caller gave them.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 更新用户指标模块
 */
public class UpdateUserHealthModelSortRequest {

    @SerializedName("userHealthModelList")
    private List<UpdateUserHealthModelSortRequestBody> userHealthModelList;

    public UpdateUserHealthModelSortRequest(List<UpdateUserHealthModelSortRequestBody> userHealthModelList) {
        this.userHealthModelList = userHealthModelList;
    }

    public List<UpdateUserHealthModelSortRequestBody> getUserHealthModelList() {
        return userHealthModelList;
    }

    public void setUserHealthModelList(List<UpdateUserHealthModelSortRequestBody> userHealthModelList) {
        this.userHealthModelList = userHealthModelList;
    }

}
