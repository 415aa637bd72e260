// Stand-in for PictureSelector's CompressFileEngine (com.luck.picture.lib.engine), not served.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {
    /** Compresses each source and answers call.onCallback(source.toString(), compressedPath or null). */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
