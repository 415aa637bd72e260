// Stand-in for WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk.modelbase), sign-in/share host not served.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
