/*
 * Handles the item chosen in the bottom share dialog. Positions 1 and 2 each share the same
 * download page through the activity's weChatManager and then close the dialog. The two calls
 * differ only in the boolean flag. Any other position does nothing and leaves the dialog open.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.sleephelp.dialog.BottomShareDialog

/**
 * 分享监听
 */
class FragmentSleepMusicInitOnClickListenSingleClickClosure2x1(private val fragment: FragmentSleepMusic) :
    BottomShareDialog.ClickListener {
    override fun onShareType(position: Int) {
        when (position) {
            1 -> {
                (fragment.requireActivity() as MainFragmentActivity).weChatManager.wechatShareUrl(
                    "https://share.example/app_download.html",
                    false
                )
                // shareDialog is nullable, so dismiss is skipped when the fragment holds no
                // dialog.
                fragment.shareDialog?.dismiss()
            }

            2 -> {
                (fragment.requireActivity() as MainFragmentActivity).weChatManager.wechatShareUrl(
                    "https://share.example/app_download.html",
                    true
                )
                fragment.shareDialog?.dismiss()
            }
        }
    }
}
