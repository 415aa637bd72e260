/*
 * Builds a shareable summary card for a sleep-music session and lets the user save or share a
 * snapshot of it. The card shows a background image, the avatar and nickname, the tracks played,
 * the days since joining and the total sleep time. onCreate gets activity-scoped view models
 * shared with other screens, plus a SleepMusicShareVM scoped to this fragment. initView turns the
 * play list and today's date into three requests, and initData observes the resulting LiveData to
 * fill the text views. The share dialog renders binding.rlShareImage to a bitmap with captureView
 * and passes it to the activity's weChatManager.
 */
package com.renrilin.health.ui.sleephelp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.Constant
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.databinding.FragmentSleepMusicShareBinding
import com.renrilin.health.extend.s
import com.renrilin.health.network.result.MediaInfoVO
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.MainViewModel
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.sleephelp.dialog.BottomShareDialog
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicHaveDevicePlayVM
import com.renrilin.health.ui.sleephelp.vm.SleepMusicShareVM
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.GlideUtil

import androidx.lifecycle.ViewModelProvider

import java.text.SimpleDateFormat
import java.util.Date

class FragmentSleepMusicShare : BaseFragment() {
    lateinit var binding: FragmentSleepMusicShareBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var sleepHomeVM: SleepHomeVM
    private lateinit var deviceViewModel: DeviceViewModel
    private lateinit var sleepMusicHaveDevicePlayVM: SleepMusicHaveDevicePlayVM
    /**
     * Recomputed from zero on every musicShareData emission; formatDuration treats it as seconds.
     */
    private var totalCurrentTime: Int = 0
    private var musicList = arrayListOf<MediaInfoVO>()
    private lateinit var sleepMusicShareVM: SleepMusicShareVM
    /**
     * Kept so each share branch and onDestroy can dismiss the dialog; every tap on the title icon
     * replaces it with a new popup.
     */
    var shareDialog: BasePopupView? = null

    override fun getLayout(): View {
        binding = FragmentSleepMusicShareBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * requireActivity() scoping lets this fragment read state that other fragments of the same
     * activity wrote; the share VM is scoped to this fragment instead.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel =
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        deviceViewModel = MyApplication.getDeviceViewModel()
        sleepHomeVM = ViewModelProvider(requireActivity()).get(SleepHomeVM::class.java)
        sleepMusicHaveDevicePlayVM =
            ViewModelProvider(requireActivity()).get(SleepMusicHaveDevicePlayVM::class.java)
        sleepMusicShareVM =
            ViewModelProvider(this).get(SleepMusicShareVM::class.java)

    }

