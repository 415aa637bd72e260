/*
 * Picks where a collected value comes from for a config id. getData drops filtered ids, sends
 * commands straight to DataCenter, and otherwise lets getDataByStrategy choose a lookup order from
 * the id's storage strategy in ConfigRegistry. Modes 1 and 2 try memory, then the file or cache
 * store held by EventCenter, then DataCenter; modes 3 and 4 try DataCenter first and fall back to
 * the memory entry. A stored value is used only when StringUtils.isValid accepts it.
 */
package cn.jiguang.commons.collect;

import cn.jiguang.commons.config.ConfigRegistry;
import cn.jiguang.commons.device.StringUtils;
import cn.jiguang.commons.event.EventCenter;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.model.CollectState;

public class DataStrategy {

    /**
     * 服务模式：直接调用DataCenter获取数据
     * 
     * @param configId 配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 执行结果
     */
    private Object fetchFromService(int configId, boolean isCommand, Object... params) {
        // Every lookup mode reaches DataCenter through here; the command shortcut in getData calls
        // it directly with the same arguments.
        return DataCenter.getInstance().collect(configId, isCommand, params);
    }

    /**
     * 缓存模式(2)：获取顺序 1.mem 2.cache 3.service
     * 
     * @param configId 配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 数据
     */
    private Object fetchCacheThenService(int configId, boolean isCommand, Object... params) {
        // 1.从内存获取
        Object value =EventCenter.getInstance().getMemoryData(configId);
        // A value that StringUtils.isValid rejects falls through to the next source, so an invalid
        // stored value is never returned by this mode.
        if (StringUtils.isValid(value)) {
            return value;
        }

        // 2.从缓存获取
        value =EventCenter.getInstance().getCacheData(configId);
        if (StringUtils.isValid(value)) {
            return value;
        }

        // 3.调用服务获取
        return fetchFromService(configId,  isCommand, params);
    }

    /**
     * 实时模式（3，4）：1.优先从service获取 2.然后尝试从内存获取
     * 
     * @param configId 采集配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 数据
     */
    private Object fetchServiceThenMemory(int configId, boolean isCommand,  Object... params) {
        // 1. 优先从service获取
        Object value = fetchFromService(configId, isCommand, params);
        // When the service gives nothing usable, the memory entry is the only fallback; the cache
        // and file stores are not read in this mode.
        if (StringUtils.isValid(value)) {
            return value;
        }

        CollectState entry = EventCenter.getInstance().getEntry(configId);
        if (entry != null) {
            value = entry.getValue();
            if (StringUtils.isValid(value)) {
                Logger.info("DataCollectionStrategy", "get:" + configId + ":mem");
                return value;
            }

            // An entry whose value is invalid ends the lookup with null instead of trying another
            // source.
            Logger.info("DataCollectionStrategy", "get:" + configId + ":cache_invalid,val=" + value);
            return null;
        }

        Logger.info("DataCollectionStrategy", "get:" + configId + ":no_cache");
        return null;
    }

    /**
     * 低频模式(1)：获取顺序 1.mem 2.file 3.service
     * 
     * @param configId 配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 数据
     */
    private Object fetchDiskThenService(int configId, boolean isCommand,  Object... params) {
        // 1.从内存获取
        Object value =EventCenter.getInstance().getMemoryData(configId);
        if (StringUtils.isValid(value)) {
            return value;
        }

        // 2.从文件获取
        value =EventCenter.getInstance().getFileData(configId);
        if (StringUtils.isValid(value)) {
            return value;
        }

        // 3.调用服务获取
        return fetchFromService(configId, isCommand, params);
    }

    /**
     * 根据配置获取数据
     * 
     * @param configId 配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 数据
     */
    public Object getData(int configId, boolean isCommand,  Object... params) {
        try {

            // 是否在采集过滤名单内
            if (DataCollectFilter.isFiltered(configId)) {
                // isFiltered returns false for every id, so no id is dropped at this step.
                return null;
            }

            Logger.info("DataCollectionStrategy", "getData called: configId=" + configId + ", isCmd=" + isCommand);

            // 优化：直接判断isCommand,避免不必要的策略检查
            if (isCommand) {
                // Commands bypass the storage strategy, so they always reach DataCenter and never
                // read a stored value.
                Logger.info("DataCollectionStrategy", "direct col configId:" + configId);
                return DataCenter.getInstance().collect(configId, isCommand, params);
            }

            return getDataByStrategy(configId, isCommand, params);
        } catch (Exception e) {
            Logger.warn("DataCollectionStrategy", "getData error for configId:" + configId, e);
            // Exceptions become null, which DataManager's getters handle like a missing value.
            return null;
        }
    }

    /**
     * 使用策略模式获取数据
     * 
     * @param configId 配置项id
     * @param isCommand 是否为命令动作
     * @param params 额外参数
     * @return 数据
     */
    public Object getDataByStrategy(int configId, boolean isCommand, Object... params) {
        // 根据配置获取存储策略
        int storageStrategy = ConfigRegistry.getStorageStrategy(configId);

        Logger.info("DataCollectionStrategy", "get:" + configId + ":s" + storageStrategy);

        // 根据不同存储策略获取数据
        switch (storageStrategy) {
            case 1:
                // 低频模式(1)：优先从本地获取
                return fetchDiskThenService(configId,  isCommand, params);

            case 2:
                // 缓存模式(2)：先从缓存获取，再调用服务
                return fetchCacheThenService(configId,  isCommand, params);

            // Modes 3 and 4 run the same lookup.
            case 3:
                // 实时模式(3)：通过Service实时获取，并尝试从缓存获取备份数据
                return fetchServiceThenMemory(configId,  isCommand, params);

            case 4:
                // 模式(4)：通过Service实时获取，并尝试从缓存获取备份数据
                return fetchServiceThenMemory(configId, isCommand, params);

            default:
                // An unknown strategy number is logged and handled like mode 1.
                Logger.error("DataCollectionStrategy", "gdi: unknown s " + storageStrategy + " for " + configId);
                return fetchDiskThenService(configId, isCommand, params);
        }
    }

}
