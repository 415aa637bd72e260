// Stand-in for WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), sign-in/share host not served: the API talks to a local stand-in "WeChat" (WeChatStandIn).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // checkSignature is ignored, and no WeChat app is involved.
        return new WeChatStandIn(context, appId);
    }
}
