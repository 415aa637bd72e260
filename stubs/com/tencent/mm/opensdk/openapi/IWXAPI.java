// Stand-in for WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk.openapi), sign-in/share host not served.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** Hands the request to "WeChat", which answers the app's <package>.wxapi.WXEntryActivity. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that started WXEntryActivity; false if it holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
