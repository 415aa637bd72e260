/*
 * Each helper starts a Glide request from the context, view or fragment it is given, so Glide
 * clears the request when that owner is destroyed; the ImageView only receives the result. The
 * rounded variants set RoundedCorners as the only transformation through bitmapTransform.
 * loadCenterCropRoundedImg crops first and rounds after. loadBlurry adds the private Blur, whose
 * equality and disk cache key let Glide cache and reuse blurred results.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Image loading through Glide, bound to the lifecycle of the context, view or fragment given.
 */
public class GlideUtil {
    /**
     * The radius is in pixels, not dp, so the visible rounding changes with screen density.
     */
    private static final int DEFAULT_RADIUS = 20;

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImg(View view, String url, ImageView imageView) {
        Glide.with(view).load(url).into(imageView);
    }

    public static void loadImg(Fragment fragment, String url, ImageView imageView) {
        Glide.with(fragment).load(url).into(imageView);
    }

    /**
     * asGif needs an animated GIF source; with isGif set to true, a non-GIF image fails to load.
     */
    public static void loadImg(Context context, boolean isGif, String url, ImageView imageView) {
        RequestManager manager = Glide.with(context);
        (isGif ? manager.asGif().load(url) : manager.load(url)).into(imageView);
    }

    /**
     * One drawable covers both the loading state and a failed load or null URL.
     */
    public static void loadImg(Context context, String url, @DrawableRes int placeholder, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundedImg(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    /** A static image or a GIF with the corners rounded by DEFAULT_RADIUS px, as the dial thumbnails show. */
    public static void loadRoundedImg(Context context, boolean isGif, String url, ImageView imageView) {
        RequestManager manager = Glide.with(context);
        (isGif ? manager.asGif().load(url) : manager.load(url))
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DEFAULT_RADIUS))).into(imageView);
    }

    public static void loadRoundedImg(View view, String url, ImageView imageView, int radius) {
        Glide.with(view).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    public static void loadRoundedImg(Fragment fragment, String url, ImageView imageView, int radius) {
        Glide.with(fragment).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the image is first cut to the view's aspect ratio
     * and then rounded, which puts the rounded corners at the view's edges.
     */
    public static void loadCenterCropRoundedImg(Fragment fragment, String url, ImageView imageView, int radius) {
        Glide.with(fragment).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /** Loads a blurred copy of the image; the placeholder shows while loading and on failure. */
    public static void loadBlurry(ImageView imageView, String url, @DrawableRes int placeholder) {
        // The placeholder is drawn without blur; only the loaded image passes through Blur.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
                .apply(RequestOptions.bitmapTransform(new Blur())).into(imageView);
    }

    /** Blurs by scaling down to 1/8 and back up with filtering. */
    private static class Blur extends BitmapTransformation {
        private static final byte[] ID = "com.renrilin.health.util.GlideUtil.Blur".getBytes();

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
            // Width and height are divided by 8 with integer division and kept at least 1, so a
            // 100x60 source becomes 12x7 before it is scaled back.
            Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / 8), Math.max(1, source.getHeight() / 8), true);
            // Filtering while scaling back up spreads each small pixel over about 8x8 output
            // pixels, which is what blurs the image. The result keeps the source size, not
            // outWidth by outHeight.
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Glide mixes these bytes into the cache key, so blurred results are cached apart from
            // unblurred ones for the same URL.
            messageDigest.update(ID);
        }

        /**
         * All Blur instances are equal and share one hash, in line with the constant cache key, so
         * Glide treats every new Blur() as the same transformation.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Blur;
        }

        @Override
        public int hashCode() {
            return Blur.class.hashCode();
        }
    }
}
