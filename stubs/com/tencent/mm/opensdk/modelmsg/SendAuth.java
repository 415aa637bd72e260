// Stand-in for WeChat OpenSDK's SendAuth (com.tencent.mm.opensdk.modelmsg), sign-in host not served.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    public static class Resp extends BaseResp {
        /** The sign-in code, "<openId>.<nonce>": the backend trades it for the user's openId. */
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
