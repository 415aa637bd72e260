/*
 * Decides whether a collection item may run, and how long a scheduled task should wait first,
 * through one process-wide instance. Each public check walks an ordered chain of gates and stops
 * at the first rejection: authorization, the action switch, the item's CollectConfig from
 * ConfigManager, the rpp window, foreground state, frequency and count. Frequency and count share
 * one CollectState per config id in controlStates, created on first use and kept for the life of
 * the instance. shouldCollectData and shouldCollectTopic record an ExceptionStats code for each
 * outcome, while shouldCollectAll only returns a Boolean. Any Throwable inside a check is logged
 * and turned into a denial.
 */
package cn.jiguang.commons.collect;

import cn.jiguang.commons.component.BaseComponent;
import cn.jiguang.commons.config.ActionSwitch;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.config.ConfigRegistry;
import cn.jiguang.commons.device.MapUtils;
import cn.jiguang.commons.log.Logger;
import cn.jiguang.commons.model.CollectConfig;
import cn.jiguang.commons.model.CollectState;
import cn.jiguang.commons.stats.ExceptionStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

public class DataCollectionController {
    private static final String TAG = "DataCollectionController";
    /**
     * Action ids that isInRpp holds to a floor of seven days; init fills it with 1106 only.
     */
    private List rppConfigIds;
    /**
     * CollectState objects keyed by config id; checkFrequency and checkCount lock on the state
     * object itself for their read-compare-update steps.
     */
    private ConcurrentHashMap controlStates;
    /**
     * Tags that have already received their cold delay from calcTaskDelay; a tag is added on its
     * first call with a config and is never removed in this class.
     */
    private List pendingTags;
    private List configList;
    /**
     * Holder idiom: the instance is built when getInstance first touches this nested class, and
     * JVM class initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final DataCollectionController instance = new DataCollectionController();
    }

    private DataCollectionController() {
        init();
    }

    public static DataCollectionController getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Counts a collection against config.getMaxCount and takes a slot when one is free. A maxCount
     * of zero or less means no limit and touches no state. Example with maxCount 3: calls see
     * count 0, 1 and 2 and pass, leaving 3; the fourth sees 3 >= 3 and fails. Nothing in this
     * class resets count, so the limit spans the instance's lifetime.
     */
    private boolean checkCount(int configId,CollectConfig config){
        long maxCount = config.getMaxCount();
        if (maxCount <= 0){
            return true;
        }
         CollectState state = getControlState(configId,config);
        // 自动获取锁，执行完毕后释放
        synchronized (state) {
            // Read, compare and increment all happen under the state's lock, so two threads that
            // both see count 2 with a limit of 3 cannot both pass.
            int currentCount = state.count;
            if (currentCount >= maxCount) {
                Logger.info(TAG, "scd:" + configId + " count limited:" + currentCount + "/" + maxCount);
                return false;
            }
            // 更新计数
            state.count = currentCount + 1;
            Logger.info(TAG, "scd:" + configId + " count check ok:" + state.count + "/" + maxCount);
            return true;

        }
    }

    /**
     * Passes whenever the app is in the foreground; in the background it passes only when
     * getBackgroundFlag is nonzero, so a flag of 0 limits the item to foreground use.
     */
    private boolean checkForeground(CollectConfig config){
            boolean isForeground = JsonStore.getInstance().isForeground();
            Logger.info(TAG, "fg check:" + isForeground);
            if(isForeground){
                return true;
            }
            int foregroundLimit = config.getBackgroundFlag();
                if (foregroundLimit == 0) {
                    return false;
                }
                return true;
    }

    private void init(){
            // The ArrayList constructor copies ConfigRegistry.configIds, so later changes to that
            // registry are not seen through configList.
            this.configList = new ArrayList(ConfigRegistry.configIds);
            this.pendingTags =  new ArrayList();
            this.controlStates = new ConcurrentHashMap();
            this.rppConfigIds =new ArrayList();
            this.rppConfigIds.add(Integer.valueOf(1106));
    }

