// Stand-in for GSYVideoPlayer's exo2 cache (tv.danmaku.ijk.media.exo2), not served: ExoPlayer's SimpleCache read through while playing, one per folder.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one SimpleCache per absolute folder path for the life of the process, because ExoPlayer
 * allows only one SimpleCache instance per folder. Each cache is capped at 512 MiB with
 * least-recently-used eviction, and reads fall back to the upstream source when the cache fails.
 */
public class ExoPlayerCacheManager implements ICacheManager {
    private static final long MAX_BYTES = 512L * 1024 * 1024;
    private static final Map<String, SimpleCache> CACHES = new HashMap<>();

    @Override
    public DataSource.Factory cacheDataSourceFactory(Context context, File cacheDir, DataSource.Factory upstream) {
        SimpleCache cache;
        synchronized (CACHES) {
            cache = CACHES.get(cacheDir.getAbsolutePath());
            if (cache == null) {
                cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(MAX_BYTES), new StandaloneDatabaseProvider(context.getApplicationContext()));
                CACHES.put(cacheDir.getAbsolutePath(), cache);
            }
        }
        return new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstream)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }
}
