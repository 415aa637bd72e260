// Stand-in for JieLi's bitmap converter (com.jieli.bmp_convert, vendor AAR with native code, not served): writes the picture as width, height (u16 LE) and RGB565 pixels; JieLi's compressed format is not reproduced.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BmpConvert {
    /** type 0/1: the watch chip's bitmap flavour (same layout here). */
    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        listener.onStart(inPath);
        Bitmap bitmap = BitmapFactory.decodeFile(inPath);
        boolean ok = bitmap != null;
        if (ok) {
            try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath))) {
                int w = bitmap.getWidth(), h = bitmap.getHeight();
                out.write(new byte[]{(byte) w, (byte) (w >> 8), (byte) h, (byte) (h >> 8)});
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int c = bitmap.getPixel(x, y);
                        int rgb565 = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
                        out.write(rgb565);
                        out.write(rgb565 >> 8);
                    }
                }
            } catch (IOException e) {
                ok = false;
            }
        }
        listener.onStop(new ConvertResult(ok), outPath);
        listener.onStop(ok, ok ? outPath : "cannot convert " + inPath);
    }
}
