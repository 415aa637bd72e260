// Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib.engine), not served: the stand-in picks through the system picker, so it draws no thumbnails and calls nothing on the engine.
package com.luck.picture.lib.engine;

/**
 * The library's interface declares loading methods such as loadImage and loadGridImage; this one
 * declares none.
 */
public interface ImageEngine {
}
