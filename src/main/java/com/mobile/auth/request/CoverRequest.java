/*
 * Wraps a timed ConfigRuleResponse fetch as a queued request. It pairs the caller's callback and
 * TimeoutCallable with the THREAD, USE_PREV and COVER strategies, and passes the timeout and
 * response class straight to Request. getKey returns a constant, so every instance reports the
 * same key to the queue.
 */
package com.mobile.auth.request;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.response.ConfigRuleResponse;
import com.nirvana.tools.requestqueue.Callback;
import com.nirvana.tools.requestqueue.Request;
import com.nirvana.tools.requestqueue.TimeoutCallable;
import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

/**
 * 云控配置的Request，采用覆盖回调策略
 */
public class CoverRequest extends Request<ConfigRuleResponse> {

    private static final String TAG = "com.mobile.auth.u.a";

    public CoverRequest(Callback<ConfigRuleResponse> callback, TimeoutCallable<ConfigRuleResponse> callable, long timeout, Class<ConfigRuleResponse> clazz) {
        super(callback, callable, ThreadStrategy.THREAD, ExecuteStrategy.USE_PREV, CallbackStrategy.COVER, timeout, clazz);
    }

    @Override
    public String getKey() {

        // On any Throwable, the Throwable goes to ExceptionProcessor and null is returned. If that
        // reporting throws too, the second Throwable is reported as well.
        try {
            return TAG;
        } catch (Throwable e) {
            try {
                ExceptionProcessor.processException(e);
                return null;
            } catch (Throwable e1) {
                ExceptionProcessor.processException(e1);
                return null;
            }
        }
    }
}
