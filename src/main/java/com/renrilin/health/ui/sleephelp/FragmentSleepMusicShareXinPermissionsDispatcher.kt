/*
 * Gates two fragment actions on runtime permissions: reading media images and video, and reading
 * and writing external storage. Each WithPermissionCheck entry runs its action at once if every
 * permission is held. Otherwise it either gives the fragment's rationale method a
 * PermissionRequest or asks the system directly. The system's reply has to be passed into
 * onRequestPermissionsResult with its request code, and that function then picks the action or one
 * of the two failure handlers.
 */
@file:JvmName("FragmentSleepMusicShareXinPermissionsDispatcher")

package com.renrilin.health.ui.sleephelp

import permissions.dispatcher.PermissionUtils

/**
 * Shared with the literal 8 in the image PermissionRequest's proceed, so both request paths land
 * in the same result branch.
 */
private const val REQUEST_CHECKREADIMAGES = 8

/**
 * Media-specific read permissions that apply from Android 13 onward.
 */
internal val PERMISSION_CHECKREADIMAGES: Array<String> =
    arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")

fun FragmentSleepMusicShareXin.checkReadImagesWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKREADIMAGES)) {
        checkReadImages()
    } else {

        // This is true when PermissionUtils reports that a rationale should be shown. The fragment
        // then calls proceed or cancel on the request it is given.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKREADIMAGES)) {
            checkReadImagesWhy(FragmentSleepMusicShareXinCheckReadImagesPermissionRequest(this))
        } else {
            // No rationale is due here, so the system dialog is shown straight away.
            requestPermissions(
                PERMISSION_CHECKREADIMAGES,
                REQUEST_CHECKREADIMAGES
            )
        }
    }
}

/**
 * Shared with the literal 9 in the storage PermissionRequest's proceed.
 */
private const val REQUEST_CHECKREADWRITEEXTERNALSTORAGE = 9

internal val PERMISSION_CHECKREADWRITEEXTERNALSTORAGE: Array<String> =
    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

/**
 * Follows the same three-way flow as the image check, using the storage permission pair and code
 * 9.
 */
fun FragmentSleepMusicShareXin.checkReadWriteExternalStorageWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKREADWRITEEXTERNALSTORAGE)) {
        checkReadWriteExternalStorage()
    } else {

        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKREADWRITEEXTERNALSTORAGE)) {
            checkReadWriteExternalStorageWhy(FragmentSleepMusicShareXinCheckReadWriteExternalStoragePermissionRequest(this))
        } else {
            requestPermissions(
                PERMISSION_CHECKREADWRITEEXTERNALSTORAGE,
                REQUEST_CHECKREADWRITEEXTERNALSTORAGE
            )
        }
    }
}

/**
 * A request code other than 8 or 9 matches no branch and is ignored.
 */
fun FragmentSleepMusicShareXin.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CHECKREADIMAGES -> {
            // The action runs only if verifyPermissions accepts every grant result.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkReadImages()
            } else {

                // After a refusal, the lack of a rationale flag is taken to mean that asking again
                // will not show a dialog, so the ask-again handler runs. Otherwise it counts as a
                // plain denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_CHECKREADIMAGES
                    )
                ) {
                    onCheckReadImagesAskAgain()
                } else {
                    onCheckReadImagesDenied()
                }
            }
        }
        REQUEST_CHECKREADWRITEEXTERNALSTORAGE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                checkReadWriteExternalStorage()
            } else {

                if (!PermissionUtils.shouldShowRequestPermissionRationale(
                        this,
                        *PERMISSION_CHECKREADWRITEEXTERNALSTORAGE
                    )
                ) {
                    onCheckReadWriteExternalStorageAskAgain()
                } else {
                    onCheckReadWriteExternalStorageDenied()
                }
            }
        }
    }
}