    /**
     * Reads the config's frequency as milliseconds: 0 means no limit, -1 means one pass per
     * instance, a positive value is the minimum gap between passes, and any other negative value
     * also passes.
     */
    private boolean checkFrequency(int configId, CollectConfig config) {
        int frequencyLimit = config.getFrequency();
        if (frequencyLimit == 0) {
            // 频率为0,不做频控
            Logger.info(TAG, "scd:" + configId + " freq 0");
            return true;
        }
        CollectState state =getControlState(configId,config);
            long currentTime = System.currentTimeMillis();

            if (frequencyLimit ==  -1) {
                // 频率为-1(调用一次),使用原子操作确保唯一性
                if (state.collected.compareAndSet(false, true)) {
                    Logger.info(TAG, "scd:" + configId + " freq -1 check ok");
                    return true;
                }
                Logger.info(TAG, "scd:" + configId + " freq -1 collected");
                return false;
            }

            if (frequencyLimit > 0) {
                // 频率限制大于0时,直接使用毫秒值计算

                // 使用状态对象作为锁
                synchronized (state) {
                    // 使用 state.lastTime 作为上次采集时间
                    long timeDiff= Math.abs(currentTime - state.lastTime);
                    // The seconds values are only for the log; integer division truncates, so 1500
                    // ms shows as 1s.
                    long actualIntervalSeconds=timeDiff / 1000;
                    long configIntervalSeconds=frequencyLimit /1000;
                    // Example with frequency 60000: the first call sees lastTime 0, so the gap is
                    // the whole current time and it passes, storing currentTime; a call 30000 ms
                    // later gets 30000 < 60000 and is skipped. Math.abs makes a clock that moved
                    // backwards count as elapsed time.
                    if (timeDiff >= frequencyLimit) {
                        // lastTime moves only on a pass, so skipped calls do not push the next
                        // allowed time further out.
                        state.lastTime = currentTime;
                        Logger.info(TAG, "scd:" + configId + " freq check: elapsed:" + actualIntervalSeconds + "s, limit:" + configIntervalSeconds + "s, result:allow");
                        return true;
                    }
                    Logger.info(TAG, "scd:" + configId + " freq check: elapsed:" + actualIntervalSeconds + "s, limit:" + configIntervalSeconds + "s, result:skip");
                    return false;
                }
            }
            // 频率为更小的值，相当于没有频控
            return true;

    }
    
    /**
     * Runs the config-based gates after shouldCollectData has checked authorization and the action
     * switch. A command skips every remaining gate and passes with code 3009; otherwise each
     * failing gate records its own code from 3010 to 3014 and a full pass records 3015. Frequency
     * runs before count, so a call skipped by frequency uses no count slot, but a call that passes
     * frequency and then fails count has already moved lastTime.
     */
    private boolean shouldCollectFromService(int configId, boolean isCommand) {
        try {
            if (isCommand) {
                ExceptionStats.getInstance().recordCode(configId, 3009);
                return true;
            }
            CollectConfig config = ConfigManager.getInstance().getConfig(configId);
            if (config == null) {
                Logger.info(TAG, "scd:" + configId + " disabled");
                ExceptionStats.getInstance().recordCode(configId, 3010);
                return false;
            }
            // 判断是否在rpp内，如果在rpp内，不采集
            if (isInRpp(config)) {
                ExceptionStats.getInstance().recordCode(configId, 3011);
                return false;
            }
            //检查前后台
            if(!checkForeground(config)){
                Logger.info(TAG, "scd:" + configId + " not fg");
                ExceptionStats.getInstance().recordCode(configId, 3012);
                return false;
            }

            //检查频次
            if(!checkFrequency(configId,config)){
                ExceptionStats.getInstance().recordCode(configId, 3013);
                return false;
            }
            //检查数量
            if(!checkCount(configId,config)){
                ExceptionStats.getInstance().recordCode(configId, 3014);
                return false;
            }
            ExceptionStats.getInstance().recordCode(configId, 3015);
            return true;
        } catch (Throwable t) {
            Logger.error(TAG, "shouldCollectDataFromService failed: " + t.getMessage());
        }
        return false;
    }

