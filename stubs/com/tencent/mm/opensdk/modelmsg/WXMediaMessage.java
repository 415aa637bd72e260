// Stand-in for WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk.modelmsg), share host not served.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public interface IMediaObject {
        boolean checkArgs();
    }
}
