/*
 * Reads the result level: the code, and the module list that ModuleList.from parses.
 */
package com.mobile.auth.gatewayauth.model.psc_info_upload;

import org.json.JSONObject;

public class Result {
    private String code;
    private ModuleList module_list;

    static Result from(JSONObject json) {
        if (json == null) return null;
        Result result = new Result();
        // A numeric code comes back as its text, e.g. 200 becomes "200"; a missing one gives null.
        result.code = json.optString("code", null);
        result.module_list = ModuleList.from(json.optJSONObject("module_list"));
        return result;
    }

    public String getCode() {
        return code;
    }

    public ModuleList getModule_list() {
        return module_list;
    }
}
