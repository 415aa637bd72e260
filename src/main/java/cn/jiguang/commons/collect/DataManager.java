/*
 * Gives callers typed access to collected values by config id. Every read goes through getData,
 * which returns null for a null or unregistered id and otherwise hands the id to one DataStrategy
 * instance. The typed getters then convert or filter that value and turn failures into null or a
 * caller default. The two batch methods run the same path for each id and gather the results in a
 * HashMap.
 */
package cn.jiguang.commons.collect;

import cn.jiguang.commons.config.ConfigRegistry;
import cn.jiguang.commons.log.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 数据管理器，提供统一的数据获取接口
 */
public class DataManager {

    /**
     * All reads are delegated to this one DataStrategy.
     */
    private final DataStrategy dataStrategy = new DataStrategy();

    private static class InstanceHolder {
        private static final DataManager instance = new DataManager();
    }

    private DataManager() {
    }

    /**
     * 获取单例实例
     */
    public static DataManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 检查配置ID是否有效
     */
    private boolean isValidConfigId(Integer configId) {
        // Takes an Integer so the batch methods can pass keys that may be null; an exception from
        // ConfigRegistry also counts as invalid instead of propagating.
        try{
            if (configId == null) {
                Logger.error("DataManager", "gd: null configId");
                return false;
            }
            if (ConfigRegistry.isRegistered(configId)) {
                    return true;
            }
            Logger.error("DataManager", "gd:" + configId + " not found");
            return false;
        }catch(Exception e){
            return false;
        }

    }

    /**
     * 获取整数类型数据
     * @param configId 配置项ID
     * @param isCommand 是否为命令动作
     * @param defaultValue 默认值
     * @return 整数数据
     */
    public int getInt(int configId, boolean isCommand, int defaultValue) {
        // Conversion order: Integer as is, any other Number through intValue, which truncates so
        // 3.9 gives 3, and a String through Integer.parseInt, so "12" gives 12 while "abc" throws
        // and yields defaultValue. A null or any other type also yields defaultValue.
        try {
            Object value = getData(configId, isCommand);
            
            // 处理不同类型的值
            if (value instanceof Integer) {
                return ((Integer) value).intValue();
            }
            
            // 如果是数字类型，转换为int
            if (value instanceof Number) {
                return ((Number) value).intValue();
            }
            
            // 如果是字符串类型，尝试转换
            if (value instanceof String) {
                return Integer.parseInt((String) value);
            }
            
            // 其他情况返回默认值
            return defaultValue;
        } catch (Exception e) {
            Logger.error("DataManager", "cast int err:" + configId + ":" + e.getMessage());
            return defaultValue;
        }
    }

    /**
     * 获取数据
     * @param configId 配置项ID
     * @return 数据对象
     */
    public Object getData(int configId) {
        return getData(configId, false);
    }

    /**
     *
     * @param configId 配置项ID
     * @param isCommand 是否为命令动作
     * @return 数据对象
     */
    public Object getData(int configId, boolean isCommand) {
        // 验证id合法性
        if (!isValidConfigId(configId)) {
            // The boxed int is never null here, so only an unregistered id takes this path, and it
            // never reaches the strategy.
            return null;
        }

        // isCommand only adds a log line here; the strategy decides what a command changes.
        if(isCommand){
            Logger.info("DataManager", "cmd:" + configId);
        }
        
        // 使用数据策略获取数据
        return dataStrategy.getData(configId, isCommand);
    }

    /**
     * 获取指定类型的数据
     * @param clazz 类类型
     * @param configId 配置项ID
     * @return 指定类型的数据,类型不匹配返回null
     */
    public Object getTypedData(Class clazz, int configId) {
        return getTypedData(clazz, configId, false);
    }

    /**
     * 获取指定类型的数据
     * @param clazz 类类型
     * @param configId 配置项ID
     * @param isCommand 是否为命令动作
     * @return 指定类型的数据,类型不匹配返回null
     */
    public Object getTypedData(Class clazz, int configId, boolean isCommand) {
        // No conversion is tried: a value that is not an instance of clazz, such as a Long when
        // clazz is Integer, yields null, the same as a missing value.
        try {
            Object obj = getData(configId, isCommand);
            if (obj == null) {
                return null;
            }

            if(clazz.isInstance(obj)){
                return obj;
            }
        } catch (Exception e) {
            Logger.error("DataManager", "cast " + clazz.getSimpleName() + " err:" + configId + ":" + e.getMessage());
        }
        return null;
    }

