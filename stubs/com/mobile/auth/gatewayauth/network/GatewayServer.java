// Stand-in for the number-auth hosts: the PNS vendor-query server (answers with the vendor list set for a query key) and the carrier login gateway (issues a one-time token).
package com.mobile.auth.gatewayauth.network;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GatewayServer {
    private static final Map<String, String> vendorLists = new ConcurrentHashMap<>();

    public static void putVendorList(String queryKey, String body) {
        vendorLists.put(queryKey, body);
    }

    /** The vendor-query answer body, or null when nothing is configured for the key. */
    public static String queryVendors(String queryKey, long timeoutMs) {
        return queryKey == null ? null : vendorLists.get(queryKey);
    }

    /** A login token for a vendor access; null without an access id. */
    public static String requestToken(String vendorKey, String accessId, String accessSecret) {
        if (vendorKey == null || accessId == null || accessId.isEmpty()) return null;
        return vendorKey + "-" + UUID.randomUUID();
    }
}
