/*
 * Counts status codes per event type and reports the totals in batches. recordStat queues entries,
 * and saveTask drains them on a background executor, either at once through triggerSave or after a
 * 100 ms delay through scheduleFlush. persistBatch merges each batch into the counts from
 * loadCache, rewrites the whole JSON cache file and then publishes the merged map in cachedData.
 * reportIfDue runs reportTask, which moves the cache file to a temp file, rewrites each type's
 * counts as a "result" string and submits the data in slices to JsonStore. The saving flag allows
 * one save to be dispatched at a time, lock guards pendingFlush, and enabled follows whether
 * config 3101 exists.
 */
package cn.jiguang.commons.stats;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.commons.device.ContextHolder;
import cn.jiguang.commons.device.FileUtils;
import cn.jiguang.commons.device.StringUtils;
import cn.jiguang.commons.device.PrefStore;
import cn.jiguang.commons.core.BaseComponent;
import cn.jiguang.commons.core.cache.CacheConfig;
import cn.jiguang.commons.executor.TaskExecutor;
import cn.jiguang.commons.entity.ModuleConfig;
import cn.jiguang.commons.config.ConfigManager;
import cn.jiguang.commons.collect.JsonStore;
import cn.jiguang.commons.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A process-wide singleton obtained through getInstance; all state lives in the one instance or in
 * the static fields.
 */
public class ExceptionStats {

    /**
     * Maps the numeric code given to recordCode to the type tag that its count is stored under;
     * codes missing from this map are ignored.
     */
    private static final HashMap codeMap;
    /**
     * Name of the cache file in the app's private files directory; it holds
     * {"data":[{"exception_type":..,"stats":{code:count}}]}.
     */
    private static final String cacheFile;
    /**
     * Per-thread Boolean that switches recordEvent8 and recordEvent9 to their alternate tags; an
     * unset value counts as false.
     */
    private static final ThreadLocal threadFlag;
    /**
     * Report snapshot: reportTask copies the cache here and deletes the cache, so saves that run
     * during a report start a new cache file.
     */
    private static final String tempFile;

    /**
     * Handle of the one outstanding delayed flush, or null; it is read and written only while
     * holding lock.
     */
    private volatile ScheduledFuture pendingFlush;
    /**
     * Starts true and is changed only by updateSwitch; recordStat and reportIfDue return early
     * while it is false.
     */
    private AtomicBoolean enabled;
    private final ConcurrentLinkedQueue pendingQueue;
    /**
     * Entry count kept beside the queue so sizes can be read in constant time; it can drift, so
     * saveTask resets a negative value to 0.
     */
    private final AtomicInteger queueSize;
    /**
     * In-memory copy of the type to (code to count) map, null until the first loadCache; replaced
     * after each successful save and emptied by reportTask.
     */
    private final AtomicReference cachedData;
    /**
     * Start time of the current rate window; because it starts at 0, the very first recordStat
     * sees a duration of more than 1000 ms and saves at once.
     */
    private final AtomicLong windowStart;
    private final AtomicInteger eventsInWindow;
    private final Object lock;
    /**
     * True while a saveTask run is dispatched or running; callers claim it with compareAndSet so
     * only one of them dispatches a save.
     */
    private final AtomicBoolean saving;
    /**
     * Running total of rejected offers, used only in the log message.
     */
    private final AtomicInteger droppedCount;
    /**
     * Queue size at which a "queue full" warning was last logged, so each multiple of 5000 is
     * warned about once; it is reset when a drain empties the queue.
     */
    private final AtomicInteger lastFullSize;
    private Context context;

