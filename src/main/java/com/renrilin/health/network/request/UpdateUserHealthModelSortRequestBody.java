/*
 * Immutable Gson payload for one module: its id, its position and its state, all set together by
 * the constructor.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Position and shown state of one home health module.
 */
public class UpdateUserHealthModelSortRequestBody {
    @SerializedName("modelId")
    private Integer modelId;
    @SerializedName("sort")
    private int sort;
    @SerializedName("state")
    private int state;

    /**
     * modelId is boxed and may be null, while sort and state are primitives that always carry a
     * number. sort and state are both ints, so swapping them still compiles.
     */
    public UpdateUserHealthModelSortRequestBody(Integer modelId, int sort, int state) {
        this.modelId = modelId;
        this.sort = sort;
        this.state = state;
    }

    public Integer getModelId() {
        return modelId;
    }

    public int getSort() {
        return sort;
    }

    public int getState() {
        return state;
    }
}
