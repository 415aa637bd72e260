/*
 * Request body that wraps a single plan id under the JSON key "id".
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

public class UserPlanCloseRequestBody {
    @SerializedName("id")
    private Integer id;

    public UserPlanCloseRequestBody(Integer id) {
        this.id = id;
    }
}
