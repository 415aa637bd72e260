/*
 * Gates four FragmentStep actions behind runtime permissions. Each ...WithPermissionCheck method
 * runs its action at once when every permission is held. When the system advises a rationale, it
 * shows the fragment's rationale with a Request handle; otherwise it asks the system directly.
 * FragmentStep must forward the system's answer to onRequestPermissionsResult here, which, by
 * request code, runs the action again or calls its never-ask-again or denied handler. Codes 2 to 5
 * must differ from any other request codes the fragment uses, since routing is by code alone.
 */
package com.renrilin.health.ui.me.step;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Routes the step screen's permission-gated outdoor workout actions (the same permission sets as the workout
 * screen's), requesting through the fragment so results come back to FragmentStep.onRequestPermissionsResult.
 */
final class FragmentStepPermissionsDispatcher {
    /**
     * Foreground location: coarse and fine location are asked for together.
     */
    private static final int REQUEST_SHOWOUTDOORSPORTS = 2;
    private static final String[] PERMISSION_SHOWOUTDOORSPORTS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * The two foreground location permissions plus background location, all in a single request.
     */
    private static final int REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION = 3;
    private static final String[] PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
    /**
     * Background location on its own.
     */
    private static final int REQUEST_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION = 4;
    private static final String[] PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION = new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};
    /**
     * Activity recognition, for the step-based outdoor workout.
     */
    private static final int REQUEST_SHOWOUTDOORSTEPSPORTS = 5;
    private static final String[] PERMISSION_SHOWOUTDOORSTEPSPORTS = new String[]{"android.permission.ACTIVITY_RECOGNITION"};

    private FragmentStepPermissionsDispatcher() {
    }

    /**
     * The plain outdoor workout: all permissions held runs it, an advised rationale shows
     * showOutdoorSportsWhy, and otherwise code 2 is requested directly.
     */
    static void showOutdoorSportsWithPermissionCheck(FragmentStep target) {
        // hasSelfPermissions needs every entry in the set, so holding coarse but not fine location
        // still counts as missing.
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWOUTDOORSPORTS)) {
            target.showOutdoorSports();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTS)) {
            target.showOutdoorSportsWhy(new Request(target, PERMISSION_SHOWOUTDOORSPORTS, REQUEST_SHOWOUTDOORSPORTS));
        } else {
            // Both the rationale check and the request go through the fragment, so the answer
            // returns to the fragment and not to its activity.
            target.requestPermissions(PERMISSION_SHOWOUTDOORSPORTS, REQUEST_SHOWOUTDOORSPORTS);
        }
    }

    /**
     * Same pattern with activity recognition and code 5; the rationale goes to showStepWhy.
     */
    static void showOutdoorStepSportsWithPermissionCheck(FragmentStep target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
            target.showOutdoorStepSports();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
            target.showStepWhy(new Request(target, PERMISSION_SHOWOUTDOORSTEPSPORTS, REQUEST_SHOWOUTDOORSTEPSPORTS));
        } else {
            target.requestPermissions(PERMISSION_SHOWOUTDOORSTEPSPORTS, REQUEST_SHOWOUTDOORSTEPSPORTS);
        }
    }

    /**
     * Same pattern with code 3; all three location permissions must be held before the request is
     * skipped.
     */
    static void showOutdoorSportsBackgroundLocationWithPermissionCheck(FragmentStep target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION)) {
            target.showOutdoorSportsBackgroundLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION)) {
            target.showOutdoorSportsBackgroundLocationWhy(new Request(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION, REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION));
        } else {
            target.requestPermissions(PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION, REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION);
        }
    }

    /**
     * Same pattern with code 4 for background location alone; the rationale goes to
     * showOnlyBackgroundLocationWhy.
     */
    static void showOutdoorSportsOnlyBackgroundLocationWithPermissionCheck(FragmentStep target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION)) {
            target.showOutdoorSportsOnlyBackgroundLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION)) {
            target.showOnlyBackgroundLocationWhy(new Request(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION, REQUEST_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION));
        } else {
            target.requestPermissions(PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION, REQUEST_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION);
        }
    }

    /**
     * FragmentStep calls this with the system's answer. A code not listed here falls to the
     * default and has no effect.
     */
    static void onRequestPermissionsResult(FragmentStep target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWOUTDOORSPORTS:
                // verifyPermissions needs every entry granted, so one denied entry counts as a
                // denial of the whole set.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorSports();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTS)) {
                    // After a denial, a false rationale flag is taken as never-ask-again, because
                    // the system no longer advises a rationale.
                    target.onOutdoorNeverAskAgain();
                } else {
                    // Otherwise the user only declined this time and can be asked again.
                    target.onOutdoorDenied();
                }
                break;
            case REQUEST_SHOWOUTDOORSTEPSPORTS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorStepSports();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
                    target.onOutdoorStepNeverAskAgain();
                } else {
                    target.onOutdoorStepDenied();
                }
                break;
            case REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorSportsBackgroundLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION)) {
                    target.onOutdoorSportsBackgroundLocationNeverAskAgain();
                } else {
                    target.onOutdoorSportsBackgroundLocationDenied();
                }
                break;
            case REQUEST_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorSportsOnlyBackgroundLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION)) {
                    // For code 4 the never-ask-again case is reported through
                    // onOnlyBackgroundLocationAskAgain.
                    target.onOnlyBackgroundLocationAskAgain();
                } else {
                    target.onOnlyBackgroundLocationDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rationale handle: proceed asks again with the same code; cancel reports the action's denial.
     */
    private static final class Request implements PermissionRequest {
        /**
         * The handle can outlive the fragment while a rationale is on screen. The weak reference
         * lets the fragment be collected, and both callbacks then return without acting.
         */
        private final WeakReference<FragmentStep> weakTarget;
        private final String[] permissions;
        private final int requestCode;

        private Request(FragmentStep target, String[] permissions, int requestCode) {
            this.weakTarget = new WeakReference<>(target);
            this.permissions = permissions;
            this.requestCode = requestCode;
        }

        @Override
        public void proceed() {
            // proceed asks again with the same set and code, so the answer is routed through the
            // same case in onRequestPermissionsResult.
            FragmentStep target = weakTarget.get();
            if (target != null) {
                target.requestPermissions(permissions, requestCode);
            }
        }

        /**
         * cancel never requests anything; it only reports a denial for the action's code.
         */
        @Override
        public void cancel() {
            FragmentStep target = weakTarget.get();
            if (target == null) {
                return;
            }
            // Each code maps to the same denied handler that a declined request would reach.
            switch (requestCode) {
                case REQUEST_SHOWOUTDOORSPORTS:
                    target.onOutdoorDenied();
                    break;
                case REQUEST_SHOWOUTDOORSTEPSPORTS:
                    target.onOutdoorStepDenied();
                    break;
                case REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION:
                    target.onOutdoorSportsBackgroundLocationDenied();
                    break;
                // Code 4, the only one left, lands here, as would any code not listed above.
                default:
                    target.onOnlyBackgroundLocationDenied();
                    break;
            }
        }
    }
}
