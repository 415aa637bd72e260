// Stand-in for GSYVideoPlayer's cache interface (com.shuyu.gsyvideoplayer.cache), not served: a cache that reads through while playing.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;

public interface ICacheManager {
    /**
     * The library's interface declares doCacheLogic, clearCache and release instead.
     */
    DataSource.Factory cacheDataSourceFactory(Context context, File cacheDir, DataSource.Factory upstream);
}
