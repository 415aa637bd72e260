/*
 * Request body reporting a finished plan item by its id, together with hrpHighest, hrpAverage and
 * sportDuration values.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class UserPlanItemFinishRequestBody {
    @SerializedName("id")
    private Integer id;
    @SerializedName("hrpHighest")
    private Integer hrpHighest;
    @SerializedName("hrpAverage")
    private Integer hrpAverage;
    @SerializedName("sportDuration")
    private Integer sportDuration;

    /**
     * Fields left null by this constructor are dropped from the JSON under Gson's default
     * settings, whereas a 0 would be sent.
     */
    public UserPlanItemFinishRequestBody() {

    }


    public UserPlanItemFinishRequestBody(Integer id, Integer hrpHighest, Integer hrpAverage, Integer sportDuration) {
        this.id = id;
        this.hrpHighest = hrpHighest;
        this.hrpAverage = hrpAverage;
        this.sportDuration = sportDuration;
    }
}
