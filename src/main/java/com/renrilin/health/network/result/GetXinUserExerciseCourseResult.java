/*
 * Wraps a reply whose data object Gson parses into a GetUserExerciseCourseDataBean, which the
 * getter and setter pass through unchanged.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/*获取用户锻炼课程的使用情况*/
public class GetXinUserExerciseCourseResult extends BaseCommonResult {
    @SerializedName("data")
    private GetUserExerciseCourseDataBean data;

    public GetUserExerciseCourseDataBean getData() {
        return data;
    }

    public void setData(GetUserExerciseCourseDataBean data) {
        this.data = data;
    }
}
