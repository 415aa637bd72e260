/*
 * Runs a fixed-delay repeating task on its own HandlerThread and reports events to a TaskCallback,
 * either through a Handler on the main Looper or through TaskExecutor. Public start()/stop() flip
 * startRequested and send message 2 or 3 to the main Handler, which flips running and posts the
 * start or stop Runnable to the background Handler. The start Runnable announces onStarted and
 * runs the first task at once. Each runTask updates counters, dispatches onTask and re-posts
 * itself after intervalMillis until running turns false. The volatile callback and the atomic
 * flags are shared by the main, background and executor threads.
 */
package cn.jiguang.commons.scheduler;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.commons.executor.TaskExecutor;
import cn.jiguang.commons.log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 通用的定时任务调度器
 * 提供统一的定时任务执行框架
 * 支持通过TaskExecutor异步回调
 */
public class PeriodicTaskScheduler {

    /**
     * Set only in the constructor, after clamping, and read each time the next run is posted.
     */
    private volatile long intervalMillis;
    /**
     * True from startScheduling until stopScheduling. runTask and scheduleNext check it, so
     * clearing it ends the repeating chain.
     */
    private final AtomicBoolean running;
    private volatile boolean useExecutor;
    /**
     * Flips immediately on the caller's thread, while running flips later on the main thread. It
     * lets each start/stop transition send at most one request message.
     */
    private final AtomicBoolean startRequested;

    // 统计信息
    private final AtomicLong taskCount = new AtomicLong(0);
    /**
     * Counters are written by runTask and by callback error paths. taskCount and lastTriggerTime
     * change only when a task passes the running and thread-alive checks.
     */
    private final AtomicLong lastTriggerTime = new AtomicLong(0);
    private final AtomicLong totalExecutionTime = new AtomicLong(0);
    private final AtomicLong errorCount = new AtomicLong(0);
    

    /**
     * Handles message codes 2 (start request), 3 (stop request) and 4 (callback payload) via
     * routeMessage.
     */
    private final Handler mainHandler; // 主线程Handler，用于回调
    private final HandlerThread handlerThread; // 后台线程，用于定时任务
    private final Handler backgroundHandler; // 后台Handler，用于定时任务
    /**
     * Volatile because it is set from any thread and read on the background, main and executor
     * threads. Each delivery point checks it at run time, so while it is null events are dropped.
     */
    private volatile TaskCallback callback;
    private final TaskExecutor taskExecutor;

    /**
     * 任务回调接口，用于处理定时任务事件
     */
    public interface TaskCallback {
        /**
         * 调度器启动时调用
         */
        void onStarted();

        /**
         * 调度器停止时调用
         */
        void onStopped();

        /**
         * 定时任务执行时调用
         * @param triggerTime 任务触发时间（毫秒时间戳）
         */
        void onTask(long triggerTime);

        /**
         * 发生错误时调用
         * @param errorMessage 错误信息
         */
        void onError(String errorMessage);
    }
    
   

    /**
     * Creates a new PeriodicTaskScheduler with the specified interval
     *
     * @param intervalMillis  The interval between task executions in milliseconds
     * @param useExecutor     Whether to deliver callbacks through the TaskExecutor instead of the main thread
     */
    public PeriodicTaskScheduler(long intervalMillis, boolean useExecutor) {
        // Example: 285000 is kept, 10000 becomes 30000 and 600000 becomes 300000.
        this.intervalMillis = clampInterval(intervalMillis);
        this.useExecutor = useExecutor;
        this.running = new AtomicBoolean(false);
        this.startRequested = new AtomicBoolean(false);

        // 初始化主线程Handler
        this.mainHandler = createMainHandler();

        // 初始化后台线程
        this.handlerThread = createHandlerThread();
        // The thread is already started by createHandlerThread; HandlerThread.getLooper returns
        // null for a thread that was never started, so this order is required.
        this.backgroundHandler = new Handler(handlerThread.getLooper());

        // 初始化任务执行器
        this.taskExecutor = TaskExecutor.getInstance();



        Logger.d("PeriodicTaskScheduler",
            "PeriodicTaskScheduler initialized with interval: " + this.intervalMillis + "ms");
    }

    /**
     * 创建后台线程
     */
    private HandlerThread createHandlerThread() {
        HandlerThread thread = new HandlerThread("jg_c_hrt");
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
        
        return thread;
    }

