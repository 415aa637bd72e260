/*
 * Holds a single plan type string, which can be set only through the constructor since no setter
 * exists.
 */
package com.renrilin.health.network.request;

public class PostUserPlanGenerateRequest {

    public PostUserPlanGenerateRequest() {
    }

    public PostUserPlanGenerateRequest(String planType) {
        this.planType = planType;
    }

    //计划类型：运动项目或饮食项目
    private String planType;
}
