// Stand-in for JCore's identity (cn.jiguang.identity): the UID the push server assigns at registration (host), and the report envelope.
package cn.jiguang.identity;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class UidHelper {
    private static volatile long uid;

    /** 0 until the push server has registered this device. */
    public static long getUid(Context context) {
        return uid;
    }

    /** The registration result, passed on by the commons module (event 12). */
    public static void setUid(long registeredUid) {
        uid = registeredUid;
    }

    /** A copy of the data with the event type and the report time in seconds. */
    public static JSONObject wrapEventData(Context context, JSONObject data, String type) {
        try {
            JSONObject wrapped = data == null ? new JSONObject() : new JSONObject(data.toString());
            wrapped.put("type", type);
            wrapped.put("itime", System.currentTimeMillis() / 1000);
            return wrapped;
        } catch (JSONException e) {
            return data;
        }
    }
}
