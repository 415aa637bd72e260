// Stand-in for Luban, PictureSelector's fork (top.zibin.luban), not served: shrinks each image (halving its size until the long side fits 1280 px, upright, JPEG quality 60) on a worker thread; images under ignoreBy KB are only copied.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every launch() posts onStart to the main thread, then queues one task per loaded Uri on a single
 * worker thread shared by all instances. Images are therefore handled one at a time in load order,
 * and each reports success or error back on the main thread under its own Uri string. The source
 * is first copied into the cache folder, and EXIF orientation is read from that copy before it is
 * overwritten. With a 4000 px long side the loop stops at sample size 2, since 4000/4 = 1000 is
 * under 1280, so the decoded long side is 2000 px.
 */
public final class Luban {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final int MAX_SIDE = 1280;

    private final Context context;
    private final List<Uri> sources = new ArrayList<>();
    private int ignoreByKb = 100;
    private OnNewCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<Uri> uris) {
        sources.addAll(uris);
        return this;
    }

    public Luban ignoreBy(int kb) {
        ignoreByKb = kb;
        return this;
    }

    public Luban setCompressListener(OnNewCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) main.post(listener::onStart);
        for (Uri uri : sources) {
            WORKER.execute(() -> {
                try {
                    File out = compress(uri);
                    if (listener != null) main.post(() -> listener.onSuccess(uri.toString(), out));
                } catch (IOException | RuntimeException e) {
                    if (listener != null) main.post(() -> listener.onError(uri.toString(), e));
                }
            });
        }
    }

    private File compress(Uri uri) throws IOException {
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        long length;
        try (InputStream in = open(uri)) {
            length = Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        if (length <= ignoreByKb * 1024L) return out;

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new IOException("not an image: " + uri);
        int longSide = Math.max(opts.outWidth, opts.outHeight);
        opts.inSampleSize = 1;
        while (longSide / (opts.inSampleSize * 2) >= MAX_SIDE) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(out.getPath(), opts);
        if (bitmap == null) throw new IOException("cannot decode " + uri);
        int degrees = new ExifInterface(out.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        degrees = degrees == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : degrees == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : degrees == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os)) throw new IOException("cannot encode " + uri);
        }
        return out;
    }

    private InputStream open(Uri uri) throws IOException {
        InputStream in = "file".equals(uri.getScheme()) || uri.getScheme() == null
                ? Files.newInputStream(new File(uri.getPath()).toPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }
}
