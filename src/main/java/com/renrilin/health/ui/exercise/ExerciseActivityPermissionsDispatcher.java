/*
 * Guards four outdoor-exercise actions of ExerciseActivity behind runtime permissions. Each check
 * method runs the action at once when every listed permission is already granted. If the system
 * says a rationale should be shown, it passes the activity a request object to resume or abandon
 * the flow. Otherwise it asks the system directly under a fixed request code. The activity must
 * forward its permission result to onRequestPermissionsResult, which uses that same code to pick
 * the grant, never-ask-again or denied callback.
 */
package com.renrilin.health.ui.exercise;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ExerciseActivityPermissionsDispatcher {
    /**
     * Each request code is paired with one permission array below; the same number must be used
     * when requesting and when matching the result.
     */
    private static final int REQUEST_SHOWOUTDOORSPORTS = 2;

    private static final String[] PERMISSION_SHOWOUTDOORSPORTS = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final int REQUEST_SHOWOUTDOORSPORTSBACKGROUNDLOCATION = 3;
    /**
     * hasSelfPermissions needs every entry granted, so this set passes only when both foreground
     * location permissions and background location are held.
     */
    private static final String[] PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"};
    private static final int REQUEST_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION = 4;
    /**
     * Background location alone, for a flow that asks for it separately from foreground location.
     */
    private static final String[] PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION = new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"};

    private static final int REQUEST_SHOWOUTDOORSTEPSPORTS = 5;
    /**
     * Activity recognition, used by the step-based outdoor mode.
     */
    private static final String[] PERMISSION_SHOWOUTDOORSTEPSPORTS = new String[]{"android.permission.ACTIVITY_RECOGNITION"};


    /**
     * Only static helpers; the class is never instantiated.
     */
    private ExerciseActivityPermissionsDispatcher() {
    }

    /**
     * Three outcomes: run the action, show a rationale, or prompt the user; the rationale branch
     * does not request anything until the request object's proceed is called.
     */
    static void showOutdoorSportsWithPermissionCheck(ExerciseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWOUTDOORSPORTS)) {
            target.showOutdoorSports();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTS)) {
            target.showOutdoorSportsWhy(new ExerciseActivityShowOutdoorSportsPermissionRequest(target));
        } else {
            // The literal 2 equals REQUEST_SHOWOUTDOORSPORTS, which is how the result is routed
            // back to the matching case.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTS, 2);
        }
    }

    /**
     * Same three-way check for activity recognition; the rationale goes to showStepWhy and the
     * prompt uses code 5.
     */
    static void showOutdoorStepSportsWithPermissionCheck(ExerciseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
            target.showOutdoorStepSports();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
            target.showStepWhy(new ExerciseActivityShowOutdoorStepSportsPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSTEPSPORTS, 5);
        }
    }

    /**
     * Same pattern with the three-permission location set under code 3.
     */
    static void showOutdoorSportsBackgroundLocationWithPermissionCheck(ExerciseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION)) {
            target.showOutdoorSportsBackgroundLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION)) {
            target.showOutdoorSportsBackgroundLocationWhy(new ExerciseActivityShowOutdoorSportsBackgroundLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION, 3);
        }
    }

    /**
     * Same pattern for background location alone under code 4; the rationale goes to
     * showOnlyBackgroundLocationWhy.
     */
    static void showOutdoorSportsOnlyBackgroundLocationWithPermissionCheck(ExerciseActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION)) {
            target.showOutdoorSportsOnlyBackgroundLocation();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION)) {
            target.showOnlyBackgroundLocationWhy(new ExerciseActivityShowOutdoorSportsOnlyBackgroundLocationPermissionRequest(target));
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION, 4);
        }
    }

    /**
     * Codes not listed here fall through the switch and are ignored. For example, if the user
     * denies fine location and ticks don't ask again, verifyPermissions fails, the rationale check
     * then returns false, and onOutdoorNeverAskAgain runs.
     */
    static void onRequestPermissionsResult(ExerciseActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWOUTDOORSPORTS:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorSports();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSPORTS)) {
                    target.onOutdoorNeverAskAgain();
                } else {
                    target.onOutdoorDenied();
                }
                break;
            // Step mode follows the same grant, never-ask-again, denied order as the location
            // case.
            case REQUEST_SHOWOUTDOORSTEPSPORTS: {
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showOutdoorStepSports();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWOUTDOORSTEPSPORTS)) {
                    target.onOutdoorStepNeverAskAgain();
                } else {
                    target.onOutdoorStepDenied();
                }
                break;
            }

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
                    // For code 4 the never-ask-again outcome calls
                    // onOnlyBackgroundLocationAskAgain.
                    target.onOnlyBackgroundLocationAskAgain();
                } else {
                    target.onOnlyBackgroundLocationDenied();
                }
                break;
        }


    }

    /**
     * Handed to the activity's rationale UI so the user's answer can resume or abandon the
     * location request later.
     */
    private static final class ExerciseActivityShowOutdoorSportsPermissionRequest implements PermissionRequest {
        /**
         * Held weakly so a pending rationale does not keep a finished activity in memory; each
         * call below does nothing if it has been collected.
         */
        private final WeakReference<ExerciseActivity> weakTarget;

        private ExerciseActivityShowOutdoorSportsPermissionRequest(ExerciseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                // Re-issues the prompt with code 2, so the result lands in the same case as a
                // direct request.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTS, 2);
            }

        }

        /**
         * Declining the rationale is reported as an ordinary denial, not as never-ask-again.
         */
        public void cancel() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                target.onOutdoorDenied();
            }

        }
    }

    /**
     * Step-mode counterpart; proceed prompts under code 5 and cancel reports onOutdoorStepDenied.
     */
    private static final class ExerciseActivityShowOutdoorStepSportsPermissionRequest implements PermissionRequest {
        private final WeakReference<ExerciseActivity> weakTarget;

        private ExerciseActivityShowOutdoorStepSportsPermissionRequest(ExerciseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSTEPSPORTS, 5);
            }

        }

        public void cancel() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                target.onOutdoorStepDenied();
            }

        }
    }

    /**
     * Counterpart for the combined location set; proceed prompts under code 3.
     */
    private static final class ExerciseActivityShowOutdoorSportsBackgroundLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<ExerciseActivity> weakTarget;

        private ExerciseActivityShowOutdoorSportsBackgroundLocationPermissionRequest(ExerciseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTSBACKGROUNDLOCATION, 3);
            }

        }

        public void cancel() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                target.onOutdoorSportsBackgroundLocationDenied();
            }

        }
    }

    /**
     * Counterpart for background location alone; proceed prompts under code 4.
     */
    private static final class ExerciseActivityShowOutdoorSportsOnlyBackgroundLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<ExerciseActivity> weakTarget;

        private ExerciseActivityShowOutdoorSportsOnlyBackgroundLocationPermissionRequest(ExerciseActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        public void proceed() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWOUTDOORSPORTSONLYBACKGROUNDLOCATION, 4);
            }

        }

        /**
         * Cancelling reports onOnlyBackgroundLocationDenied, the same callback as a denied result
         * for code 4.
         */
        public void cancel() {
            ExerciseActivity target = this.weakTarget.get();
            if (target != null) {
                target.onOnlyBackgroundLocationDenied();
            }

        }
    }
}
