/*
 * Stores the given context first and then passes the app's consent flag to the common helper, on
 * every call.
 */
package cn.jiguang.api.utils;

import android.content.Context;

import cn.jiguang.commons.device.ContextHolder;
import cn.jiguang.helper.CommonHelper;

/** The app's consent to data collection, passed to the commons module (no collection while false). */
public class JCollectionAuth {
    public static void setAuth(Context context, boolean auth) {
        ContextHolder.init(context);
        CommonHelper.syncAuthState(auth);
    }
}