    /**
     * 获取多个数据
     * @param actionMap 配置项ID和命令标识的映射
     * @return 结果映射
     */
    public Map getDataForMap(Map actionMap) {
    	// Keys must be Integer and values Boolean; another type makes the casts below throw out of
    	// the method, because they sit outside the try blocks. A null value is read as not a
    	// command.
    	if (actionMap == null || actionMap.isEmpty()){
            return Collections.emptyMap();
        }

        Map result = new HashMap(actionMap.size());
        for (Object entry : actionMap.entrySet()) {
            Map.Entry entryActionId = (Map.Entry) entry;
            Integer actionId = (Integer) entryActionId.getKey();
            Boolean isCommand = (Boolean) entryActionId.getValue();

            try {
                // 验证id合法性
                if (!isValidConfigId(actionId)) {
                    // Invalid ids are left out of the result, while a valid id whose data is null
                    // is stored with a null value, so callers can tell the two apart with
                    // containsKey.
                    continue;
                }

                try {
                    Object data = getData(actionId.intValue(), isCommand != null && isCommand.booleanValue() ? true : false);
                    result.put(actionId, data);
                } catch (Throwable t) {
                    Logger.warn("DataManager", "error getting data for actionid " + actionId + ":" + t.getMessage());
                }
            } catch (Exception e) {
                Logger.warn("DataManager", "error validating actionid " + actionId + " in map getdata:" + e.getMessage());
            }
        }

        return result;
    }

    /**
     * 批量获取数据
     * @param dataIds 数据ID列表
     * @return 结果映射
     */
    public Map getDataForSet(Set dataIds) {
        // Works like getDataForMap, but every id is fetched as a non-command; elements must be
        // Integer or the cast throws out of the method.
        if (dataIds == null || dataIds.isEmpty()){
            return Collections.emptyMap();
        }

        Map result = new HashMap(dataIds.size());
        for (Object entry : dataIds) {
            Integer actionId = (Integer) entry;

            try {
                // 验证id合法性
                if (!isValidConfigId(actionId)) {
                    continue;
                }

                    try {
                        Object data = getData(actionId.intValue());
                        result.put(actionId, data);
                    } catch (Throwable t) {
                        Logger.warn("DataManager", "error getting data for actionid " + actionId + ":" + t.getMessage());
                    }
            } catch (Exception e) {
                Logger.warn("DataManager", "error validating actionid " + actionId + " in batch getdata:" + e.getMessage());
            }
        }

        return result;
    }

    /**
     * 获取列表类型数据
     * @param configId 配置项ID
     * @return 列表数据,类型不匹配返回null
     */
    public List getList(int configId) {
        return getList(configId, false);
    }

    /**
     * 获取列表类型数据
     * @param configId 配置项ID
     * @param isCommand 是否为命令动作
     * @return 列表数据,类型不匹配返回null
     */
    public List getList(int configId, boolean isCommand) {
        try {
            Object o = getData(configId, isCommand);
            // Any value that is not a List, including null, gives null; a List is returned as the
            // same object.
            if (o instanceof List) {
                return (List) o;
            }
            return null;
        } catch (Exception e) {
            Logger.error("DataManager", "cast list err:" + configId + ":" + e.getMessage());
            return null;
        }
    }

    /**
     * 获取字符串类型数据
     * @param configId 配置项ID
     * @return 字符串数据
     */
    public String getString(int configId) {
        return getString(configId, false);
    }

    /**
     * 获取字符串类型数据
     * @param configId 配置项ID
     * @param isCommand 是否为命令动作
     * @return 字符串数据
     */
    public String getString(int configId, boolean isCommand) {
        try {
            Object obj = getData(configId, isCommand);
            if (obj == null) {
                return null;
            }

            // 如果已经是字符串，直接返回
            if (obj instanceof String) {
                return (String) obj;
            }

            // 否则调用toString方法
            return obj.toString();
        } catch (Exception e) {
            Logger.error("DataManager", "cast str err:" + configId + ":" + e.getMessage());
        }

        return null;
    }
}
