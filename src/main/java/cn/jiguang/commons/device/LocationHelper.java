/*
 * Gets the device location from Android's LocationManager behind two cache layers. fetchLocation
 * checks the manager, permission and location service, then resolveLocation returns an in-memory
 * fix under 40 seconds old or the JSON fix saved in PrefsStore, and on every path that passes the
 * checks it schedules one background refresh through TaskExecutor. The refresh runs
 * requestLocation: it picks a provider, registers a listener on a dedicated HandlerThread, and
 * waits on a CountDownLatch for a timeout that depends on the provider. The listener writes the
 * in-memory cache, posts an event and persists the fix as JSON. The provider, latch and listener
 * references describe one request at a time, and backgroundRunning keeps refreshes from
 * overlapping. On timeout the code falls back to last-known fixes and retries once with a
 * different provider.
 */
package cn.jiguang.commons.device;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import cn.jiguang.commons.executor.TaskExecutor;
import cn.jiguang.commons.model.LocationInfo;
import cn.jiguang.commons.collect.DataCollectionController;
import cn.jiguang.commons.stats.ExceptionStats;
import cn.jiguang.commons.event.EventCenter;
import cn.jiguang.commons.log.Logger;

public class LocationHelper {
    /**
     * pickProvider returns the first enabled entry in this order, so once a fix has been cached
     * the passive provider wins over network, and network wins over gps.
     */
    private static final String[] PROVIDERS = {
        LocationManager.PASSIVE_PROVIDER,
        LocationManager.NETWORK_PROVIDER,
        LocationManager.GPS_PROVIDER
    };
    
    private final LocationManager locationManager;
    /**
     * Holds the latest LocationInfo, set either by a listener callback or by resolveLocation
     * copying a fix loaded from prefs; the reference is raw, so readers cast.
     */
    private final AtomicReference cachedLocation = new AtomicReference();
    private final AtomicReference provider = new AtomicReference();
    /**
     * latchRef, listenerRef and provider describe the request in flight; requestLocation fills
     * them before requestUpdates reads them, and cleanupRequest resets all three to null.
     */
    private final AtomicReference latchRef = new AtomicReference();
    private final AtomicReference listenerRef = new AtomicReference();
    /**
     * Only updateCache sets this to true; until then pickProvider skips the passive provider.
     */
    private final AtomicBoolean cacheValid = new AtomicBoolean(false);
    /**
     * Created lazily by ensureWorkerThread; volatile so that its double-checked lock publishes a
     * fully built handler to other threads.
     */
    private volatile Handler workerHandler;
    private volatile HandlerThread workerThread;
    
    // Background refresh controller
    private final AtomicBoolean backgroundRunning = new AtomicBoolean(false);
    /**
     * One reusable runnable is enough because backgroundRunning lets at most one copy be queued or
     * running at a time.
     */
    private final Runnable backgroundTask = new Runnable() {
        @Override
        public void run() {
            backgroundRefresh();
        }
    };

    /**
     * Memo entry for getLastKnown; location may be null, so a miss is remembered as well as a hit.
     */
    private static class CachedLocation {
        final Location location;
        final long timestamp;
        
        CachedLocation(Location location, long timestamp) {
            this.location = location;
            this.timestamp = timestamp;
        }
        
        boolean isFresh(long currentTime) {
            // Fresh for two seconds on either side: stored at 10000 and checked at 11500, the gap
            // is 1500 and the entry is reused; at 12000 it is refetched. Math.abs keeps a clock
            // that moved backwards from making an entry look fresh forever.
            return Math.abs(currentTime - timestamp) < 2000;
        }
    }
    
    /**
     * Keyed by provider name; each fetch replaces the provider's entry, so the map holds at most
     * one entry per provider used.
     */
    private final ConcurrentHashMap providerCache = new ConcurrentHashMap();
    
    // Private constructor
    private LocationHelper() {
        // The manager is resolved once; if ContextHolder has no context when getInstance is first
        // called, locationManager stays null and checkPrerequisites rejects every fetch.
        Context context = ContextHolder.getContext();
        this.locationManager = context != null ? 
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
    }
    
    // Get singleton instance
    public static LocationHelper getInstance() {
        return LocationHolder.instance;
    }
    
    // Singleton holder
    private static abstract class LocationHolder {
        /**
         * Holder idiom: the instance is built on the first getInstance call, and class
         * initialization makes that creation thread-safe.
         */
        private static final LocationHelper instance = new LocationHelper();
    }
    
