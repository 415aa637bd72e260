/*
 * Builds a queued query that yields a SessionResponse. The constructor creates a QueryCallable
 * from the config manager, query key, auth params and timeout, and registers it with the THREAD,
 * USE_PREV and LIST strategies. The key that getKey reports comes from the auth params, not from
 * queryKey.
 */
package com.mobile.auth.request;

import com.mobile.auth.callable.QueryCallable;
import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.manager.ConfigManager;
import com.mobile.auth.gatewayauth.manager.auth.AuthParams;
import com.mobile.auth.response.SessionResponse;
import com.nirvana.tools.requestqueue.Callback;
import com.nirvana.tools.requestqueue.Request;
import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

public class VendorQueryRequest extends Request<SessionResponse> {

    private String key;

    public VendorQueryRequest(ConfigManager configManager, Callback<SessionResponse> callback, long timeout, String queryKey, AuthParams authParams) {
        // The same timeout value goes both into the QueryCallable and into the Request.
        super(callback, new QueryCallable(configManager, queryKey, authParams, timeout), ThreadStrategy.THREAD, ExecuteStrategy.USE_PREV, CallbackStrategy.LIST, timeout, SessionResponse.class);
        // authParams is dereferenced here, so a null authParams throws out of the constructor; the
        // try/catch only guards getKey.
        this.key = authParams.getRequestKey();
    }

    @Override
    public String getKey() {
        try {
            return key;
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
