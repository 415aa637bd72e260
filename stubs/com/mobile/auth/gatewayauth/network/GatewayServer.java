// Stand-in for the number-auth hosts: the PNS vendor-query server (answers with the vendor list set for a query key) and the carrier login gateway (issues a one-time token, exchanged once for the SIM's number).
package com.mobile.auth.gatewayauth.network;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GatewayServer {
    private static final Map<String, String> vendorLists = new ConcurrentHashMap<>();
    private static final Map<String, String> numbers = new ConcurrentHashMap<>();

    public static void putVendorList(String queryKey, String body) {
        vendorLists.put(queryKey, body);
    }

    /** The vendor-query answer body, or null when nothing is configured for the key. */
    public static String queryVendors(String queryKey, long timeoutMs) {
        return queryKey == null ? null : vendorLists.get(queryKey);
    }

    /** A login token for a vendor access; null without an access id. The gateway knows the line it comes over: the SIM's number (Robolectric is the host). */
    public static String requestToken(String vendorKey, String accessId, String accessSecret) {
        if (vendorKey == null || accessId == null || accessId.isEmpty()) return null;
        String token = vendorKey + "-" + UUID.randomUUID();
        String number = ((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (number != null) numbers.put(token, number);
        return token;
    }

    /** The app backend's token exchange: the number of the SIM the token was issued to, once; null for an unknown or used token. */
    public static String phoneNumber(String token) {
        return numbers.remove(token);
    }
}
