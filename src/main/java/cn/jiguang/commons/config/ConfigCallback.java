/*
 * Called by ConfigManager with the config once one exists.
 */
package cn.jiguang.commons.config;

public interface ConfigCallback<T> {
    void onConfigReady(T data);
}