    /**
     * Gets the CollectState for configId through MapUtils.computeIfAbsent, supplying a factory
     * that builds a new state with lastTime 0 and count 0; checkFrequency and checkCount then lock
     * on the object returned here.
     */
    private CollectState getControlState(final int configId, final CollectConfig config){
            return (CollectState)MapUtils.computeIfAbsent(controlStates, configId, new Callable() {
                @Override
                public CollectState call() {
                    Logger.info(TAG, "create control state:" + configId);
                    CollectState state =new CollectState();
                    state.lastTime = 0L;
                    state.count = 0;
                    return state;
                }
            });
    }
    /**
     * Maps a topic to its config id through ConfigRegistry.topicConfigIds and gives -1 when the
     * topic has no mapping; shouldCollectTopic treats -1 as a skip.
     */
    public int getConfigId(String topic) {
        Integer result=ConfigRegistry.topicConfigIds.get(topic);
        if (result != null) {
            return result.intValue();
        }
        return -1;
    }

    /**
     * 计算任务延迟时间,加上冷却时间
     * @param tag 日志标记
     * @param configId 要计算延迟的采集项ID
     * @param baseDelay 基础延迟时间(毫秒)
     * @return 最终计算的延迟时间(毫秒)
     */
    public long calcTaskDelay(String tag, int configId, long baseDelay) {
        try {
            CollectConfig config = ConfigManager.getInstance().getConfig(configId);
            // With no config the tag is not recorded, so its cold delay still applies on the first
            // call after a config appears.
            if (config == null) {
                Logger.info(TAG, "tag:" + tag + " scd:" + configId + " no config, delay:" + baseDelay / 1000 + "s");
                return baseDelay; // 无配置情况使用基础延迟
            }

            long delayTime = config.getColdDelay();
            // 当前进程是一次性保留首次，后续忽略
            // 首次执行任务才采用配置参数的延迟，反之使用默认延迟
            if (pendingTags.contains(tag)) {
                delayTime = 0;
            } else {
                pendingTags.add(tag);
            }

            // 返回最终延迟时间
            long finalDelayTime = delayTime + baseDelay; // 基础延迟 + 冷却时间
            Logger.info(TAG, "tag:" + tag + " scd:" + configId +
                    " calc delay:" + finalDelayTime / 1000 + "s" +
                    " (cold:" + delayTime / 1000 + "s + extra:" + baseDelay / 1000 + "s)");
            return finalDelayTime;

        } catch (Exception e) {
            // 记录警告日志并返回默认值
            Logger.warn(TAG, "calc task delay failed, tag:" + tag + " scd:" + configId + ", err:" + e.getMessage());
            return baseDelay; // 异常情况使用基础延迟
        }
    }
    /**
     * 一次性按所需维度判断是否允许采集
     * 
     * @param configId 采集ID
     * @param needCheckAction 是否检查采集ID
     * @param needCheckRpp 是否检查RPP
     * @param needCheckForeground 是否检查应用前后台状态
     * @param needCheckFrequency 是否检查频率限制
     * @param needCheckCount 是否检查数量限制
     * @return 判断结果
     */
    public Object shouldCollectAll(int configId, boolean needCheckAction, boolean needCheckRpp, 
                                    boolean needCheckForeground, boolean needCheckFrequency, boolean needCheckCount) {
        try {
            // Authorization is checked whatever the flags say; each flag switches one later gate
            // on or off, and unlike shouldCollectData no ExceptionStats codes are recorded. The
            // result is always a Boolean typed as Object.
            if (!JsonStore.getInstance().isAuthorized()) {
                Logger.info("TopicManager", " scd:" + configId + " disabled use no auth");
                return Boolean.valueOf(false);
            }
            if(needCheckAction && !ActionSwitch.getInstance().isEnabled(configId)){
                return Boolean.valueOf(false);
            }
            
            CollectConfig config = ConfigManager.getInstance().getConfig(configId);
            if (config == null) {
                Logger.info(TAG, "scd:" + configId + " disabled");
                return Boolean.valueOf(false);
            }
            
            if(needCheckRpp && isInRpp(config)){
                return Boolean.valueOf(false);
            }  
            
            if(needCheckForeground && !checkForeground(config)){
            	return Boolean.valueOf(false);
            }
            
            // Frequency still runs before count, so a frequency pass moves lastTime, or sets the
            // -1 marker, even when count then rejects.
            if(needCheckFrequency && !checkFrequency(configId, config)){
            	return Boolean.valueOf(false);
            }
            
            if(needCheckCount && !checkCount(configId, config)){
            	return Boolean.valueOf(false);
            }
            
            return Boolean.valueOf(true);
            
        } catch (Throwable t) {
            Logger.error(TAG, "shouldCollectData all enable failed: " + t.getMessage());
        }
        
        return Boolean.valueOf(false);
    }
    public boolean shouldCollectData(int configId) {
        return shouldCollectData(configId, false);
    }
    /**
     * Authorization and the action switch apply to commands too; only after them does isCommand
     * let shouldCollectFromService skip the config gates.
     */
    public boolean shouldCollectData(int configId,boolean isCommand) {
        try {
            if (!JsonStore.getInstance().isAuthorized()) {
                Logger.info("TopicManager", " scd:" + configId + " disabled use no auth");
                ExceptionStats.getInstance().recordCode(configId, 3007);
                return false;
            }
            if(!ActionSwitch.getInstance().isEnabled(configId)){ // 动作是否关闭
                ExceptionStats.getInstance().recordCode(configId, 3008);
                return false;
            }
            return shouldCollectFromService(configId,isCommand);
        } catch (Throwable t) {
            Logger.error(TAG, "shouldCollectData failed: " + t.getMessage());
        }
        return false;
    }

