/*
 * Immutable holder of one secret string, which QueryCallable passes to PscVendorResponse to
 * decrypt vendor answers.
 */
package com.mobile.auth.gatewayauth.manager;

/** The app's number-auth settings: the secret that the vendor-query answers are encrypted with. */
public class ConfigManager {
    private final String secret;

    public ConfigManager(String secret) {
        this.secret = secret;
    }

    public String getSecret() {
        return secret;
    }
}
