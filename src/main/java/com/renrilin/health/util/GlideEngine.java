/*
 * Keeps one eagerly created engine, so every createGlideEngine call returns the same object, and
 * it must hold no per-request state.
 */
package com.renrilin.health.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine (one shared instance).
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return instance;
    }
}
