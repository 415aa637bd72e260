/*
 * Immutable after construction: productId is a boxed Integer with only a getter, so a null id is
 * kept and left out of the JSON by Gson's default settings.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Creates an Alipay order or contract for one VIP product.
 */
public class CreateAliOrderRequestBody {
    @SerializedName("productId")
    private Integer productId;

    public CreateAliOrderRequestBody(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductId() {
        return productId;
    }
}
