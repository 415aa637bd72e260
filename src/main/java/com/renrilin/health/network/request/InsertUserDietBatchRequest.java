/*
 * Wraps a list of UpdateUserDietRequest items in the userDietList field, so several diet entries
 * go in one request. The list is kept by reference, and the no-arg constructor leaves it null.
 */
package com.renrilin.health.network.request;

import java.util.List;

/**
 * 批量插入用户饮食记录请求
 */
public class InsertUserDietBatchRequest {
    private List<UpdateUserDietRequest> userDietList;


    public InsertUserDietBatchRequest() {
    }

    public InsertUserDietBatchRequest(List<UpdateUserDietRequest> userDietList) {
        this.userDietList = userDietList;
    }

    public List<UpdateUserDietRequest> getUserDietList() {
        return userDietList;
    }

    public void setUserDietList(List<UpdateUserDietRequest> userDietList) {
        this.userDietList = userDietList;
    }
}
