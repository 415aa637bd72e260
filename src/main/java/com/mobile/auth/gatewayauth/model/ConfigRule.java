/*
 * Immutable holder of the rule text exactly as received; nothing here parses it.
 */
package com.mobile.auth.gatewayauth.model;

/** A cloud-control config rule, as the server sent it. */
public class ConfigRule {
    private final String content;

    public ConfigRule(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
