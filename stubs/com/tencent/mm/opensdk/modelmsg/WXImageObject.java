// Stand-in for WeChat OpenSDK's WXImageObject (com.tencent.mm.opensdk.modelmsg), share host not served.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;

    public WXImageObject(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        imageData = out.toByteArray();
    }

    @Override
    public boolean checkArgs() {
        // Unlike the OpenSDK, this checks no size limit on the image data.
        return imageData != null && imageData.length > 0;
    }
}
