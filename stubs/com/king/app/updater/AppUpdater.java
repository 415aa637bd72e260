// Stand-in for AppUpdater (com.king.app.updater), not served: downloads the APK from the given URL with OkHttp, checks its MD5 and hands it to the package installer.
package com.king.app.updater;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {
    private static final String TAG = "AppUpdater";
    private final Context context;
    private final String url;
    private final String apkMD5;

    private AppUpdater(Builder builder) {
        context = builder.context.getApplicationContext();
        url = builder.url;
        apkMD5 = builder.apkMD5;
    }

    /**
     * Runs the download on a plain thread, with no notification, no progress and no result
     * callback, and failures reach only the log. AppUpdater itself downloads in a service that
     * shows a progress notification by default.
     */
    public void start() {
        new Thread(this::download, TAG).start();
    }

    private void download() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        String name = Uri.parse(url).getLastPathSegment();
        File apk = new File(dir, name != null && name.endsWith(".apk") ? name : context.getPackageName() + ".apk");
        try {
            if (!apk.exists() || !md5Matches(apk)) {
                File part = new File(dir, apk.getName() + ".part");
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    try (InputStream in = response.body().byteStream(); OutputStream out = Files.newOutputStream(part.toPath())) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
                Files.move(part.toPath(), apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
                if (!md5Matches(apk)) {
                    apk.delete();
                    throw new IOException("MD5 mismatch for " + url);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "download failed: " + url, e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> install(apk));
    }

    private boolean md5Matches(File file) throws IOException {
        if (apkMD5 == null || apkMD5.isEmpty()) return true;
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return String.format("%032x", new BigInteger(1, md.digest())).equalsIgnoreCase(apkMD5);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void install(File apk) {
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".appUpdaterFileProvider", apk)
                : Uri.fromFile(apk);
        context.startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static class Builder {
        private final Context context;
        private String url;
        private String apkMD5;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setApkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        public AppUpdater build() {
            return new AppUpdater(this);
        }
    }
}
