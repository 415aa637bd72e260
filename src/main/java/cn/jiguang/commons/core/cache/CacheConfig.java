/*
 * Both file names are computed once at class load, from FileUtils indexes 0 and 1.
 */
package cn.jiguang.commons.core.cache;

import cn.jiguang.commons.device.FileUtils;

/** The exception-stats cache file and the temp file a report moves it to. */
public class CacheConfig {
    public static String cacheFileName = FileUtils.getCacheFileName(0);
    public static String tempFileName = FileUtils.getCacheFileName(1);
}
