/*
 * Keeps the fragment only weakly, so proceeding re-asks for image and video read access and
 * cancelling reports denial; once the fragment is collected, both calls do nothing.
 */
package com.renrilin.health.ui.sleephelp

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class FragmentSleepMusicShareXinCheckReadImagesPermissionRequest(target: FragmentSleepMusicShareXin) :
    PermissionRequest {
    private val weakTarget: WeakReference<FragmentSleepMusicShareXin> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 8 must equal REQUEST_CHECKREADIMAGES, or onRequestPermissionsResult cannot match
        // the answer to its branch.
        target.requestPermissions(
            PERMISSION_CHECKREADIMAGES,
            8
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onCheckReadImagesDenied()
    }
}
