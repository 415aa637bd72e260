// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: runs requests on worker threads, one execution per key.
package com.nirvana.tools.requestqueue;

import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A request whose key is still running joins that execution (USE_PREV): COVER replaces the waiting
 * callbacks with its own, LIST adds it. A call that outlives the timeout is cancelled and answered
 * with the response class built with resultTimeout=true; a failed call with resultTimeout=false.
 */
public final class RequestQueue {
    private static final RequestQueue INSTANCE = new RequestQueue();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "nirvana-request");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<Callback>> running = new HashMap<>();

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public <T extends TimeoutResponse> void pushRequest(final Request<T> request) {
        final String key = request.getKey();
        synchronized (running) {
            List<Callback> callbacks = running.get(key);
            if (callbacks != null) {
                if (request.callbackStrategy == CallbackStrategy.COVER) callbacks.clear();
                callbacks.add(request.callback);
                return;
            }
            callbacks = new ArrayList<>();
            callbacks.add(request.callback);
            running.put(key, callbacks);
        }
        pool.execute(() -> deliver(key, execute(request)));
    }

    private <T extends TimeoutResponse> T execute(Request<T> request) {
        Future<T> future = pool.submit(request.callable);
        try {
            return future.get(request.timeout, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            future.cancel(true);
            return build(request.responseClass, true);
        } catch (Exception e) {
            return build(request.responseClass, false);
        }
    }

    private static <T> T build(Class<T> responseClass, boolean timeout) {
        try {
            return responseClass.getConstructor(boolean.class).newInstance(timeout);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(String key, Object response) {
        List<Callback> callbacks;
        synchronized (running) {
            callbacks = running.remove(key);
        }
        for (Callback callback : callbacks) {
            if (callback != null) callback.onResult(response);
        }
    }
}
