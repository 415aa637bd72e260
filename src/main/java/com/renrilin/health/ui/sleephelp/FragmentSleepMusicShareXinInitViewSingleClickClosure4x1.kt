/*
 * Handles the option picked in the bottom share dialog. Option 0 asks the fragment to request
 * permissions. Options 1 and 2 capture the share layout as a bitmap and send it to the activity's
 * WeChat manager, passing false or true as the second argument. Any other position does nothing
 * and leaves the dialog open.
 */
package com.renrilin.health.ui.sleephelp

import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.sleephelp.dialog.BottomShareDialog
import com.renrilin.health.util.BitmapUtils

class FragmentSleepMusicShareXinInitViewSingleClickClosure4x1(private val fragment: FragmentSleepMusicShareXin) :
    BottomShareDialog.ClickListener {
    override fun onShareType(position: Int) {
        when (position) {
            0 -> {
                fragment.requestPermission()
                fragment.shareDialog?.dismiss()
            }

            1 -> {
                // requireActivity throws if the fragment is not attached, and the cast throws
                // unless the host is a MainFragmentActivity.
                val bitmapByViewGroup = BitmapUtils.getBitmapByViewGroup(fragment.binding.rlShareImage)
                (fragment.requireActivity() as MainFragmentActivity).weChatManager.wechatSharePic(
                    bitmapByViewGroup,
                    false
                )
                fragment.shareDialog?.dismiss()
            }

            2 -> {
                val bitmapByViewGroup = BitmapUtils.getBitmapByViewGroup(fragment.binding.rlShareImage)
                (fragment.requireActivity() as MainFragmentActivity).weChatManager.wechatSharePic(
                    bitmapByViewGroup,
                    true
                )
                fragment.shareDialog?.dismiss()
            }
        }
    }
}