    // ==================== Public API ====================
    
    // Fetch location info (public API)
    public LocationInfo fetchLocation() {
        // When a prerequisite fails, fetchLocation returns null without scheduling a background
        // refresh.
        if (!checkPrerequisites()) {
            return null;
        }
        return resolveLocation();
    }
    
    // Load cached location
    public LocationInfo loadFromPrefs() {
        try {
            // Reads the JSON that saveToPrefs writes under the same key.
            String data = PrefsStore.getInstance().getString("loc_gps_cache", null);
            if (TextUtils.isEmpty(data)) {
                return null;
            }
            
            JSONObject json = new JSONObject(data);
            LocationInfo info = new LocationInfo();
            info.latitude = json.optDouble("lat", 0.0);
            info.longitude = json.optDouble("lng", 0.0);
            info.accuracy = json.optDouble("acc", 0.0);
            info.altitude = json.optDouble("alt", 0.0);
            info.bearing = json.optDouble("bearing", 0.0);
            info.speed = json.optDouble("speed", 0.0);
            info.time = json.optLong("time", 0L);
            info.fetchTime = json.optLong("fetch", 0L);
            info.provider = json.optString("provider", "");
            info.mock = json.optBoolean("mock", false);
            
            // A fix at exactly 0,0 is treated as no data, which also covers a record missing both
            // lat and lng, since both default to 0.0.
            return (info.latitude != 0.0 || info.longitude != 0.0) ? info : null;
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:sp:err:" + e.getMessage());
            return null;
        }
    }
    
