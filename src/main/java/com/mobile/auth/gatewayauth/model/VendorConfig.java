/*
 * Mutable bean filled through setters; AuthCallable reads the key, access id and secret to request
 * a token.
 */
package com.mobile.auth.gatewayauth.model;

/** One carrier vendor's access, decrypted from a vendor-query answer. */
public class VendorConfig {
    private String requestId;
    private String vendorAccessId;
    private String vendorAccessSecret;
    /**
     * Passed first to GatewayServer.requestToken, ahead of the access id and secret.
     */
    private String vendorKey;

    public void setRequestId(String requestId) { this.requestId = requestId; }
    public String getVendorAccessId() { return vendorAccessId; }
    public void setVendorAccessId(String vendorAccessId) { this.vendorAccessId = vendorAccessId; }
    public String getVendorAccessSecret() { return vendorAccessSecret; }
    public void setVendorAccessSecret(String vendorAccessSecret) { this.vendorAccessSecret = vendorAccessSecret; }
    public String getVendorKey() { return vendorKey; }
    public void setVendorKey(String vendorKey) { this.vendorKey = vendorKey; }
}
