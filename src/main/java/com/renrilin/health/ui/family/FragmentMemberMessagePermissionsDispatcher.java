/*
 * Handles runtime permissions for FragmentMemberMessage's map feature. showMapWithPermissionCheck
 * calls showMap at once, shows a rationale, or requests the permissions.
 * onRequestPermissionsResult routes the answer to showMap, onMapDenied or onMapNeverAskAgain, so
 * the fragment must forward its results here.
 */
package com.renrilin.health.ui.family;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class FragmentMemberMessagePermissionsDispatcher {

    /**
     * Ties the request to its result; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_SHOWMAP = 7;

    /**
     * All three must be granted before showMap is called.
     */
    private static final String[] PERMISSION_SHOWMAP = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};


    private FragmentMemberMessagePermissionsDispatcher() {
    }


    static void showMapWithPermissionCheck(@NonNull FragmentMemberMessage target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWMAP)) {
            target.showMap();
        } else {
            // If a rationale is due, the fragment explains first and the request waits for
            // proceed().
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWMAP)) {
                target.showMapWhy(new FragmentMemberMessageShowMapPermissionRequest(target));
            } else {
                target.requestPermissions(PERMISSION_SHOWMAP, REQUEST_SHOWMAP);
            }
        }
    }


    static void onRequestPermissionsResult(@NonNull FragmentMemberMessage target, int requestCode, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWMAP:
                // A grant of only some permissions counts as a denial.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showMap();
                } else {
                    // After a denial, no rationale means asking again would show nothing, so the
                    // fragment offers the settings path instead.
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

    private static final class FragmentMemberMessageShowMapPermissionRequest implements PermissionRequest {

        /**
         * Weak, so a pending rationale dialog does not keep a destroyed fragment alive; once it is
         * collected, proceed and cancel do nothing.
         */
        private final WeakReference<FragmentMemberMessage> weakTarget;

        private FragmentMemberMessageShowMapPermissionRequest(FragmentMemberMessage target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            FragmentMemberMessage target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.requestPermissions(PERMISSION_SHOWMAP, REQUEST_SHOWMAP);
        }

        @Override
        public void cancel() {
            FragmentMemberMessage target = weakTarget.get();
            if (target == null) {
                return;
            }
            target.onMapDenied();
        }
    }
}