    override fun initView(view: View) {
        (activity as MainFragmentActivity).setSelectedFragment(this)

        // Takes the background URL from the music held in SleepHomeVM; when commonMusic is null,
        // the safe call passes null to the loader.
        GlideUtil.loadImg(context, sleepHomeVM.commonMusic?.yImgUrl, binding.ivMainBg)

        // Falls back to the default avatar under Constant.URL_AVATAR_HOST when avatarUrl is null
        // or empty.
        val user = DidoUserManager.getInstance().user
        GlideUtil.loadRoundedImg(this,
            if (user.avatarUrl.isNullOrEmpty()) Constant.URL_AVATAR_HOST + "profile/upload/avatar.jpg" else user.avatarUrl,
            binding.ivHead,200)
        binding.tvName.text = user.nickName
        musicList = sleepMusicHaveDevicePlayVM.shareMoreList
        val currentDate = Date()
        // Uses the device's default time zone, so the day sent is the local calendar day.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val dateString = formatter.format(currentDate)
        val stringBuilder = StringBuilder()
        // Joins the ids with commas and adds none after the last one: ids 3, 7, 9 give "3,7,9", a
        // single id gives "7" and an empty list gives "".
        musicList.forEachIndexed { index, mediaInfoVO ->
            stringBuilder.append(mediaInfoVO.id.s)
            if (musicList.size != 1 && index != musicList.size - 1) {
                stringBuilder.append(",")
            }
        }
        // Results arrive through LiveData that initData observes, not as return values.
        sleepMusicShareVM.getShareInfo(dateString, stringBuilder.toString())
        sleepMusicShareVM.getUserRegisterDays()
        sleepMusicShareVM.getSleepTotalTime_2()

        iv_title_right_2.setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                shareDialog =
                    XPopup.Builder(requireContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .isCenterHorizontal(true)
                        .asCustom(
                            BottomShareDialog(requireContext(), true,
                                object : BottomShareDialog.ClickListener {
                                    override fun onShareType(type: Int) {
                                        // Captures the card as it is drawn at the moment a share
                                        // option is picked.
                                        val bitmapImg = captureView(binding.rlShareImage)
                                        // 0 saves the image locally, 1 and 2 share it through WeChat
                                        when (type) {
                                            0 ->{
                                                (requireActivity() as MainFragmentActivity).weChatManager.savePictureLocal(
                                                    bitmapImg, ""
                                                )
                                                shareDialog?.dismiss()
                                            }
                                            1 ->{
                                                (requireActivity() as MainFragmentActivity).weChatManager.wechatSharePic(
                                                    bitmapImg, false
                                                )
                                                shareDialog?.dismiss()
                                            }
                                            2 ->{
                                                (requireActivity() as MainFragmentActivity).weChatManager.wechatSharePic(
                                                    bitmapImg, true
                                                )
                                                shareDialog?.dismiss()
                                            }
                                        }
                                    }
                                })
                        )
                        .show()

            }
        })
    }

    /**
     * Draws the view's current content onto a new ARGB_8888 bitmap of the same size;
     * Bitmap.createBitmap throws if the view has not been laid out and its width or height is 0.
     */
    fun captureView(view: View): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun initData(context: Context) {
        // Walks the list from last to first, takes the title from the last entry and sums
        // durMindful, counting null entries or values as 0. Durations 90 and 45 give 135 and show
        // "2分15秒"; an empty list leaves the title unchanged and shows "0分0秒".
        sleepMusicShareVM.musicShareData.observe(viewLifecycleOwner) { mediaInfoVOs ->
            totalCurrentTime = 0
            for (i in (mediaInfoVOs.size - 1) downTo 0) {
                if (i == mediaInfoVOs.size - 1) {
                    binding.tvMusicName.text = mediaInfoVOs[i]?.infoName
                }
                totalCurrentTime += mediaInfoVOs[i]?.durMindful ?: 0
            }
            binding.tvMusicTime.text = formatDuration(totalCurrentTime)
        }
        sleepMusicShareVM.registerDay.observe(viewLifecycleOwner) {
            binding.tvJoinDay.text = it.s
        }
        sleepMusicShareVM.sleepTotalTime.observe(viewLifecycleOwner) {
            // Integer division drops the remainder, so 125 displays as "2".
            binding.tvTotalSleep.text = (it / 60).s
            val currentDate = Date()
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val dateString = formatter.format(currentDate)
            // Every new total also asks SleepHomeVM for today's sleep time, using the local date.
            sleepHomeVM.getTodaySleepTime(dateString)
        }
    }

    private fun formatDuration(duration: Int): String {
        // Splits seconds into minutes and leftover seconds, for example 59 gives "0分59秒" and 60
        // gives "1分0秒".
        return "${duration / 60}分${duration % 60}秒"
    }

    override fun onBackPressed(): Boolean {
        // An enterType of 0 leaves all fragments and 1 returns to the sleep home screen; any other
        // value does nothing, yet the back press is still consumed.
        when (sleepHomeVM.enterType) {
            0 -> {
                (requireActivity() as MainFragmentActivity).outOfAllFragment()
            }
            1 -> {
                (requireActivity() as MainFragmentActivity).outOfAllFragment(FragmentMainType.FRAGMENT_SLEEP_HOME)
            }
        }
        return true
    }

    override fun onDestroy() {
        // Dismisses any open share popup and clears the activity's selected fragment before the
        // base class tears down.
        shareDialog?.dismiss()
        (activity as MainFragmentActivity).setSelectedFragment(null)
        super.onDestroy()
    }

}
