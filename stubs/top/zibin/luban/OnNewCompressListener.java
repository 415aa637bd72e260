// Stand-in for Luban's compress listener, PictureSelector's fork (top.zibin.luban), not served.
package top.zibin.luban;

import java.io.File;

/**
 * Callbacks that Luban.launch posts on the main thread, keyed by source Uri string.
 */
public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
