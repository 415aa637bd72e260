/*
 * Entry point of the parse: fromJson turns text into the root object and hands the "response"
 * object to the nested from methods, level by level.
 */
package com.mobile.auth.gatewayauth.model.psc_info_upload;

import org.json.JSONObject;

/** A vendor-query answer: {"response":{"request_id","result":{"code","module_list":{"module":[...]}}}}. */
public class AllRBInfo {
    private PnsVendorQueryResponse response;

    /** Null for text that is not a JSON object. */
    public static AllRBInfo fromJson(String json) {
        try {
            AllRBInfo info = new AllRBInfo();
            // A missing or non-object "response" key yields an instance with a null response, not
            // a null result.
            info.response = PnsVendorQueryResponse.from(new JSONObject(json).optJSONObject("response"));
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public PnsVendorQueryResponse getResponse() {
        return response;
    }
}
