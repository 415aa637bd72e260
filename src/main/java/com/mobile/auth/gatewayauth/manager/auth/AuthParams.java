/*
 * Immutable holder of a request key, set once in the constructor.
 */
package com.mobile.auth.gatewayauth.manager.auth;

/** Parameters of one auth request; requests with the same request key share one run. */
public class AuthParams {
    private final String requestKey;

    public AuthParams(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestKey() {
        return requestKey;
    }
}
