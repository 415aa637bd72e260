// Stand-in for WeChat OpenSDK's WXWebpageObject (com.tencent.mm.opensdk.modelmsg), share host not served.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    @Override
    public boolean checkArgs() {
        // Unlike the OpenSDK, this checks no URL length limit.
        return webpageUrl != null && !webpageUrl.isEmpty();
    }
}
