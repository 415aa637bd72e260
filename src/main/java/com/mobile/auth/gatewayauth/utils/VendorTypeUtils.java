/*
 * Maps a vendor key to a numeric vendor type by its first two characters.
 */
package com.mobile.auth.gatewayauth.utils;

/** Vendor key to vendor type: 1 China Mobile ("cm…"), 2 China Unicom ("cu…"), 3 China Telecom ("ct…"), 4 unknown. */
public class VendorTypeUtils {
    public static int getVendorType(String vendorKey) {
        if (vendorKey == null) return 4;
        // Prefixes are case-sensitive: "CM1" gives 4, while "cm1" gives 1.
        if (vendorKey.startsWith("cm")) return 1;
        if (vendorKey.startsWith("cu")) return 2;
        if (vendorKey.startsWith("ct")) return 3;
        return 4;
    }
}
