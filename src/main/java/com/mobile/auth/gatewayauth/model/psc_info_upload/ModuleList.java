/*
 * Reads the "module" array into Module objects, one per element, in array order.
 */
package com.mobile.auth.gatewayauth.model.psc_info_upload;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ModuleList {
    private List<Module> module;

    static ModuleList from(JSONObject json) {
        if (json == null) return null;
        ModuleList list = new ModuleList();
        JSONArray array = json.optJSONArray("module");
        // Without a "module" array the list stays null; an empty array gives an empty list.
        if (array != null) {
            list.module = new ArrayList<>();
            // A non-object element adds null, so list positions match array positions.
            for (int i = 0; i < array.length(); i++) list.module.add(Module.from(array.optJSONObject(i)));
        }
        return list;
    }

    public List<Module> getModule() {
        return module;
    }
}