    /**
     * 判断异步上报是否允许采集,基于间隔时间
     * @param tag 上报标识
     * @param currentTime 当前时间
     * @return 是否允许采集
     */
    public boolean shouldCollectTopic(String tag, long currentTime) {
        // Gates an asynchronous report by the time since its last successful send instead of
        // frequency or count; foreground state is not checked here.
        int resid=getConfigId(tag);
        if(resid==-1){
            Logger.info("TopicManager",tag+" no config mapping found, result:skip");
            return false;
        }
        try {
            if (!JsonStore.getInstance().isAuthorized()) {
                Logger.info("TopicManager", tag +" scd:"+resid+" disabled use no auth. result:skip");
                ExceptionStats.getInstance().recordCode(resid, 3007);
                return false;
            }
            if(!ActionSwitch.getInstance().isEnabled(resid)){
                ExceptionStats.getInstance().recordCode(resid, 3008);
                return false;
            }
            CollectConfig config = ConfigManager.getInstance().getConfig(resid);
            if (config == null) {
                Logger.info("TopicManager", tag+" scd:"+resid+" disabled, result:skip");
                ExceptionStats.getInstance().recordCode(resid, 3010);
                return false;
            }
            if (isInRpp(config)){
                Logger.info("TopicManager", tag+" scd:"+resid+" disabled in rpp, result:skip");
                ExceptionStats.getInstance().recordCode(resid, 3011);
                return false;
            }

            // 获取上一次成功上报的时间
            long lastSuccessTime =BaseComponent.getLastSuccessTime(tag);
            // 获取当前生效的间隔时间限制
            long intervalLimit=config.getInterval()>0? config.getInterval():86400000L;

            // 如果是第一次上报(没有上次成功时间记录)，直接允许
            if (lastSuccessTime == 0) {
                Logger.info("TopicManager", tag+" scd:"+resid+" interval check: first, result:allow");
                ExceptionStats.getInstance().recordCode(resid, 3015);
                return true;
            }

            // 计算时间差
            long timeDiff = Math.abs(currentTime - lastSuccessTime);
            // The comparison is strict: with an interval of 3600000, a last success at 1000000 and
            // currentTime 4600000, the gap is exactly 3600000 and the report is skipped; one more
            // millisecond allows it. This method only reads the last success time from
            // BaseComponent and never stores it.
            boolean result = timeDiff > intervalLimit;
            // 计算实际间隔时间(秒)和配置间隔时间(秒)
            long actualIntervalSeconds = timeDiff / 1000;
            long configIntervalSeconds = intervalLimit / 1000;
            // 统一格式:   "标识 scd:id  xxx result:结果"
            if (result) {
                Logger.info("TopicManager", tag+" scd:"+resid+" interval check: elapsed:" + actualIntervalSeconds + "s, limit:" + configIntervalSeconds + "s, result:allow");
                ExceptionStats.getInstance().recordCode(resid, 3015);
            } else {
                Logger.info("TopicManager", tag+" scd:"+resid+" interval check: elapsed:" + actualIntervalSeconds + "s, limit:" + configIntervalSeconds + "s, result:skip");
                ExceptionStats.getInstance().recordCode(resid, 3016);
            }
            return result;

        } catch (Throwable t) {
            Logger.error(TAG, "shouldCollectTopic failed: " + t.getMessage());
        }

        return false;
    }

