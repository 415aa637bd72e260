/*
 * Runs delayed Runnables on the main thread under string keys, where scheduling a key again
 * cancels that key's pending task so only the latest one runs. The static map tracks pending
 * tasks, each task removes its own entry after running, and hasTask reports whether a key is still
 * pending.
 */
package cn.jiguang.commons.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskScheduler {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ConcurrentHashMap tasks = new ConcurrentHashMap(32);
    private static final AtomicInteger counter = new AtomicInteger(0);
    
   private static final class CancelableTask implements Runnable {
       private final String key;
       private final Runnable target;
       private final AtomicBoolean cancelled = new AtomicBoolean(false);
       
       CancelableTask(Runnable target, String key) {
           this.target = target;
           this.key = key;
       }
   
       void cancel() {
           cancelled.set(true);
       }
   
       @Override
       public void run() {
           try {
               // The cancelled flag covers a task the looper has already taken off the queue
               // before removeCallbacks is called; failures thrown by the target are swallowed.
               if (!cancelled.get() && target != null) {
                   target.run();
               }
           } catch (Throwable e) {
               // Ignore task failures
           } finally {
               // Drop the entry only if it still refers to this task
               tasks.remove(key, this);
           }
       }
   }
    
    private static abstract class InstanceHolder {
        private static final TaskScheduler INSTANCE = new TaskScheduler();
    }
    
    private TaskScheduler() {
    }
    
    public static TaskScheduler getInstance() {
        return InstanceHolder.INSTANCE;
    }
    
    public void schedule(String key, Runnable task, long delay) {
        // A null task or key, or a negative delay, is ignored without scheduling anything.
        if (task == null || key == null || delay < 0) {
            return;
        }
        
        CancelableTask existing = (CancelableTask) tasks.get(key);
        if (existing != null) {
            // Cancels twice over: the flag stops a run that is already under way, and
            // removeCallbacks drops a queued one.
            existing.cancel();
            mainHandler.removeCallbacks(existing);
        }
        
        CancelableTask newTask = new CancelableTask(task, key);
        // put replaces the old entry, so the cancelled task's remove(key, this) no longer matches
        // and leaves the new task's entry in place.
        tasks.put(key, newTask);
        mainHandler.postDelayed(newTask, delay);
    }
    
    public boolean hasTask(String key) {
        return !TextUtils.isEmpty(key) && tasks.containsKey(key);
    }
}
