/*
 * Puts the map in FragmentHealthRecord behind three permissions: coarse location, fine location
 * and phone state. showMapWithPermissionCheck calls showMap at once when all three are held.
 * Otherwise it asks through the fragment, first handing a request object to showMapWhy when a
 * rationale is due. The system's answer comes back through onRequestPermissionsResult under
 * request code 6, which then calls showMap, onMapNeverAskAgain or onMapDenied.
 */
package com.renrilin.health.ui.family;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FragmentHealthRecordPermissionsDispatcher {
    /**
     * Request code that onRequestPermissionsResult matches; results under any other code are
     * ignored there.
     */
    private static final int REQUEST_SHOWMAP = 6;

    private static final String[] PERMISSION_SHOWMAP = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};

    private FragmentHealthRecordPermissionsDispatcher() {
    }

    static void showMapWithPermissionCheck(FragmentHealthRecord target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_SHOWMAP)) {
            target.showMap();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target,PERMISSION_SHOWMAP)) {
                target.showMapWhy(new FragmentHealthRecordShowMapPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SHOWMAP,REQUEST_SHOWMAP);
            }
        }
    }

    static void onRequestPermissionsResult(FragmentHealthRecord target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWMAP:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showMap();
                } else {
                    // After a refusal, a false rationale flag means the user chose not to be asked
                    // again, so the fragment gets onMapNeverAskAgain instead of onMapDenied.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMAP)) {
                        target.onMapNeverAskAgain();
                    } else {
                        target.onMapDenied();
                    }

                }
                break;
            default:
                break;
        }
    }

    private static final class FragmentHealthRecordShowMapPermissionRequest implements PermissionRequest {
        /**
         * Weak reference so a pending rationale dialog does not keep the fragment alive; proceed
         * and cancel do nothing once it has been collected.
         */
        private final WeakReference<FragmentHealthRecord> weakTarget;

        private FragmentHealthRecordShowMapPermissionRequest(FragmentHealthRecord target) {
            this.weakTarget = new WeakReference<FragmentHealthRecord>(target);
        }

        @Override
        public void proceed() {
            FragmentHealthRecord target = weakTarget.get();
            if (target == null) return;
            target.requestPermissions(PERMISSION_SHOWMAP, REQUEST_SHOWMAP);
        }

        @Override
        public void cancel() {
            FragmentHealthRecord target = weakTarget.get();
            if (target == null) return;
            target.onMapDenied();
        }
    }
}
