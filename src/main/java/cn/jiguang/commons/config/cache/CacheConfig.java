/*
 * Holds the cache file prefix as a mutable static, which other code can read or reassign.
 */
package cn.jiguang.commons.config.cache;

/** Names of the commons module's cache files. */
public class CacheConfig {
    public static String filePrefix = "jg_c_";
}
