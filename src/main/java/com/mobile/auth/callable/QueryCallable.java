/*
 * A time-limited task for a request queue. call fetches the vendor list with queryKey and timeout,
 * has PscVendorResponse decrypt it with the ConfigManager secret, and wraps the request id and
 * vendor configs in a new AuthSession inside a SessionResponse.
 */
package com.mobile.auth.callable;

import com.mobile.auth.gatewayauth.manager.ConfigManager;
import com.mobile.auth.gatewayauth.manager.auth.AuthParams;
import com.mobile.auth.gatewayauth.manager.base.AuthSession;
import com.mobile.auth.gatewayauth.network.GatewayServer;
import com.mobile.auth.response.PscVendorResponse;
import com.mobile.auth.response.SessionResponse;
import com.nirvana.tools.requestqueue.TimeoutCallable;

/** Asks the vendor-query server which carrier vendors the app may use, and decrypts them into a session. */
public class QueryCallable extends TimeoutCallable<SessionResponse> {
    private final ConfigManager configManager;
    private final String queryKey;
    private final AuthParams authParams;
    private final long timeout;

    public QueryCallable(ConfigManager configManager, String queryKey, AuthParams authParams, long timeout) {
        this.configManager = configManager;
        this.queryKey = queryKey;
        this.authParams = authParams;
        this.timeout = timeout;
    }

    @Override
    public SessionResponse call() {
        String body = GatewayServer.queryVendors(queryKey, timeout);
        PscVendorResponse vendors = new PscVendorResponse(false, body, configManager.getSecret());
        // The timeout flag comes from the parsed vendor answer.
        SessionResponse response = new SessionResponse(vendors.isResultTimeout());
        response.setSuccess(vendors.getSuccess());
        // A session is built even when the query failed, so callers must check success before
        // using its vendors.
        response.setSession(new AuthSession(vendors.getRequestId(), vendors.getVendorConfigs()));
        return response;
    }
}
