/*
 * Immutable value object; AuthCallable creates one only for a non-null token.
 */
package com.mobile.auth.gatewayauth.manager.auth;

/** The login token the carrier gateway issued. */
public class AuthInfo {
    private final String token;

    public AuthInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