    private final Runnable saveTask = new Runnable() {

        @Override
        public void run() {
            // The dispatching caller has normally set the flag already; this keeps it true for the
            // whole run.
            saving.compareAndSet(false, true);
            try {
                List<StatsEntry> batchList = new ArrayList();
                // Caps one run at 5000 entries so a single file write stays bounded; whatever is
                // left is handled by the follow-up below.
                int maxPerBatch = 5000;
                int count = 0;
                StatsEntry entry;
                do {
                    entry = (StatsEntry) pendingQueue.poll();
                    if (entry == null) {
                        break;
                    }
                    batchList.add(entry);
                    queueSize.decrementAndGet();
                } while (++count < maxPerBatch);
                if (!batchList.isEmpty()) {
                    Logger.debug("JEXS", "queue poll count:" + batchList.size());
                    persistBatch(batchList);
                }
                // Entries are left when the cap was hit or new ones arrived. The flag is cleared
                // first so triggerSave's compareAndSet and scheduleFlush's check can go ahead.
                // Example: with 6200 queued, 5000 are saved and the 1200 left reach the 500
                // threshold, so another save is dispatched at once; with 300 left, a 100 ms flush
                // is scheduled instead.
                if(!pendingQueue.isEmpty()){
                    saving.set(false);
                    int currentSize = queueSize.get();
                    if(currentSize<0){
                        queueSize.set(0);
                        currentSize = 0;
                    }
                    if(currentSize >= 500){
                        triggerSave(currentSize, 0, 0);
                    }else{
                        scheduleFlush();
                    }
                }else{
                    // The queue drained fully, so the next time it reaches a multiple of 5000 a
                    // warning is logged again.
                    lastFullSize.set(0);
                }
            } catch (Throwable e) {
                Logger.warn("JEXS", "process bundles err: " + e.getMessage());
            } finally {
                // Clears the flag on every exit, including after an exception, so later saves are
                // not blocked for good.
                saving.set(false);
            }
        }
    };

    /**
     * Runs on the NETWORK priority. It snapshots the cache, then reads, reshapes and submits the
     * snapshot.
     */
    private final Runnable reportTask = new Runnable() {

        @Override
        public void run() {
            try{
                // If the copy or the delete throws, the task ends before reading the temp file and
                // the report time stays unchanged.
                FileUtils.copyPrivateFile(cacheFile, tempFile);
                FileUtils.deleteFromFilesDir(cacheFile);
                // An empty map rather than null, so the next persistBatch starts counting from
                // zero and loadCache does not read the file again.
                cachedData.set(new HashMap());
                Logger.debug("JEXS", "file copied to temp");
            } catch (Throwable e1) {
                Logger.warn("JEXS", "file ops err: " + e1.getMessage()); return;
            }

            try{
                JSONObject obj = FileUtils.readJson(tempFile);
                if (obj == null) obj = new JSONObject();
                JSONArray dataArr = obj.optJSONArray("data");
                if (dataArr == null) dataArr = new JSONArray();
                // With nothing to report, the temp file is kept and neither report time is
                // updated, so the report stays due.
                if (dataArr.length() == 0) {
                    Logger.debug("JEXS", "no data to report");
                    return;
                }
                Logger.debug("JEXS", "data types to report:" + dataArr.length());
                // Rewrites the items in place, replacing each "stats" object with a flat "result"
                // string before the array is split.
                convertResults(dataArr);
                // Each slice returned by StringUtils.partition becomes its own submission.
                List<JSONArray> slices = StringUtils.partition(dataArr);
                if (slices == null || slices.isEmpty()) {
                    Logger.debug("JEXS", "partition failed"); return;
                }
                Logger.debug("JEXS", "report slices:" + slices.size());
                int total = slices.size();
                Iterator sliceIterator = slices.iterator();

                int index = 0;
                while (sliceIterator.hasNext()) {
                    JSONArray slice = (JSONArray) sliceIterator.next();
                    JSONObject sliceObj = new JSONObject();
                    // The index counts from 1; with 3 slices the pairs sent are 1/3, 2/3 and 3/3.
                    // Each slice also gets its own random UUID as "sequence".
                    sliceObj.put("slice_index", ++index);
                    sliceObj.put("slice_count", total);
                    sliceObj.put("data", slice);
                    sliceObj.put("sequence", UUID.randomUUID().toString());
                    JsonStore.getInstance().submit(sliceObj, "exception_stats");
                    Logger.debug("JEXS", "report slice " + index + "/" + total);
                }
                // Reached only after every slice has been submitted. If a submit throws, the temp
                // file and the old report time remain.
                PrefStore.getInstance().putLong("exception_report_mills", System.currentTimeMillis());
                FileUtils.deleteFromFilesDir(tempFile);
                // isReportDue reads this time through BaseComponent.getLastReportTime to measure
                // the next interval.
                BaseComponent.updateReportTime("JEXS");
                Logger.debug("JEXS", "report completed");
            } catch (Throwable e2) {
                Logger.warn("JEXS", "report err: " + e2.getMessage());
            }
        }
    };

