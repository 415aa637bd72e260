/*
 * Keeps the fragment only weakly, so proceeding re-asks for external storage read and write access
 * and cancelling reports denial; once the fragment is collected, both calls do nothing.
 */
package com.renrilin.health.ui.sleephelp

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class FragmentSleepMusicShareXinCheckReadWriteExternalStoragePermissionRequest(target: FragmentSleepMusicShareXin) :
    PermissionRequest {
    private val weakTarget: WeakReference<FragmentSleepMusicShareXin> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 9 must equal REQUEST_CHECKREADWRITEEXTERNALSTORAGE, or onRequestPermissionsResult
        // cannot match the answer to its branch.
        target.requestPermissions(
            PERMISSION_CHECKREADWRITEEXTERNALSTORAGE,
            9
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCheckReadWriteExternalStorageDenied()
    }
}
