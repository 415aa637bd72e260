/*
 * Gathers Wi-Fi and network-interface data: DHCP addresses, the current connection's SSID, BSSID
 * and signal, filtered scan results, configured networks, IPv4 and IPv6 addresses, and the wlan0
 * MAC. Most Wi-Fi lookups go through getWifiManager, which checks the Wi-Fi state permission on
 * every call and lazily caches the system service in a static field. The DHCP and connection
 * getters read stored objects from DataManager, while getConnectionInfo and getScanResults query
 * the manager live. Failures are logged, some are counted in ExceptionStats by code, and callers
 * get null, -1 or an empty value instead of an exception.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.commons.collect.DataManager;
import cn.jiguang.commons.stats.ExceptionStats;
import cn.jiguang.commons.log.Logger;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class WifiUtils {
    /**
     * Shared by all calls and filled by the first successful getWifiManager call; it is never
     * cleared.
     */
    private static WifiManager wifiManager;

    public static DhcpInfo getDhcpInfo() {
        WifiManager wifimanager = getWifiManager();
        if (wifimanager != null) {
            try {
                return wifimanager.getDhcpInfo();
            } catch (Exception e) {
                Logger.warn("WifiUtils", "dhcp:err:" + e.getMessage());
            }
        }
        return null;
    }

    public static String intToIp(int i) {
        StringBuilder ipBuilder = new StringBuilder(15);
        ipBuilder.append((i & 0xFF)).append('.')
                .append((i >> 8) & 0xFF).append('.')
                .append((i >> 16) & 0xFF).append('.')
                .append((i >> 24) & 0xFF);
        String ip = ipBuilder.toString();
        return TextUtils.equals(ip, "0.0.0.0") ? "" : ip;
    }

    /**
     * Drops null entries, entries with a null, empty or "<unknown ssid>" SSID, and entries with a
     * null or empty BSSID. The first entry kept for a BSSID must have a level from -100 to 0 and a
     * positive frequency. A BSSID whose first entry fails those checks is not marked as seen, so a
     * later entry for it is tested as new. Input order is kept, apart from in-place replacements.
     */
    private static List filterScanResults(List list) {
        List filteredList = new ArrayList();
        Set<String> seenBssid = new HashSet<>();

        for (Object obj : list) {
            ScanResult scanresult = (ScanResult) obj;

            if (scanresult == null) {
                continue;
            }

            if (scanresult.SSID == null || TextUtils.isEmpty(scanresult.SSID)
                    || scanresult.SSID.equals("<unknown ssid>")) {
                continue;
            }

            if (scanresult.BSSID == null || TextUtils.isEmpty(scanresult.BSSID)) {
                continue;
            }

            if (seenBssid.contains(scanresult.BSSID)) {
                // duplicate BSSID: keep the entry with the stronger signal
                for (int i = 0; i < filteredList.size(); i++) {
                    ScanResult existingResult = (ScanResult) filteredList.get(i);
                    if (scanresult.BSSID.equals(existingResult.BSSID)) {
                        // Only a strictly higher level replaces the kept entry, so on a tie the
                        // earlier one stays; -70 followed by -50 keeps -50. The replacing entry is
                        // not put through the range and frequency checks.
                        if (scanresult.level > existingResult.level) {
                            filteredList.set(i, scanresult);
                        }
                        break;
                    }
                }
            } else {
                if (scanresult.level >= -100 && scanresult.level <= 0) {
                    if (scanresult.frequency > 0) {
                        filteredList.add(scanresult);
                        seenBssid.add(scanresult.BSSID);
                    } else {
                        Logger.debug("WifiUtils", "scan:filter:invalid_freq");
                    }
                } else {
                    Logger.debug("WifiUtils", "scan:filter:invalid_signal");
                }
            }
        }

        return filteredList;
    }

    /**
     * The manager lookup only gates this on permission and on the service being available. The
     * DhcpInfo itself comes from DataManager under key 1602, and null is returned when the gate
     * fails or the lookup throws.
     */
    public static DhcpInfo getCachedDhcpInfo() {
        WifiManager wifimanager = getWifiManager();
        if (wifimanager != null) {
            try {
                return (DhcpInfo) DataManager.getInstance().getTypedData(DhcpInfo.class, 1602);
            } catch (Exception e) {
                Logger.warn("WifiUtils", "dhcp:err:" + e.getMessage());
            }
        }
        return null;
    }

    /**
     * Sorts the list in place from strongest to weakest signal, e.g. -40, then -65, then -80. A
     * failure during sorting is only logged.
     */
    private static void sortByLevel(List list) {
        try {
            Collections.sort(list, new Comparator() {
                public int compareByLevel(ScanResult scanresult, ScanResult scanresult1) {
                    return scanresult1.level - scanresult.level;
                }

                @Override
                public int compare(Object obj, Object obj1) {
                    return compareByLevel((ScanResult) obj, (ScanResult) obj1);
                }
            });
        } catch (Exception e) {
            Logger.warn("WifiUtils", "scan:err:sort:" + e.getMessage());
        }
    }

    /**
     * Null means no DHCP data was available, while an empty string means the stored address is
     * zero. getDns2, getGateway, getServerAddress and getNetmask follow the same rule.
     */
    public static String getDns1() {
        String result = null;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = intToIp(dhcpinfo.dns1);
        }
        return result;
    }

    public static String getDns2() {
        String result = null;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = intToIp(dhcpinfo.dns2);
        }
        return result;
    }

    public static String getGateway() {
        String result = null;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = intToIp(dhcpinfo.gateway);
        }
        return result;
    }

    /**
     * Returns the raw packed int rather than a dotted string, and -1 when no DHCP data is
     * available.
     */
    public static int getIpAddress() {
        int result = -1;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = dhcpinfo.ipAddress;
        }
        return result;
    }

    /**
     * Returns null when neither mobile data nor Wi-Fi is connected, when no address qualifies, or
     * on any Throwable. Otherwise it returns the IPv6 addresses of one transport joined with "&",
     * such as "a&b".
     */
    public static String getIpv6Address() {
        String result = null;
        try {
            boolean isCellularEnabled = NetworkState.isMobileConnected();
            boolean isWifiConnected = NetworkState.isWifiConnected();

            if (!isCellularEnabled && !isWifiConnected) {
                return null;
            }

            List<String> cellularIpv6List = new ArrayList<>();
            List<String> wifiIpv6List = new ArrayList<>();

            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            List<NetworkInterface> interfaceList = Collections.list(networkInterfaces);

            for (NetworkInterface networkInterface : interfaceList) {
                String interfaceName = networkInterface.getName().toLowerCase();

                // Interfaces are classed by name: one containing "rmnet" or "ccmni" counts as
                // cellular, and one containing "wlan0" counts as Wi-Fi. An interface is examined
                // only when its transport is currently connected.
                boolean isCellularInterface = interfaceName.contains("rmnet") || interfaceName.contains("ccmni");
                boolean isWifiInterface = interfaceName.contains("wlan0");

                boolean shouldProcess = (isCellularEnabled && isCellularInterface) || (isWifiConnected && isWifiInterface);

                if (!shouldProcess) {
                    continue;
                }

                List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
                List<String> ipv6List = new ArrayList<>();
                // The IPv6 addresses of an interface are kept only if that interface also has a
                // non-loopback IPv4 address.
                boolean hasIpv4 = false;

                for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                    InetAddress inetAddress = interfaceAddress.getAddress();

                    if (inetAddress.isLoopbackAddress()) {
                        continue;
                    }

                    if (inetAddress instanceof Inet6Address) {
                        ipv6List.add(inetAddress.getHostAddress());
                    } else if (inetAddress instanceof Inet4Address) {
                        hasIpv4 = true;
                    }
                }

                // Each qualifying interface's addresses go into the list of its own transport.
                // The transport priority is decided only by the check after the loop.
                if (hasIpv4) {
                    if (isCellularEnabled && isCellularInterface) {
                        cellularIpv6List.addAll(ipv6List);
                    }
                    if (isWifiConnected && isWifiInterface) {
                        wifiIpv6List.addAll(ipv6List);
                    }
                }
            }

            // Cellular addresses are used whenever any were found, and Wi-Fi addresses only when
            // the cellular list is empty.
            if (isCellularEnabled && !cellularIpv6List.isEmpty()) {
                result = TextUtils.join("&", cellularIpv6List);
            } else if (isWifiConnected && !wifiIpv6List.isEmpty()) {
                result = TextUtils.join("&", wifiIpv6List);
            }
        } catch (Throwable throwable) {
            Logger.warn("WifiUtils", "ipv6:err:" + throwable.getMessage());
        }

        return result;
    }

    /**
     * Returns an empty string rather than null when the candidate fails StringUtils.isValidMac.
     * The wlan0 lookup runs whenever getRawMacAddress gives an empty value.
     */
    public static String getMacAddress() {
        String mac = getRawMacAddress();

        if (TextUtils.isEmpty(mac)) {
            mac = getWlanMacAddress();
        }

        return !StringUtils.isValidMac(mac) ? "" : mac;
    }

    /**
     * Looks only at the interface named wlan0, ignoring case. Returns null when that interface is
     * absent, has no hardware address, or the lookup throws.
     */
    public static String getWlanMacAddress() {
        String wlanMac = null;

        try {
            List networkInterfaces = getNetworkInterfaces();
            if (networkInterfaces == null || networkInterfaces.isEmpty()) {
                return wlanMac;
            }

            Iterator iterator = networkInterfaces.iterator();

            while (iterator.hasNext()) {
                NetworkInterface networkInterface = (NetworkInterface) iterator.next();
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }

                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }

                StringBuilder macBuilder = new StringBuilder();

                // %02X writes each byte as two uppercase hex digits and treats negative bytes as
                // unsigned, so {0x02, 0xAB} builds "02:AB:" before the trailing colon is removed.
                for (byte byte0 : macBytes) {
                    macBuilder.append(String.format("%02X:", byte0));
                }

                if (macBuilder.length() > 0) {
                    macBuilder.deleteCharAt(macBuilder.length() - 1);
                }

                return macBuilder.toString();
            }
        } catch (Exception e) {
            Logger.warn("WifiUtils", "mac:err:" + e.getMessage());
        }

        return null;
    }

    public static String getRawMacAddress() {
        return null;
    }

    /**
     * Never returns null, because any failure, including an exception from the platform
     * enumeration, yields an empty list.
     */
    public static List getNetworkInterfaces() {
        try {
            Enumeration<NetworkInterface> networkInterfacesEnum = NetworkInterface.getNetworkInterfaces();
            return Collections.list(networkInterfacesEnum);
        } catch (Exception e) {
            Logger.warn("WifiUtils", "net:err:interfaces:" + e.getMessage());
            return Collections.emptyList();
        }
    }

    /**
     * Returns the first non-loopback IPv4 address across all interfaces in enumeration order, not
     * only Wi-Fi. It returns an empty string when none is found or an exception occurs.
     */
    public static String getIpv4Address() {
        try {
            Enumeration enumeration = NetworkInterface.getNetworkInterfaces();
            do {
                if (!enumeration.hasMoreElements()) {
                    break;
                }

                NetworkInterface networkinterface = (NetworkInterface) enumeration.nextElement();
                Enumeration enumeration1 = networkinterface.getInetAddresses();
                do {
                    if (!enumeration1.hasMoreElements()) {
                        break;
                    }

                    InetAddress inetaddress = (InetAddress) enumeration1.nextElement();
                    if (!inetaddress.isLoopbackAddress() && (inetaddress instanceof Inet4Address)) {
                        return inetaddress.getHostAddress();
                    }
                } while (true);
            }
            while (true);
        } catch (Exception exception) {
            Logger.warn("WifiUtils", "ip:err:" + exception.getMessage());
        }
        return "";
    }

    /**
     * Each failed precondition returns null: 3022 is recorded for a missing manager, 3023 for
     * Wi-Fi off, 3018 for missing location permission, and 3024 for location services off on API
     * 29 and later. Null therefore means the list could not be read, while an empty list means the
     * platform returned no networks.
     */
    public static List getScanResults() {
        try {
            WifiManager wifimanager = getWifiManager();
            if (wifimanager != null) {
                if (!isWifiEnabled()) {
                    Logger.warn("WifiUtils", "scan:err:wifi_disabled");
                    ExceptionStats.getInstance().recordErrorCode(3023);
                    return null;
                }
                int sdk_int = Build.VERSION.SDK_INT;
                if (!checkLocationPermission()) {
                    ExceptionStats.getInstance().recordErrorCode(3018);
                    return null;
                }

                if (sdk_int >= 29 && !LocationHelper.getInstance().isLocationServiceEnabled()) {
                    Logger.warn("WifiUtils", "scan:err:loc_disabled");
                    ExceptionStats.getInstance().recordErrorCode(3024);
                    return null;
                }
                List scanResultList = wifimanager.getScanResults();
                if (scanResultList == null) {
                    Logger.warn("WifiUtils", "scan:err:null_results");
                    return null;
                }

                if (scanResultList.isEmpty()) {
                    Logger.debug("WifiUtils", "scan:empty");
                    return scanResultList;
                }

                // Filtering runs before sorting, so duplicates are removed before the
                // strongest-first ordering is applied.
                List resultList = filterScanResults(scanResultList);
                if (!resultList.isEmpty()) {
                    sortByLevel(resultList);
                }

                return resultList;
            }

            Logger.warn("WifiUtils", "scan:err:no_manager");
            ExceptionStats.getInstance().recordErrorCode(3022);
            return null;
        } catch (Exception exception) {
            Logger.warn("WifiUtils", "scan:err:" + exception.getMessage());
            // Any exception in the method, including one from a permission check, is recorded as
            // 3002 and yields null.
            ExceptionStats.getInstance().recordErrorCode(3002);
        }

        return null;
    }

    public static String getServerAddress() {
        String result = null;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = intToIp(dhcpinfo.serverAddress);
        }
        return result;
    }

    public static String getNetmask() {
        String result = null;
        DhcpInfo dhcpinfo = getCachedDhcpInfo();
        if (dhcpinfo != null) {
            result = intToIp(dhcpinfo.netmask);
        }
        return result;
    }

    public static String getBssid() {
        String bssid = null;
        WifiInfo wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            try {
                bssid = wifiInfo.getBSSID();
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:bssid:" + e.getMessage());
            }
        }
        return bssid;
    }

    /**
     * On API 29 and later an empty list is returned before any permission check. On older versions
     * null means a missing Wi-Fi state or fine location permission, no manager, or a failed call.
     */
    public static List getConfiguredNetworks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.warn("WifiUtils", "wifi:cfg:deprecated:api29+");
            return Collections.emptyList();
        }
        if (!PermissionUtils.hasWifiStatePermission()) {
            Logger.warn("WifiUtils", "perm:denied:wifi_state");
            return null;
        }

        if (!PermissionUtils.hasFineLocationPermission()) {
            Logger.warn("WifiUtils", "perm:denied:fine_location");
            return null;
        }

        WifiManager wifimanager = getWifiManager();
        if (wifimanager != null) {
            try {
                return wifimanager.getConfiguredNetworks();
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:cfg:" + e.getMessage());
            }
        } else {
            Logger.warn("WifiUtils", "wifi:null:manager");
        }
        return null;
    }

    /**
     * Unlike getWifiInfo, this queries the manager live, and it returns null unless NetworkState
     * reports a Wi-Fi connection.
     */
    public static WifiInfo getConnectionInfo() {
        WifiManager wifimanager = getWifiManager();
        if (wifimanager == null) {
            Logger.warn("WifiUtils", "wifi:null:manager");
            return null;
        }
        if (!NetworkState.isWifiConnected()) {
            Logger.debug("WifiUtils", "wifi:not_connected");
            return null;
        }
        try {
            return wifimanager.getConnectionInfo();
        } catch (Exception e) {
            Logger.warn("WifiUtils", "wifi:err:info:" + e.getMessage());
        }
        return null;
    }

    /**
     * Reads the WifiInfo stored in DataManager under key 1615. getBssid, getNetworkId, getSsid and
     * getSignalLevel all use this stored object rather than getConnectionInfo.
     */
    public static WifiInfo getWifiInfo() {
        try {
            return (WifiInfo) DataManager.getInstance().getTypedData(WifiInfo.class, 1615);
        } catch (Exception e) {
            Logger.warn("WifiUtils", "wifi:err:info:" + e.getMessage());
            return null;
        }
    }

    private static WifiManager getWifiManager() {
        try {
            // The permission is checked on every call before the cached field is used, so a cached
            // manager is withheld once the permission is gone.
            if (!PermissionUtils.hasWifiStatePermission()) {
                Logger.warn("WifiUtils", "perm:denied:wifi_state");
                ExceptionStats.getInstance().recordErrorCode(3017);
                return null;
            }

            if (wifiManager == null) {
                Context context = ContextHolder.getContext();
                // Takes the service from the application context. A null context throws here, and
                // the catch then returns null.
                wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            }

            return wifiManager;
        } catch (Exception e) {
            Logger.warn("WifiUtils", "wifi:err:manager:" + e.getMessage());
        }

        return null;
    }

    public static int getNetworkId() {
        int networkId = -1;
        WifiInfo wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            try {
                networkId = wifiInfo.getNetworkId();
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:netid:" + e.getMessage());
            }
        }
        return networkId;
    }

    public static String getSsid() {
        String ssid = null;
        WifiInfo wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            try {
                // The stored SSID is passed through StringUtils.stripQuotes, and the result is
                // null when no WifiInfo is stored.
                ssid = StringUtils.stripQuotes(wifiInfo.getSSID());
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:ssid:" + e.getMessage());
            }
        }
        return ssid;
    }

    public static int getSignalLevel() {
        int signalLevel = -1;
        WifiInfo wifiInfo = getWifiInfo();
        if (wifiInfo != null) {
            try {
                // With 5 levels, calculateSignalLevel maps the RSSI to a bucket from 0 (weakest)
                // to 4 (strongest). -1 means no stored WifiInfo or a failed read.
                signalLevel = WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 5);
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:signal:" + e.getMessage());
            }
        }
        return signalLevel;
    }

    /**
     * False covers both Wi-Fi being off and the state being unreadable, including when the
     * permission is missing.
     */
    public static boolean isWifiEnabled() {
        WifiManager wifimanager = getWifiManager();
        if (wifimanager != null) {
            try {
                return wifimanager.isWifiEnabled();
            } catch (Exception e) {
                Logger.warn("WifiUtils", "wifi:err:state:" + e.getMessage());
            }
        } else {
            Logger.warn("WifiUtils", "wifi:null:manager");
        }
        return false;
    }

    /**
     * Either fine or coarse location permission is enough. On API 30 and later, coarse alone only
     * logs a recommendation and still returns true.
     */
    private static boolean checkLocationPermission() {
        boolean hasFineLocation = PermissionUtils.hasFineLocationPermission();
        boolean hasCoarseLocation = PermissionUtils.hasCoarseLocationPermission();

        if (!hasFineLocation && !hasCoarseLocation) {
            Logger.warn("WifiUtils", "perm:denied:location");
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !hasFineLocation) {
            Logger.warn("WifiUtils", "perm:recommend:fine_location");
        }

        return true;
    }
}