    /**
     * Joins each key with its count as key_count, separated by "&". For example {"404":3,"500":1}
     * gives "404_3&500_1", in the object's key order. Values that are not ints become 0, and a
     * null or empty object gives "".
     */
    private String formatStats(JSONObject stats) {
        if (stats != null && stats.length() != 0) {
            StringBuilder sb = new StringBuilder();
            try {
                boolean first = true;
                Iterator<String> iterator= stats.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (!first) sb.append("&");
                    first = false;
                    int val = stats.optInt(key, 0);
                    sb.append(key).append("_").append(val);
                }
                return sb.toString();
            } catch (Throwable e) {
                Logger.warn("JEXS", "convert stats err: " + e.getMessage());
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Builds the cache file layout from a type to (code to count) map. Types whose map is null or
     * empty are left out. Counts that are null or not above zero are dropped, so a type can appear
     * with an empty stats object. A null or empty map gives {}, with no "data" key.
     */
    private JSONObject buildReportJson(HashMap map) {
        JSONObject obj = new JSONObject();
        if (map != null && !map.isEmpty()) {
            try {
                JSONArray dataArr = new JSONArray();
                Iterator typeIterator = map.keySet().iterator();

                while (typeIterator.hasNext()) {
                    String eventType = (String) typeIterator.next();
                    HashMap<String, Integer> typeMap = (HashMap) map.get(eventType);
                    if (typeMap != null && !typeMap.isEmpty()) {
                        JSONObject typeObj = new JSONObject();
                        typeObj.put("exception_type", eventType);
                        JSONObject statsObj = new JSONObject();
                        Iterator codeIterator = typeMap.keySet().iterator();

                        while (codeIterator.hasNext()) {
                            String code = (String) codeIterator.next();
                            Integer count = typeMap.get(code);
                            if (count != null && count > 0) {
                                statsObj.put(code, count);
                            }
                        }

                        typeObj.put("stats", statsObj);
                        dataArr.put(typeObj);
                    }
                }

                obj.put("data", dataArr);
            } catch (Throwable e) {
                Logger.warn("JEXS", "convert map to json err: " + e.getMessage());
            }

            return obj;
        } else {
            return obj;
        }
    }

    /**
     * Only the caller that wins the flag dispatches saveTask; it also cancels a pending delayed
     * flush so that no second save follows. Of the arguments, only currentSize is used, in the
     * log.
     */
    private void triggerSave(int currentSize, int windowCount, long windowDuration) {
        if (!saving.compareAndSet(false, true)) {
            return;
        }

        synchronized (lock) {
            if (pendingFlush != null && !pendingFlush.isDone()) {
                pendingFlush.cancel(false);
                pendingFlush = null;
            }
        }

        TaskExecutor.getInstance().execute(saveTask, TaskExecutor.TaskPriority.DEVICE_INFO);
        Logger.debug("JEXS", "trigger save, qsize:" + currentSize);
    }

    /**
     * Starts a new rate window at the given time; it is called only after a save has been
     * triggered.
     */
    private void resetWindow(long currentTime) {
        eventsInWindow.set(0);
        windowStart.set(currentTime);
    }

    /**
     * Adds one to the count for each valid entry's code under its type, on top of the cached
     * counts. Example: cache {"14":{"3":2}} and batch [("3","14"),("5","14"),("1","6")] give
     * {"14":{"3":3,"5":1},"6":{"1":1}}.
     */
    private void persistBatch(List batches) {
        if (batches != null && !batches.isEmpty()) {
            try{
                HashMap local = loadCache();
                // Works on copies of each type map, so a failed file write leaves cachedData
                // unchanged.
                HashMap merged = new HashMap();
                Iterator iterator = local.keySet().iterator();

                Object key;
                while (iterator.hasNext()) {
                    key = iterator.next();
                    HashMap typeMap = (HashMap) local.get(key);
                    if (typeMap != null && !typeMap.isEmpty()) {
                        merged.put(key, new HashMap(typeMap));
                    }
                }

                int processed = 0;
                int invalid = 0;
                iterator = batches.iterator();

                StatsEntry entry;
                HashMap typeMap;
                Integer old;
                while (iterator.hasNext()) {
                    entry = (StatsEntry) iterator.next();
                    if (entry == null) {
                        ++invalid;
                    } else {
                        // The entry's code is the inner key and its type the outer key, the same
                        // layout buildReportJson writes.
                        key = entry.code;
                        Object val = entry.type;
                        if (TextUtils.isEmpty((CharSequence) val) || TextUtils.isEmpty((CharSequence) key)) {
                            ++invalid;
                        } else {
                            ++processed;
                            typeMap = (HashMap) merged.get(val);
                            if (typeMap == null) {
                                typeMap = new HashMap();
                                merged.put(val, typeMap);
                            }

                            old = (Integer) typeMap.get(key);
                            int newVal = old != null ? old + 1 : 1;
                            typeMap.put(key, newVal);
                        }
                    }
                }

                // When every entry in the batch is null or has an empty field, nothing is written.
                if (processed == 0) {
                    return;
                }

                JSONObject savedData = buildReportJson(merged);
                int pollCount = batches.size();
                HashMap queueStats = new HashMap();
                iterator = batches.iterator();

                while (iterator.hasNext()) {
                    entry = (StatsEntry) iterator.next();
                    if (entry != null && !TextUtils.isEmpty(entry.type)) {
                        old = (Integer) queueStats.get(entry.type);
                        queueStats.put(entry.type, old == null ? 1 : old + 1);
                    }
                }

                // The whole merged map is written each time, replacing the file's contents; the
                // in-memory copy changes only after this write succeeds.
                boolean saveSuccess = FileUtils.saveJson(cacheFile, savedData);
                if (saveSuccess) {
                    cachedData.set(merged);
                    String msg = "save ok, poll:" + pollCount + ", valid:" + processed;
                    if (invalid > 0) {
                        msg = msg + ", invalid:" + invalid;
                    }

                    Logger.debug("JEXS", msg + ", final size= :" + merged.size());
                } else {
                    // Put valid entries back so they can be saved on a later attempt
                    int requeue = 0;
                    iterator = batches.iterator();

                    while (iterator.hasNext()) {
                        entry = (StatsEntry) iterator.next();
                        if (entry != null && !TextUtils.isEmpty(entry.type) && !TextUtils.isEmpty(entry.code)) {
                            // Requeued entries count toward queueSize again, and saveTask's
                            // non-empty check then retries them at once or after 100 ms.
                            boolean offered = pendingQueue.offer(entry);
                            if (offered) {
                                ++requeue;
                                queueSize.incrementAndGet();
                            }
                        }
                    }

                    String msg = "save failed, poll:" + pollCount + ", valid:" + processed;
                    if (invalid > 0) {
                        msg = msg + ", invalid:" + invalid;
                    }

                    msg = msg + ", requeued:" + requeue;
                    if (requeue < processed) {
                        msg = msg + ", requeue failed:" + (processed - requeue);
                    }

                    Logger.warn("JEXS", msg);
                }
            } catch (Throwable e1) {
                Logger.warn("JEXS", "process data err: " + e1.getMessage());
            }
        }
    }

    /**
     * Changes the array in place; items whose stats object is missing or empty are left as they
     * are.
     */
    private void convertResults(JSONArray dataArr) {
        if (dataArr != null) {
            try {
                for (int i = 0; i < dataArr.length(); i++) {
                    JSONObject item = dataArr.optJSONObject(i);
                    if (item == null) continue;
                    JSONObject statsObj = item.optJSONObject("stats");
                    if (statsObj != null && statsObj.length() > 0) {
                        String formatted = formatStats(statsObj);
                        item.put("result", formatted);
                        item.remove("stats");
                    }
                }
            } catch (Throwable e) {
                Logger.warn("JEXS", "convert result err: " + e.getMessage());
            }
        }
    }

    /**
     * Reverses buildReportJson. Items without an exception_type or a stats object are skipped, and
     * values that are not ints become 0. If parsing throws, the types read so far are returned.
     */
    private HashMap parseCacheMap(JSONObject cacheObj) {
        HashMap resultMap = new HashMap();
        if (cacheObj == null) {
            return resultMap;
        } else {
            try {
                JSONArray dataArr = cacheObj.optJSONArray("data");
                if (dataArr == null) return resultMap;

                for (int i = 0; i < dataArr.length(); i++) {
                    JSONObject item = dataArr.optJSONObject(i);
                    if (item == null) continue;
                    String eventType = item.optString("exception_type");
                    JSONObject statsObj = item.optJSONObject("stats");
                    if (!TextUtils.isEmpty(eventType) && statsObj != null) {
                        HashMap typeMap = new HashMap();
                        Iterator<String> iterator = statsObj.keys();
                        while (iterator.hasNext()) {
                            String code = iterator.next();
                            typeMap.put(code, statsObj.optInt(code, 0));
                        }
                        resultMap.put(eventType, typeMap);
                    }
                }
            } catch (Throwable e) {
                Logger.warn("JEXS", "extract data map err: " + e.getMessage());
            }

            return resultMap;
        }
    }

    /**
     * Reads the file only while cachedData is null; after that the in-memory map is used. A read
     * error stores an empty map, so later calls do not try the file again.
     */
    private HashMap loadCache() {
        HashMap cached = (HashMap) cachedData.get();
        if (cached != null) return cached;

        try {
            JSONObject obj = FileUtils.readJson(cacheFile);
            if (obj == null) obj = new JSONObject();
            HashMap parsed = parseCacheMap(obj);
            cachedData.set(parsed);
            return parsed;
        } catch (Throwable e) {
            Logger.warn("JEXS", "get cache err: " + e.getMessage());
            HashMap empty = new HashMap();
            cachedData.set(empty);
            return empty;
        }
    }

    /**
     * The holder class is initialised on first access, and the JVM's class initialisation gives
     * each caller the same instance.
     */
    public static ExceptionStats getInstance() {
        return SingletonHolder.instance;
    }

    private boolean isThreadEnabled() {
        Boolean flag = (Boolean) threadFlag.get();
        return flag != null && flag;
    }

    /**
     * Does nothing while a flush is pending or a save is in flight; the running save's follow-up
     * check picks up the new entries.
     */
    private void scheduleFlush() {
        synchronized (lock) {
            if (pendingFlush != null && !pendingFlush.isDone()) return;
            if (saving.get()) return;

            pendingFlush = TaskExecutor.getInstance().schedule(new Runnable() {
                @Override
                public void run() {
                    // Cleared before claiming the flag, so a later recordStat can schedule a new
                    // flush even if this one loses the claim.
                    synchronized (lock) {
                        pendingFlush = null;
                    }

                    if (saving.compareAndSet(false, true)) {
                        TaskExecutor.getInstance().execute(saveTask, TaskExecutor.TaskPriority.DEVICE_INFO);
                    }
                }
            }, 100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * A cache file larger than 524288 bytes (512 KiB) forces a report even when the interval has
     * not passed. A failure, such as a null context, counts as not too large.
     */
    private boolean isFileTooLarge() {
        try {
            File file = new File(context.getFilesDir(), cacheFile);
            if (file.exists() && file.length() > 524288L) {
                Logger.warn("JEXS", "data too large: " + file.length() + " bytes, force report");
                return true;
            }
        } catch (Throwable e) {
            Logger.warn("JEXS", "check file size err: " + e.getMessage());
        }

        return false;
    }

    /**
     * Without config 3101 a report is never due. The absolute value also treats a clock set
     * backwards as elapsed time, and the interval is compared directly with a difference in
     * milliseconds.
     */
    private boolean isReportDue() {
        try {
            ModuleConfig config = ConfigManager.getInstance().getConfig(3101);
            if (config == null) {
                return false;
            }
            long lastReport = BaseComponent.getLastReportTime("JEXS");
            long now = System.currentTimeMillis();
            long interval = config.getInterval();
            return Math.abs(now - lastReport) >= interval;
        } catch (Exception e) {
            Logger.warn("JEXS", "check report interval error: " + e.getMessage());
            return false;
        }
    }

    /**
     * The status becomes the counted code and the mapped tag its type; for example,
     * recordCode(1614, 3) counts "3" under "14". The int is boxed to match the map's Integer keys.
     */
    public void recordCode(int code, int status) {
        if (codeMap.containsKey(code)) {
            recordStat(String.valueOf(status), (String) codeMap.get(code));
        }
    }

    /**
     * The context is taken once, when the singleton is first created.
     */
    private ExceptionStats() {
        this.enabled = new AtomicBoolean(true);
        this.pendingQueue = new ConcurrentLinkedQueue();
        this.queueSize = new AtomicInteger(0);
        this.cachedData = new AtomicReference();
        this.windowStart = new AtomicLong(0L);
        this.eventsInWindow = new AtomicInteger(0);
        this.lock = new Object();
        this.saving = new AtomicBoolean(false);
        this.droppedCount = new AtomicInteger(0);
        this.lastFullSize = new AtomicInteger(0);
        this.context = ContextHolder.getContext();
    }

    public void recordDefault(Object value) {
        recordStat(String.valueOf(value), "18");
    }
    /**
     * The first argument is the counted code and the second the type; an empty value for either,
     * or a disabled switch, drops the call.
     */
    public void recordStat(String code, String tag) {
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(tag)) return;

        try{
            if (!enabled.get()) {
                Logger.debug("JEXS", "stats disabled");
                return;
            }

            StatsEntry entry = new StatsEntry(code, tag);
            boolean offered = pendingQueue.offer(entry);
            if (!offered) {
                int dropped = droppedCount.incrementAndGet();
                Logger.warn("JEXS", "queue offer failed, dropped:" + dropped); return;
            }

            int currentSize = queueSize.incrementAndGet();
            long now = System.currentTimeMillis();
            long windowDuration = now - windowStart.get();
            int windowCount = eventsInWindow.incrementAndGet();
            // Small, slow bursts are batched by a delayed flush; everything else saves right away
            boolean shouldTrigger = false;
            // From 1000 entries upward, every call triggers a save. Example: warnings are logged
            // at sizes 1000, 5000 and 10000, each once, and calls at other sizes save without a
            // warning.
            if (currentSize >= 1000) {
                int lastSize = lastFullSize.get();
                if (currentSize == 1000 || (currentSize % 5000 == 0 && currentSize != lastSize)) {
                    // Only one of several threads reaching the same size wins this swap and logs.
                    boolean updated = lastFullSize.compareAndSet(lastSize, currentSize);
                    if (updated) Logger.warn("JEXS", "queue full, size: " + currentSize + ", trigger save");
                }

                shouldTrigger = true;
            }else if(currentSize < 5 && windowCount < 30 && windowDuration < 1000L){
                scheduleFlush();
            } else shouldTrigger = true;

            if(shouldTrigger) {
                triggerSave(currentSize, windowCount, windowDuration);
                // Restarts the window after each triggered save, so the rate is measured again
                // from this event.
                resetWindow(now);
            }
        } catch (Throwable e) {
            Logger.warn("JEXS", "save data err: " + e.getMessage());
        }
    }

    /**
     * The value stays on the calling thread until clearThreadFlag removes it.
     */
    public void setThreadEnabled(boolean enabled) {
        threadFlag.set(enabled);
    }

    public void recordEvent19(Object value) {
        recordStat(String.valueOf(value), "19");
    }

    public void clearThreadFlag() {
        threadFlag.remove();
    }

    public void recordEvent11(Object value) {
        recordStat(String.valueOf(value), "11");
    }

    public void recordEvent14(Object value) {
        recordStat(String.valueOf(value), "14");
    }

    // Wi-Fi errors (WifiUtils) count under the Wi-Fi data id 1614, type "14".
    public void recordErrorCode(int code) {
        recordCode(1614, code);
    }

    public void recordEvent8(Object value) {
        // Counted under "16" when the calling thread's flag is set, otherwise under "8".
        boolean threadEnabled = isThreadEnabled();
        String tag = threadEnabled ? "16" : "8";
        recordStat(String.valueOf(value), tag);
    }

    public void recordEvent16(Object value) {
        recordStat(String.valueOf(value), "16");
    }

    public void recordEvent7(Object value) {
        recordStat(String.valueOf(value), "7");
    }

    public void recordEvent17(Object value) {
        recordStat(String.valueOf(value), "17");
    }

    public void recordEvent6(Object value) {
        recordStat(String.valueOf(value), "6");
    }

    /**
     * Both checks are always evaluated, and either one alone starts a report.
     */
    public void reportIfDue() {
        if (!enabled.get()) {
            Logger.debug("JEXS", "stats disabled, skip report");
            return;
        }

        boolean due = isReportDue();
        boolean tooLarge = isFileTooLarge();
        if (!due && !tooLarge) return;

        Logger.debug("JEXS", "start report");
        TaskExecutor.getInstance().execute(reportTask, TaskExecutor.TaskPriority.NETWORK);
    }

    public void recordEvent10(Object value) {
        recordStat(String.valueOf(value), "10");
    }

    /**
     * Enabled exactly when config 3101 exists; if the lookup throws, the previous value is kept.
     */
    public void updateSwitch() {
        try {
            ModuleConfig config = ConfigManager.getInstance().getConfig(3101);
            enabled.set(config != null);
        } catch (Throwable e) {
            Logger.warn("JEXS", "update switch err: " + e.getMessage());
        }
    }

    public void recordEvent20(Object value) {
        recordStat(String.valueOf(value), "20");
    }

    public void recordEvent4(Object value) {
        recordStat(String.valueOf(value), "4");
    }

    public void recordEvent9(Object value) {
        // Counted under "15" when the calling thread's flag is set, otherwise under "9".
        boolean threadEnabled = isThreadEnabled();
        String tag = threadEnabled ? "15" : "9";
        recordStat(String.valueOf(value), tag);
    }

    public void recordEvent15(Object value) {
        recordStat(String.valueOf(value), "15");
    }

    static {
        cacheFile = CacheConfig.cacheFileName;
        tempFile = CacheConfig.tempFileName;
        threadFlag = new ThreadLocal();
        codeMap = new HashMap();
        // The int keys are boxed to Integer, which matches the boxed lookup in recordCode.
        codeMap.put(1100, "11");
        codeMap.put(1500, "6");
        codeMap.put(1502, "7");
        codeMap.put(1505, "9");
        codeMap.put(1501, "8");
        codeMap.put(1614, "14");
        codeMap.put(1104, "18");
        codeMap.put(1112, "19");
    }

    private abstract static class SingletonHolder {
        private static final ExceptionStats instance = new ExceptionStats();
    }

    /**
     * One queued occurrence: code is counted under type in persistBatch.
     */
    private static class StatsEntry {
        final String code;
        final String type;

        StatsEntry(String code, String type) {
            this.code = code;
            this.type = type;
        }
    }

}
