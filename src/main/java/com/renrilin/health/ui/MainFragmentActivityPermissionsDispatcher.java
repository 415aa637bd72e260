/*
 * Routes the notification permission for MainFragmentActivity through a check, an optional
 * rationale and the system prompt, then calls back into the activity.
 * onOpenNotificationsWithPermissionCheck runs onOpenNotifications at once if the permission is
 * already granted. When a rationale should be shown, it hands a PermissionRequest to
 * onOpenNotificationsWhy; otherwise it asks the system directly. The activity must forward its
 * permission results to onRequestPermissionsResult, which maps them to the granted, denied or
 * never-ask-again callbacks.
 */
package com.renrilin.health.ui;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainFragmentActivityPermissionsDispatcher {

    private static final int REQUEST_ONOPENNOTIFICATIONS = 14;

    private static final String[] PERMISSION_ONOPENNOTIFICATIONS = new String[] {"android.permission.POST_NOTIFICATIONS"};

    private MainFragmentActivityPermissionsDispatcher() {
    }

    /**
     * Acts only on REQUEST_ONOPENNOTIFICATIONS, and other request codes are ignored. After a
     * refusal, no rationale means the user chose not to be asked again, so
     * onOpenNotificationsNeverAskAgain runs instead of onOpenNotificationsDenied.
     */
    static void onRequestPermissionsResult(MainFragmentActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONOPENNOTIFICATIONS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onOpenNotifications();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONOPENNOTIFICATIONS)) {
                        target.onOpenNotificationsNeverAskAgain();
                    } else {
                        target.onOpenNotificationsDenied();
                    }
                }
                break;
        }
    }

    static void onOpenNotificationsWithPermissionCheck(MainFragmentActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONOPENNOTIFICATIONS)) {
            target.onOpenNotifications();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONOPENNOTIFICATIONS)) {
                target.onOpenNotificationsWhy(new MainFragmentActivityOnOpenNotificationsPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_ONOPENNOTIFICATIONS, REQUEST_ONOPENNOTIFICATIONS);
            }
        }
    }

    private static final class MainFragmentActivityOnOpenNotificationsPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep the activity alive. Once the activity
         * is gone, proceed and cancel do nothing.
         */
        private final WeakReference<MainFragmentActivity> weakTarget;

        private MainFragmentActivityOnOpenNotificationsPermissionRequest(MainFragmentActivity target) {
            this.weakTarget = new WeakReference<MainFragmentActivity>(target);
        }

        @Override
        public void proceed() {
            MainFragmentActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_ONOPENNOTIFICATIONS, REQUEST_ONOPENNOTIFICATIONS);
        }

        @Override
        public void cancel() {
            MainFragmentActivity target = weakTarget.get();
            if (target == null) return;
            target.onOpenNotificationsDenied();
        }
    }
}
