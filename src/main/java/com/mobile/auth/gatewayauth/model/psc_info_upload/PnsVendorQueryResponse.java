/*
 * Middle level of the vendor-query parse: reads request_id and hands the "result" object to
 * Result.from.
 */
package com.mobile.auth.gatewayauth.model.psc_info_upload;

import org.json.JSONObject;

public class PnsVendorQueryResponse {
    private String request_id;
    private Result result;

    static PnsVendorQueryResponse from(JSONObject json) {
        if (json == null) return null;
        PnsVendorQueryResponse response = new PnsVendorQueryResponse();
        // A missing request_id gives null; a missing "result" object leaves result null too.
        response.request_id = json.optString("request_id", null);
        response.result = Result.from(json.optJSONObject("result"));
        return response;
    }

    public String getRequest_id() {
        return request_id;
    }

    public Result getResult() {
        return result;
    }
}