    // Check if location service is enabled
    public boolean isLocationServiceEnabled() {
        try {
            if (locationManager != null) {
                // From Android S the single system switch decides; on older versions the service
                // counts as on when any of the three providers is enabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    return locationManager.isLocationEnabled();
                } else {
                    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                           locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                           locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
                }
            }
        } catch (Exception e) {
            Logger.error("LocationUtils", "gps:err:check:" + e.getMessage());
        }
        return false;
    }
    
    // ==================== Internal implementation ====================
    
    // Location listener implementation
    private LocationListener createListener(final CountDownLatch latch) {
        // Each listener is bound to one latch, and every callback that ends the wait counts it
        // down, which releases the await in requestLocation.
        return new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                try {
                    LocationInfo info = toLocationInfo(location);
                    if (info != null) {
                        updateCache(info);
                        Logger.info("LocationUtils", "loc:callback:ok:" + location.getProvider());
                    }
                } catch (Exception e) {
                    Logger.error("LocationUtils", "loc:callback:err:" + e.getMessage());
                } finally {
                    // Runs in finally so the waiter is released even when conversion or caching
                    // throws, instead of holding it until the timeout.
                    countDownSafely(latch);
                }
            }
            
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // Only OUT_OF_SERVICE ends the wait; other status values leave the request waiting
                // for a fix or the timeout.
                if (status == LocationProvider.OUT_OF_SERVICE) {
                    Logger.error("LocationUtils", "loc:provider_out:" + provider);
                    countDownSafely(latch);
                }
            }
            
            @Override
            public void onProviderEnabled(String provider) {
                // Do nothing
            }
            
            @Override
            public void onProviderDisabled(String provider) {
                Logger.error("LocationUtils", "loc:provider_disabled:" + provider);
                // Ending the wait here makes requestLocation see received as true and return
                // whatever cachedLocation already holds, which can be an earlier fix or null.
                countDownSafely(latch);
            }
        };
    }
    
    // Convert Android Location to LocationInfo
    private LocationInfo toLocationInfo(Location location) {
        if (location == null) return null;

        LocationInfo info = new LocationInfo();
        info.latitude = location.getLatitude();
        info.longitude = location.getLongitude();
        info.accuracy = location.getAccuracy();
        info.bearing = location.getBearing();
        info.speed = location.getSpeed();
        info.altitude = location.getAltitude();
        info.provider = location.getProvider();
        info.time = location.getTime();
        // time is the fix's own timestamp from the provider, while fetchTime is the local clock
        // when it was converted.
        info.fetchTime = System.currentTimeMillis();
        info.mock = location.isFromMockProvider();

        return info;
    }
    
    // Find best location from available providers
    private LocationInfo findRecentLocation(boolean allowStale) {
        try {
            Location bestLocation = null;

            // Check all providers, find best location
            for (String provider : PROVIDERS) {
                try {
                    // Disabled providers are skipped, and an exception from one provider is logged
                    // without stopping the scan of the others.
                    if (isProviderEnabled(provider)) {
                        Location location = getLastKnown(locationManager, provider);
                        if (location != null) {
                            Logger.info("LocationUtils", "loc:lk:" + provider + ":ok");
                        }

                        // Use better location
                        if (isBetterLocation(location, bestLocation)) {
                            bestLocation = location;
                        }
                    }
                } catch (Exception e) {
                    Logger.error("LocationUtils", "loc:lk:" + provider + ":err:" + e.getMessage());
                }
            }

            if (bestLocation != null) {
                // Check if location is recent (within 40 seconds)
                long age = Math.abs(System.currentTimeMillis() - bestLocation.getTime());
                // Worked case: an age of 30 s is recent; 120 s passes only with allowStale because
                // it is under 300 s; 400 s is rejected. Both callers shown pass true.
                boolean isRecent = age < 40000L;
                boolean isAcceptable = allowStale && age < 300000L;

                if (isRecent || isAcceptable) {
                    Logger.info("LocationUtils", "loc:lk:valid:age=" + age + "ms,provider=" + bestLocation.getProvider());
                    return toLocationInfo(bestLocation);
                }

                Logger.info("LocationUtils", "loc:lk:old:age=" + age + "ms");
            } else {
                Logger.info("LocationUtils", "loc:lk:null");
            }

        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:lk:err:" + e.getMessage());
        }

        return null;
    }
    
    // Select best provider
    private String pickProvider(String excludeProvider) {
        // Until a location has been received, skip the passive provider
        boolean isFirstRequest = !cacheValid.get();
        
        // Returns the first enabled provider in PROVIDERS order that is neither excluded nor
        // skipped. Before any fix, with network and gps enabled, network is chosen; on the retry
        // with network excluded, gps is chosen.
        for (String provider : PROVIDERS) {
            // Skip excluded provider
            if (provider.equals(excludeProvider)) {
                continue;
            }
            
            // For first location request, skip passive provider
            if (isFirstRequest && LocationManager.PASSIVE_PROVIDER.equals(provider)) {
                continue;
            }
            
            if (isProviderEnabled(provider)) {
                Logger.info("LocationUtils", "loc:best_provider:" + provider);
                return provider;
            }
        }
        
        Logger.error("LocationUtils", "loc:no_provider");
        return null;
    }
    
    // Safe countdown
    private void countDownSafely(CountDownLatch latch) {
        try {
            // The count check makes repeated calls on the same latch harmless, which matters
            // because the callbacks, request failures and cleanupRequest can all signal one latch.
            if (latch != null && latch.getCount() > 0) {
                latch.countDown();
            }
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:signal:err:" + e.getMessage());
        }
    }
    
    private long getTimeoutForProvider(String provider) {
        // Waits are 8 s for gps, 5 s for network, 2 s for passive, and 5 s for null or any other
        // name.
        if (provider == null) return 5000;
        
        switch (provider) {
            case LocationManager.GPS_PROVIDER:
                return 8000;
            case LocationManager.NETWORK_PROVIDER:
                return 5000;
            case LocationManager.PASSIVE_PROVIDER:
                return 2000;
            default:
                return 5000;
        }
    }
    
    // Clean up request resources
    private void cleanupRequest() {
        try {
            // The listener is removed and any waiter released before the references are cleared,
            // so a request still blocked in await is not left until its timeout.
            removeListener((LocationListener) listenerRef.get());
            countDownSafely((CountDownLatch) latchRef.get());
            
            latchRef.set(null);
            listenerRef.set(null);
            provider.set(null);
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:err:cleanup:" + e.getMessage());
        }
    }
    
    // Remove location listener
    private void removeListener(LocationListener listener) {
        try {
            if (locationManager != null && listener != null) {
                locationManager.removeUpdates(listener);
            }
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:err:remove_updates:" + e.getMessage());
        }
    }
    
    // Save cache
    private void saveToPrefs(LocationInfo location) {
        if (location == null) {
            Logger.error("LocationUtils", "loc:sp:save:null");
            return;
        }
        
        try {
            JSONObject json = new JSONObject();
            json.put("lat", location.latitude);
            json.put("lng", location.longitude);
            json.put("acc", location.accuracy);
            json.put("alt", location.altitude);
            json.put("bearing", location.bearing);
            json.put("speed", location.speed);
            json.put("time", location.time);
            json.put("fetch", location.fetchTime);
            // A null provider is stored as an empty string, which loadFromPrefs reads back as ""
            // rather than null.
            json.put("provider", location.provider != null ? location.provider : "");
            json.put("mock", location.mock);
            
            String data = json.toString();
            Logger.info("LocationUtils", "loc:sp:saving:data=" + data);
            PrefsStore.getInstance().putString("loc_gps_cache", data);
            Logger.info("LocationUtils", "loc:sp:saved");
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:sp:save:err:" + e.getMessage());
        }
    }
    
    // Compare location quality
    private boolean isBetterLocation(Location newLocation, Location currentBestLocation) {
        if (newLocation == null) return false;
        if (currentBestLocation == null) return true;
        
        // Worked case: a fix more than 2 minutes newer always wins and one more than 2 minutes
        // older always loses. Within that window a smaller accuracy radius wins; otherwise a newer
        // fix still wins unless its radius is over 200 larger, so 20 against 200 passes and 20
        // against 250 fails.
        final long TIME_THRESHOLD = 2 * 60 * 1000;
        final long timeDelta = newLocation.getTime() - currentBestLocation.getTime();
        final boolean isSignificantlyNewer = timeDelta > TIME_THRESHOLD;
        final boolean isSignificantlyOlder = timeDelta < -TIME_THRESHOLD;
        
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        
        final float accuracyDelta = newLocation.getAccuracy() - currentBestLocation.getAccuracy();
        final boolean isMoreAccurate = accuracyDelta < 0;
        final boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        
        return isMoreAccurate || (timeDelta > 0 && !isSignificantlyLessAccurate);
    }
    
    private void ensureWorkerThread() {
        // Double-checked lock: the thread and handler are rebuilt if the thread was never started
        // or has died.
        if (workerThread == null || !workerThread.isAlive()) {
            synchronized (this) {
                if (workerThread == null || !workerThread.isAlive()) {
                    workerThread = new HandlerThread("jg_c_location");
                    workerThread.start();
                    // getLooper blocks until the new thread has prepared its looper, so the
                    // handler is never built on a null looper.
                    workerHandler = new Handler(workerThread.getLooper());
                }
            }
        }
    }
    
    // Update cache and notify the event center
    private void updateCache(LocationInfo location) {
        if (location == null) {
            Logger.error("LocationUtils", "loc:err:cache_null");
            return;
        }
        
        Logger.info("LocationUtils", "loc:cache:updating");
        // The memory cache and cacheValid are updated before the event is posted under code 1502
        // and before the disk write, so the new fix is readable in memory by then.
        cachedLocation.set(location);
        cacheValid.set(true);
        
        EventCenter.getInstance().post(1502, location);
        saveToPrefs(location);
        Logger.info("LocationUtils", "loc:cache:updated");
    }
    
    // Get cached location if fresh (< 40 sec)
    private LocationInfo getCachedIfFresh() {
        LocationInfo loc = (LocationInfo) cachedLocation.get();
        if (loc == null) return null;
        
        // Age comes from the fix's own time, not fetchTime, so a fix copied in from prefs with an
        // old timestamp counts as stale even when it was just loaded.
        long age = Math.abs(System.currentTimeMillis() - loc.time);
        return (age < 40000L) ? loc : null;
    }
    
    // Check prerequisites for location request
    private boolean checkPrerequisites() {
        // Checks run in a fixed order, and the first failure records its own stats code and stops
        // the rest.
        if (locationManager == null) {
            Logger.error("LocationUtils", "loc:err:mgr_null");
            ExceptionStats.getInstance().recordEvent7(3019);
            return false;
        }
        
        if (!PermissionUtils.hasLocationPermission()) {
            Logger.error("LocationUtils", "loc:err:no_perm");
            ExceptionStats.getInstance().recordEvent7(3018);
            return false;
        }
        
        if (!isLocationServiceEnabled()) {
            Logger.error("LocationUtils", "loc:err:service_disabled");
            ExceptionStats.getInstance().recordEvent7(3024);
            return false;
        }
        
        return true;
    }
    
    // 请求位置更新
    private void requestUpdates() {
        try {
            ensureWorkerThread();
            
            final String p = (String) provider.get();
            final LocationListener l = (LocationListener) listenerRef.get();
            
            // Each early exit releases the latch so requestLocation does not wait out the full
            // timeout for a request that was never registered.
            if (locationManager == null || p == null || l == null) {
                Logger.error("LocationUtils", "loc:req_err:null_param");
                countDownSafely((CountDownLatch) latchRef.get());
                return;
            }

            if (!isProviderEnabled(p)) {
                Logger.error("LocationUtils", "loc:req_err:provider_disabled:" + p);
                countDownSafely((CountDownLatch) latchRef.get());
                return;
            }

            // Registration is posted to the worker looper because this overload of
            // requestLocationUpdates delivers callbacks on the calling thread's looper, and the
            // thread that calls requestLocation is not given one here.
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Asks for updates at most every 2000 ms with no minimum distance; the
                        // first callback ends the wait.
                        locationManager.requestLocationUpdates(p, 2000, 0, l);
                        Logger.info("LocationUtils", "loc:req_registered:" + p);
                    } catch (Exception e) {
                        Logger.error("LocationUtils", "loc:req_err:" + e.getMessage());
                        countDownSafely((CountDownLatch) latchRef.get());
                    }
                }
            });
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:req_err:" + e.getMessage());
            countDownSafely((CountDownLatch) latchRef.get());
        }
    }
    
    // Schedule background refresh
    private void backgroundRefreshSchedule() {
        // Prevent duplicate background tasks
        if (!backgroundRunning.compareAndSet(false, true)) {
            Logger.info("LocationUtils", "loc:bg:skip:running");
            return;
        }
        
        // Execute background task using TaskExecutor
        TaskExecutor.getInstance().execute(backgroundTask, TaskExecutor.TaskPriority.LIGHT_TASK);
    }
    
    // Background refresh logic
    private void backgroundRefresh() {
        try {
            Logger.info("LocationUtils", "loc:bg:start request");
            
            // Request fresh location with smart provider selection
            LocationInfo location = requestLocation(null);
            if (location != null) {
                Logger.info("LocationUtils", "loc:bg:ok");
            } else {
                Logger.info("LocationUtils", "loc:bg:failed");
            }
            
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:bg:err:" + e.getMessage());
        } finally {
            backgroundRunning.set(false);
            Logger.info("LocationUtils", "loc:bg:done");
        }
    }
    
    // 专门用于获取最新位置的方法（底层调用）
    private LocationInfo requestLocation(String excludeProvider) {
        // 选择最佳 provider
        String selectedProvider = pickProvider(excludeProvider);
        // With no usable provider it returns right away with a last-known fix up to 5 minutes old,
        // then the prefs copy, without registering any listener.
        if (selectedProvider == null) {
            // 如果没有可用的 provider，尝试获取最后已知位置
            LocationInfo lastKnown = findRecentLocation(true);
            if (lastKnown != null) {
                return lastKnown;
            }
                
            // If no last known location, try SharedPreferences cache
            LocationInfo cached = loadFromPrefs();
            if (cached != null) {
                return cached;
            }
            return null;
        }
        
        // When collection under code 1502 is not allowed, it returns null without trying the
        // last-known or prefs fallbacks.
        if (!DataCollectionController.getInstance().shouldCollectData(1502)) {
            return null;
        }
        
        // The provider, latch and listener are stored before requestUpdates, which reads all three
        // from these references.
        provider.set(selectedProvider);
        
        // 创建同步控制器
        CountDownLatch latch = new CountDownLatch(1);
        latchRef.set(latch);
        
        // 创建监听器
        LocationListener listener = createListener(latch);
        listenerRef.set(listener);
        
        try {
            long startTime = System.currentTimeMillis();
            
            // 请求位置更新
            requestUpdates();
            
            // 等待结果
            long timeout = getTimeoutForProvider(selectedProvider);
            // received is true whenever the latch is counted down, which also happens on provider
            // loss or registration failure, so the value returned below may be an earlier fix or
            // null.
            boolean received = latch.await(timeout, TimeUnit.MILLISECONDS);
            
            // Whole seconds, used only in the log lines.
            long elapsed = Math.abs(System.currentTimeMillis() - startTime) / 1000;
            
            if (received) {
                Logger.info("LocationUtils", "loc:req_ok:time=" + elapsed + "s");
                return (LocationInfo) cachedLocation.get();
            }
            
            // 超时处理
            Logger.error("LocationUtils", "loc:req_timeout:" + selectedProvider + ":" + elapsed + "s");
            
            LocationInfo fallback = findRecentLocation(true);
            if (fallback != null) {
                return fallback;
            }
            
            // 尝试其他 provider
            if (excludeProvider == null) {
                Logger.info("LocationUtils", "loc:req_retry");
                // The retry passes the chosen provider as the exclusion, so excludeProvider is
                // non-null there and recursion stops after one extra attempt.
                return requestLocation(selectedProvider);
            }
            
            return null;
            
        } catch (InterruptedException e) {
            Logger.error("LocationUtils", "loc:err:interrupted:" + e.getMessage());
            // Restores the interrupt flag that await cleared, so callers further up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // 清理资源
            removeListener(listener);
            cleanupRequest();
        }
    }
    
    // Resolve location with priority: memory cache > SharedPreferences > trigger request
    // Never blocks to wait for location - returns cache immediately if available
    private LocationInfo resolveLocation() {
        Logger.info("LocationUtils", "loc:start");
        
        // Priority 1: Check memory cache (< 40 sec old)
        LocationInfo cached = getCachedIfFresh();
        if (cached != null) {
            Logger.info("LocationUtils", "loc:cache_hit:lat=" + cached.latitude + ",lng=" + cached.longitude);
            // Both cache hits record stats code 3000, and the no-data path records 3001.
            ExceptionStats.getInstance().recordEvent7(3000);
            backgroundRefreshSchedule();
            return cached;
        }
        Logger.info("LocationUtils", "loc:cache_miss");
        
        // Priority 2: Check SharedPreferences cache
        cached = loadFromPrefs();
        if (cached != null) {
            Logger.info("LocationUtils", "loc:sp_hit:lat=" + cached.latitude + ",lng=" + cached.longitude);
            ExceptionStats.getInstance().recordEvent7(3000);
            // Copies the prefs fix into memory so a later call hits the first tier while its time
            // is under 40 s old; cacheValid is not set, so pickProvider still skips the passive
            // provider.
            cachedLocation.set(cached);
            backgroundRefreshSchedule();
            return cached;
        }
        Logger.info("LocationUtils", "loc:sp_miss");
        
        // Priority 3: No cache - trigger background refresh and return null
        Logger.info("LocationUtils", "loc:no_data:trigger_bg");
        ExceptionStats.getInstance().recordEvent7(3001);
        backgroundRefreshSchedule();
        return null;
    }
    
    // Get last known location (with cache optimization to avoid frequent calls)
    public Location getLastKnown(LocationManager manager, String provider) {
        if (manager == null || provider == null) {
            Logger.error("LocationUtils", "get:null_param");
            return null;
        }
        
        long currentTime = System.currentTimeMillis();
        // Repeated lookups of one provider within two seconds reuse the stored result instead of
        // calling the system again.
        CachedLocation cached = (CachedLocation) providerCache.get(provider);
        
        // Return cached value if fresh
        if (cached != null && cached.isFresh(currentTime)) {
            Logger.info("LocationUtils", "hit:" + provider);
            return cached.location;
        }
        
        // Fetch location from system
        Location location = null;
        try {
            // When collection is not allowed, location stays null and that null is memoized for
            // two seconds like any other result.
            if (DataCollectionController.getInstance().shouldCollectData(1502)) {
                location = manager.getLastKnownLocation(provider);
            }
            Logger.info("LocationUtils", "call:" + provider + ":ret=" + (location != null));
            
        } catch (SecurityException e) {
            Logger.error("LocationUtils", "err:perm:" + provider + ":" + e.getMessage());
        } catch (Exception e) {
            Logger.error("LocationUtils", "err:" + provider + ":" + e.getMessage());
        }
        
        // Cache result
        providerCache.put(provider, new CachedLocation(location, currentTime));
        
        return location;
    }
    
    private boolean isProviderEnabled(String provider) {
        try {
            // Exceptions count as disabled; findRecentLocation, pickProvider and requestUpdates
            // all check providers through this method.
            return locationManager != null && locationManager.isProviderEnabled(provider);
        } catch (Exception e) {
            Logger.error("LocationUtils", "loc:provider:err:" + e.getMessage());
            return false;
        }
    }
}
