// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: a keyed request that RequestQueue runs.
package com.nirvana.tools.requestqueue;

import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

public abstract class Request<T extends TimeoutResponse> {
    final Callback<T> callback;
    final TimeoutCallable<T> callable;
    final CallbackStrategy callbackStrategy;
    final long timeout;
    final Class<T> responseClass;

    public Request(Callback<T> callback, TimeoutCallable<T> callable, ThreadStrategy threadStrategy, ExecuteStrategy executeStrategy,
                   CallbackStrategy callbackStrategy, long timeout, Class<T> responseClass) {
        this.callback = callback;
        this.callable = callable;
        this.callbackStrategy = callbackStrategy;
        this.timeout = timeout;
        this.responseClass = responseClass;
    }

    public abstract String getKey();
}