    /**
     * Looks up a per-tag default in ConfigRegistry.defaultDelays and gives 0 when the tag has
     * none.
     */
    public long getDefaultDelay(String tag) {
        Long delay=ConfigRegistry.defaultDelays.get(tag);
        if (delay != null) {
            return delay.longValue();
        }
        return 0;
    }

    /**
     * Returns true while the time since JsonStore's server time is shorter than the config's rpp
     * limit, and every caller then refuses collection. The lookup uses the config's action id, not
     * the config id.
     */
    public boolean isInRpp(CollectConfig config) {
        int actionId = config.getActionId();
        long rppLimit = config.getRppLimit();
        
        // 特殊配置ID至少7天rpp
        if (rppConfigIds.contains(actionId)) {
            // 7 * 24 * 60 * 60 * 1000 is 604800000 ms; for listed action ids a smaller or
            // non-positive configured limit is raised to it, so the window check below always runs
            // for them.
            rppLimit = Math.max(rppLimit, 7 * 24 * 60 * 60 * 1000L);
        }

        // 如果rpp限制时间<=0，直接返回false
        if (rppLimit <= 0) {
            return false;
        }

        // 获取服务器时间
        long lastActionTime = JsonStore.getInstance().getServerTime();
        // A server time of zero or less counts as inside the window, so collection is refused
        // until a positive server time is known.
        if (lastActionTime <= 0) {
            Logger.info(TAG, "scd:" + actionId + " server time <=0,value=" + lastActionTime + "result: in rpp");
            return true;
        }

        // 计算时间差
        long timeDiff = Math.abs(System.currentTimeMillis() - lastActionTime);
        long actualIntervalSeconds = timeDiff / 1000;
        long configIntervalSeconds = rppLimit / 1000;

        // 判断是否在rpp期内
        boolean inRpp = timeDiff < rppLimit;
        // Example: a limit of 604800000 and a server time 86400000 ms away gives 86400000 <
        // 604800000, so the item is in rpp; at a distance of 604800000 ms or more it is out.
        if (inRpp) {
            Logger.info(TAG, "scd:" + actionId + " elapsed:" + actualIntervalSeconds + "s, limit:" + configIntervalSeconds + "s, result: in rpp");
        }
        return inRpp;
    }
}
