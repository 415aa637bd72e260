/*
 * Queues an AuthCallable that yields an AuthSessionResponse, using the THREAD, USE_PREV and LIST
 * strategies. Unlike CoverRequest, the key is whatever string the constructor received, so two
 * requests built with equal keys report the same key.
 */
package com.mobile.auth.request;

import com.mobile.auth.callable.AuthCallable;
import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.response.AuthSessionResponse;
import com.nirvana.tools.requestqueue.Callback;
import com.nirvana.tools.requestqueue.Request;
import com.nirvana.tools.requestqueue.strategy.CallbackStrategy;
import com.nirvana.tools.requestqueue.strategy.ExecuteStrategy;
import com.nirvana.tools.requestqueue.strategy.ThreadStrategy;

public class KeyRequest extends Request<AuthSessionResponse> {

    private String key;

    public KeyRequest(AuthCallable authCallable, Callback<AuthSessionResponse> callback, long timeout, String key) {
        super(callback, authCallable, ThreadStrategy.THREAD, ExecuteStrategy.USE_PREV, CallbackStrategy.LIST, timeout, AuthSessionResponse.class);
        // Stored as given, including null, and returned unchanged by getKey.
        this.key = key;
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
