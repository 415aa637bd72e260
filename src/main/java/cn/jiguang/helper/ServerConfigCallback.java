/*
 * Reacts to event 10 carrying a JSONObject. It first refreshes the exception-stats switch, then
 * hands the config's optional "reset" object to ResetConfigurationHelper.
 */
package cn.jiguang.helper;

import android.content.Context;

import cn.jiguang.commons.event.EventCallback;
import cn.jiguang.commons.stats.ExceptionStats;
import cn.jiguang.config.ResetConfigurationHelper;

import org.json.JSONObject;

/** JCore's side of a new server config: the stats switch follows it, and its "reset" list is applied. */
public class ServerConfigCallback implements EventCallback {
    @Override
    public void onEvent(Context context, int eventId, Object data) {
        // Other event ids, and data that is not a JSONObject, are ignored.
        if (eventId != 10 || !(data instanceof JSONObject)) return;
        ExceptionStats.getInstance().updateSwitch();
        JSONObject reset = ((JSONObject) data).optJSONObject("reset");
        if (reset != null) ResetConfigurationHelper.resetConfiguration(context, reset);
    }
}
