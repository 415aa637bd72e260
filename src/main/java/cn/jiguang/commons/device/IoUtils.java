/*
 * Two stream helpers: closing a resource while discarding any failure, and decompressing a whole
 * gzip byte array in memory, with gunzip using closeQuietly to release its three streams.
 */
package cn.jiguang.commons.device;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public abstract class IoUtils {
    /**
     * Catches Throwable, so an Error thrown by close is swallowed as well as exceptions; a null
     * argument does nothing.
     */
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Throwable e) {
        }
    }

    public static byte[] gunzip(byte[] gzipData) throws IOException {
        // Null or empty input is returned as is rather than being parsed, since an empty array has
        // no gzip header to read.
        if (gzipData == null || gzipData.length == 0) return gzipData;
        
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        ByteArrayInputStream inStream = new ByteArrayInputStream(gzipData);
        InputStream gzipStream = null;
        try {
            gzipStream = new GZIPInputStream(inStream);
            byte[] buffer = new byte[256];
            int bytesRead;
            // Copies in 256-byte chunks until read returns -1; a malformed or truncated stream
            // throws IOException out to the caller after the finally block closes everything.
            while ((bytesRead = gzipStream.read(buffer)) >= 0) {
                outStream.write(buffer, 0, bytesRead);
            }
            return outStream.toByteArray();
        } finally {
            closeQuietly(outStream);
            closeQuietly(inStream);
            closeQuietly(gzipStream);
        }
    }
}
