// Stand-in for PictureSelector's uCrop fork (com.yalantis.ucrop), not served: crops the image centred to the chosen aspect ratio, with no crop screen, and answers the fragment as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_BITMAP_SIZE = 2048;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    /** dataSource lists every item of a multiple crop; this stand-in crops the one given as source. */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        imageEngine = engine;
    }

    /**
     * This crops at once with no crop screen and calls fragment.onActivityResult directly, where
     * uCrop opens its crop activity for a result.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        if (imageEngine == null) {
            fragment.onActivityResult(requestCode, RESULT_ERROR, null);
            return;
        }
        boolean[] answered = {false};
        imageEngine.loadImage(context, source, MAX_BITMAP_SIZE, MAX_BITMAP_SIZE, bitmap -> {
            if (answered[0]) return;
            answered[0] = true;
            File out = outputFile();
            if (bitmap == null || !crop(bitmap, out)) {
                fragment.onActivityResult(requestCode, RESULT_ERROR, null);
            } else {
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, Uri.fromFile(out)));
            }
        });
    }

    private File outputFile() {
        String dir = options.bundle.getString("cropOutputPathDir");
        File dest = new File(destination.getPath());
        return dir == null ? dest : new File(dir, dest.getName());
    }

    private boolean crop(Bitmap bitmap, File out) {
        float x = options.bundle.getFloat("aspectRatioX"), y = options.bundle.getFloat("aspectRatioY");
        int w = bitmap.getWidth(), h = bitmap.getHeight(), cw = w, ch = h;
        if (x > 0 && y > 0) {
            if (w * y > h * x) cw = Math.round(h * x / y);
            else ch = Math.round(w * y / x);
        }
        // This always takes the largest centred area with the ratio, and with no ratio the whole
        // image is kept; for example, 4000x3000 at 1:1 gives cw 3000 and an x offset of 500.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            return cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return false;
        }
    }

    /** Crop options; the crop screen's look is kept but has no screen to apply to here. */
    public static class Options {
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat("aspectRatioX", x);
            bundle.putFloat("aspectRatioY", y);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString("cropOutputPathDir", dir);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("showCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("circleDimmedLayer", circle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("cropDragSmoothToCenter", smooth);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("forbidSkipMultipleCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("maxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean dark) {
            bundle.putBoolean("darkStatusBarBlack", dark);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbarWidgetColor", color);
        }
    }
}