    /**
     * 安全地调用任务回调
     */
    private void dispatchTask(final long triggerTime) {
        // The executor path reuses one AsyncTaskRunnable and stores the trigger time on it before
        // handing it to the executor. The main-thread path allocates a fresh payload message each
        // tick.
        if (useExecutor) {
            // 通过TaskExecutor异步回调
            asyncTaskRunnable.setPendingTime(triggerTime);
            taskExecutor.execute(asyncTaskRunnable);
        } else {
            Logger.d("PeriodicTaskScheduler", "sending task callback to main thread");
            // Code 4 reaches invokeCallback through routeMessage; the kind string "task" selects
            // onTask and the payload carries the trigger time.
            mainHandler.obtainMessage(4, new MessagePayload("task", triggerTime)).sendToTarget();
        }
    }

    /**
     * 主线程Handler消息处理
     */
    private void invokeCallback(Message message) {
        // The callback is checked when the message is handled, not when it was sent, so a callback
        // cleared in between silently drops the event.
        if (callback == null) {
            return;
        }
        MessagePayload payload = (MessagePayload) message.obj;
        if (payload == null) {
            return;
        }
        // Exceptions from the callback are logged and counted instead of propagating, so the main
        // Looper keeps handling messages. Unknown kinds are ignored.
        try {
            switch (payload.kind) {
                case "task":
                    callback.onTask(payload.longValue);
                    break;
                case "error":
                    callback.onError(payload.stringValue);
                    break;
                case "started":
                    callback.onStarted();
                    break;
                case "stopped":
                    callback.onStopped();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.d("PeriodicTaskScheduler", "Error in main thread callback: " + e.getMessage(), e);
            errorCount.incrementAndGet();
        }
    }

    /**
     * 发送错误消息到主线程
     */
    private void dispatchError(final String errorMessage) {
        // Uses the same two delivery paths as dispatchTask; the executor path shares one
        // AsyncErrorRunnable whose message is overwritten on each call.
        if (useExecutor) {
            // 通过TaskExecutor异步回调
            asyncErrorRunnable.setPendingMessage(errorMessage);
            taskExecutor.execute(asyncErrorRunnable);
        } else {
            mainHandler.obtainMessage(4, new MessagePayload("error", errorMessage)).sendToTarget();
        }
    }

    /**
     * 限制间隔时间在合理范围内
     * 最小30秒，最大300秒（5分钟）
     */
    private long clampInterval(long intervalMillis) {
        // 最小30秒，最大300秒（5分钟）
        if (intervalMillis < 30000) {
            // Anything under 30000, including zero and negative values, becomes 30000.
            Logger.w("PeriodicTaskScheduler", "Task interval too small, using minimum: 30000");
            return 30000;
        }
        if (intervalMillis > 300000) {
            Logger.w("PeriodicTaskScheduler", "Task interval too large, using maximum: 300000");
            return 300000;
        }
        // Both bounds are inclusive: exactly 30000 or 300000 passes through unchanged.
        return intervalMillis;
    }

    /**
     * A single instance is needed so that stopTaskRunnable's removeCallbacks, which matches by
     * identity, can cancel the pending delayed post.
     */
    private final Runnable scheduledTaskRunnable = new Runnable() {
        @Override
        public void run() {
            runTask();
        }
    };

    /**
     * Runs on the background thread. The started notice goes out before the first task, and on the
     * main-thread path both travel through the same Looper in that order. An exception resets
     * running, which stops scheduleNext from re-posting.
     */
    private final Runnable startTaskRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (callback != null) {
                    if (useExecutor) {
                        // 通过TaskExecutor异步回调
                        taskExecutor.execute(startedCallbackRunnable);
                    } else {
                        mainHandler.obtainMessage(4, new MessagePayload("started")).sendToTarget();
                    }
                }
                Logger.d("PeriodicTaskScheduler", "triggering first task immediately");
                runTask();
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in startTaskInternal", e);
                running.set(false);
            }
        }
    };

    /**
     * Posted only after running is already false. Any runTask still queued skips itself, and
     * removeCallbacks drops the pending delayed run.
     */
    private final Runnable stopTaskRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (callback != null) {
                    if (useExecutor) {
                        // 通过TaskExecutor异步回调
                        taskExecutor.execute(stoppedCallbackRunnable);
                    } else {
                        mainHandler.obtainMessage(4, new MessagePayload("stopped")).sendToTarget();
                    }
                }
                backgroundHandler.removeCallbacks(scheduledTaskRunnable);
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in stopTaskInternal", e);
            }
        }
    };
    
    // 重用的回调Runnable，避免重复创建对象
    private final Runnable startedCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Runs on an executor thread; a failure is logged only and is not added to
                // errorCount.
                if (callback != null) {
                    callback.onStarted();
                }
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in started callback", e);
            }
        }
    };
    
    private final Runnable stoppedCallbackRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Same as the started path: the callback is re-read at run time and a failure is
                // logged only.
                if (callback != null) {
                    callback.onStopped();
                }
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in stopped callback", e);
            }
        }
    };
    
    // 重用的异步回调Runnable，避免重复创建对象
    private final AsyncTaskRunnable asyncTaskRunnable = new AsyncTaskRunnable();
    /**
     * One shared instance per scheduler; its pendingMessage holds whatever dispatchError stored
     * last.
     */
    private final AsyncErrorRunnable asyncErrorRunnable = new AsyncErrorRunnable();
    
    /**
     * 异步任务回调Runnable
     */
    private final class AsyncTaskRunnable implements Runnable {
        /**
         * Written on the background thread just before the executor call, and read when the
         * executor runs this Runnable.
         */
        private long pendingTime = 0;
        
        void setPendingTime(long time) {
            this.pendingTime = time;
        }
        
        @Override
        public void run() {
            try {
                Logger.d("PeriodicTaskScheduler", "executing async task callback");
                // The callback is not null-checked here. If it became null after dispatch, the
                // resulting NullPointerException is caught below and counted, and onError is
                // skipped.
                callback.onTask(pendingTime);
                Logger.d("PeriodicTaskScheduler", "async task callback completed");
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in async callback", e);
                errorCount.incrementAndGet();
                if (callback != null) {
                    // The error is reported directly on this executor thread, not through
                    // dispatchError.
                    callback.onError("async callback err: " + e.getMessage());
                }
            }
        }
    }
    
    /**
     * 异步错误回调Runnable
     */
    private final class AsyncErrorRunnable implements Runnable {
        private String pendingMessage;
        
        void setPendingMessage(String message) {
            this.pendingMessage = message;
        }
        
        @Override
        public void run() {
            try {
                if (callback != null) {
                    callback.onError(pendingMessage);
                }
            } catch (Exception e) {
                Logger.d("PeriodicTaskScheduler", "err in async error callback", e);
            }
        }
    }

    /**
     * 设置任务回调接口
     * 
     * @param callback 任务回调实现，用于处理各种事件
     */
    public void setCallback(TaskCallback callback) {
        // May be called at any time; events already queued use whichever callback is current when
        // they are handled.
        this.callback = callback;
    }

    /**
     * 启动定时任务调度器
     * 如果已经在运行，则不会重复启动
     */
    public void start() {
        // Only the false-to-true transition sends message 2, so repeated start() calls before a
        // stop() send nothing more.
        if (startRequested.compareAndSet(false, true)) {
            mainHandler.sendEmptyMessage(2);
        }
    }

    private void startScheduling() {
        // Runs on the main thread; the CAS makes a duplicate request a no-op while the task is
        // already running.
        if (running.compareAndSet(false, true)) {
            Logger.d("PeriodicTaskScheduler", "Task scheduler started with interval: " + intervalMillis + "ms");
            backgroundHandler.post(startTaskRunnable);
        }
    }

    /**
     * 停止定时任务调度器
     * 停止后所有定时任务都会被取消
     */
    public void stop() {
        // Only a true-to-false transition sends message 3, so stop() before any start() does
        // nothing.
        if (startRequested.compareAndSet(true, false)) {
            mainHandler.sendEmptyMessage(3);
        }
    }

    private void stopScheduling() {
        // Clearing running here, before the stop Runnable runs on the background thread, makes any
        // task already queued return early.
        if (running.compareAndSet(true, false)) {
            Logger.d("PeriodicTaskScheduler", "Task scheduler stopped");
            backgroundHandler.post(stopTaskRunnable);
        }
    }

    
    /**
     * 执行单个任务
     * 包含完整的错误处理和统计信息更新
     */
    private void runTask() {
        // Runs on the background thread, both for the first immediate run and for each delayed
        // re-post.
        if (!running.get()) {
            Logger.d("PeriodicTaskScheduler", "Task scheduler not running, skipping task");
            return;
        }

        // 检查后台线程状态
        if (!handlerThread.isAlive()) {
            // A dead background thread returns before the finally block exists, so no next run is
            // scheduled.
            Logger.e("PeriodicTaskScheduler", "Background thread is not alive: " + handlerThread.getState());
            errorCount.incrementAndGet();
            return;
        }

        // The measured time covers only counters and dispatch. onTask itself runs later on the
        // main thread or on the executor, so it is not included.
        long startTime = System.currentTimeMillis();

        try {
            long triggerTime = System.currentTimeMillis();
            taskCount.incrementAndGet();
            lastTriggerTime.set(triggerTime);

            Logger.d("PeriodicTaskScheduler", "Task triggered at: " + triggerTime + ", task count: " + taskCount.get());

            if (callback != null) {
                // 分发任务回调
                dispatchTask(triggerTime);
            } else {
                Logger.d("PeriodicTaskScheduler", "No task callback set");
            }

        } catch (Exception e) {
            Logger.d("PeriodicTaskScheduler", "Error in task handling", e);
            errorCount.incrementAndGet();

            // 通知错误
            if (callback != null) {
                dispatchError("Task error: " + e.getMessage());
            }
        } finally {
            // The finally block re-schedules even after an exception, so one failed dispatch does
            // not end the chain.
            long executionTime = System.currentTimeMillis() - startTime;
            totalExecutionTime.addAndGet(executionTime);

            Logger.d("PeriodicTaskScheduler", "Task execution completed in " + executionTime + "ms");

            // 调度下一个任务
            scheduleNext();
        }
    }
    
    /**
     * 调度下一个任务
     */
    private void scheduleNext() {
        // Fixed delay, counted from the end of dispatch: starting at time t, the first run is at
        // about t and the next at about t + 285000 plus dispatch time.
        if (running.get() && handlerThread.isAlive()) {
            Logger.d("PeriodicTaskScheduler", "Scheduling next task in " + intervalMillis + "ms");
            backgroundHandler.postDelayed(scheduledTaskRunnable, intervalMillis);
        } else {
            Logger.d("PeriodicTaskScheduler", "Task scheduler not running or background thread dead, skipping next task");
        }
    }


    /**
     * 发往主线程的回调消息数据
     */
    private static final class MessagePayload {
        /**
         * kind selects the callback in invokeCallback; longValue is used for "task" and
         * stringValue for "error".
         */
        final String kind;
        final long longValue;
        final String stringValue;

        MessagePayload(String kind) {
            this.kind = kind;
            this.longValue = 0L;
            this.stringValue = null;
        }

        MessagePayload(String kind, long longValue) {
            this.kind = kind;
            this.longValue = longValue;
            this.stringValue = null;
        }

        MessagePayload(String kind, String stringValue) {
            this.kind = kind;
            this.longValue = 0L;
            this.stringValue = stringValue;
        }
    }

    /**
     * These values match the literal codes 4, 2 and 3 used when sending messages above.
     */
    private static final int MSG_HANDLE_CALLBACK = 4;
    private static final int MSG_START_REQUEST = 2;
    private static final int MSG_STOP_REQUEST = 3;

    /**
     * 创建主线程Handler
     * @return 主线程Handler实例
     */
    private Handler createMainHandler() {
        // Bound to the main Looper explicitly, so the scheduler can be constructed on any thread.
        return new Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                routeMessage(msg);
            }
        };
    }

    private void routeMessage(android.os.Message msg) {
        // Exceptions from start, stop or callback handling are logged here rather than thrown into
        // the main Looper.
        try {
            switch (msg.what) {
                case MSG_START_REQUEST:
                    startScheduling();
                    break;
                case MSG_STOP_REQUEST:
                    stopScheduling();
                    break;
                case MSG_HANDLE_CALLBACK:
                    invokeCallback(msg);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.d("PeriodicTaskScheduler", "Error handling main thread message: " + e.getMessage(), e);
        }
    }
}
