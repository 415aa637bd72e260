/*
 * A time-limited task for a request queue. call picks the vendor of vendorType from the session,
 * asks GatewayServer for a token with its key, access id and secret, and returns a response
 * holding the session, the success flag and, on success, the token.
 */
package com.mobile.auth.callable;

import com.mobile.auth.gatewayauth.manager.auth.AuthInfo;
import com.mobile.auth.gatewayauth.manager.base.AuthSession;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.mobile.auth.gatewayauth.network.GatewayServer;
import com.mobile.auth.response.AuthSessionResponse;
import com.nirvana.tools.requestqueue.TimeoutCallable;

/** Asks the carrier login gateway for a token through the session's vendor of the given type. */
public class AuthCallable extends TimeoutCallable<AuthSessionResponse> {
    private final AuthSession session;
    private final int vendorType;

    public AuthCallable(AuthSession session, int vendorType) {
        this.session = session;
        this.vendorType = vendorType;
    }

    @Override
    public AuthSessionResponse call() {
        AuthSessionResponse response = new AuthSessionResponse(false);
        response.setSession(session);
        // A null session, a missing vendor list or no entry for vendorType gives a null vendor;
        // the response then reports failure and no request is made.
        VendorConfig vendor = session == null || session.getVendorConfigs() == null ? null : session.getVendorConfigs().get(vendorType);
        String token = vendor == null ? null : GatewayServer.requestToken(vendor.getVendorKey(), vendor.getVendorAccessId(), vendor.getVendorAccessSecret());
        // Success depends only on whether a token came back.
        response.setSuccess(token != null);
        if (token != null) response.setAuthInfo(new AuthInfo(token));
        return response;
    }
}
