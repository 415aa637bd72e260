/*
 * Lets the user choose a photo, crop and compress it to fit the connected watch's screen, and send
 * it to the watch as a custom dial, showing progress until the transfer succeeds or fails.
 * initView reads the screen size and shape, restores the last installed dial image, and routes
 * every picker tap through checkSyncStatus. getPicImp opens the gallery with crop and compress
 * engines, and its result goes to dealOtaResources, which starts a background task on
 * Dispatchers.IO. The shared DeviceViewModel's progress and state LiveData drive the progress UI.
 * The isUpgrading flag is set when a picture is chosen and cleared in hideUpgradeProgress; while
 * it is set, back navigation and new selections are blocked.
 */
package com.renrilin.health.ui.market

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.net.utils.scopeLife
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.StyleUtils
import com.renrilin.health.R
import com.renrilin.health.base.BaseGetPicFragment
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.databinding.FragmentCustomDialBinding
import com.renrilin.health.extend.i
import com.renrilin.health.ui.device.DeviceViewModel
import com.renrilin.health.ui.device.seal.OemCode
import com.renrilin.health.util.GlideEngine
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.ToastUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 自定义表盘
 */
class FragmentCustomDial : BaseGetPicFragment() {

    /**
     * Assigned in getLayout, so it can only be used after the base class has called getLayout.
     */
    lateinit var binding: FragmentCustomDialBinding

    /**
     * Taken from MyApplication rather than created per fragment, so the progress and state
     * LiveData observed here are the same ones the transfer tasks update.
     */
    lateinit var deviceViewModel: DeviceViewModel

    var isEvmeroDevice = false

    /**
     * When set, this bitmap is drawn into the preview once otaUpdateDialState reports true; while
     * it is null that success state leaves the preview unchanged.
     */
    var mResultBitmap: Bitmap? = null

    /**
     * True selects the rectangular preview, crop ratio and corner radius; false selects the round
     * layout, a 1:1 circular crop and radius 500.
     */
    var isRectangle = true

    /**
     * Path of the file chosen in onResult. It is saved to preferences only when progress reaches
     * 100, so a failed transfer never replaces the restored dial.
     */
    var uploadPicRealPath: String = ""

    /**
     * These defaults hold only until initView replaces them with device attributes or dial info.
     */
    var width = 160
    var height = 320
    var previewImgWidth = 70
    var previewImgHeight = 140

    var previewImgRadius = 20
    var previewImgBorderWidth = 1
    @Volatile
    private var isUpgrading = false

    override fun getLayout(): View {
        binding =
            FragmentCustomDialBinding.inflate(layoutInflater)
        deviceViewModel = MyApplication.getDeviceViewModel()
        return binding.root
    }

    override fun initView(view: View) {
        binding.apply {
            ivBack.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(view: View) {
                    // requireActivity().onBackPressed() goes through the dispatcher, so
                    // backPressCallback below makes the final decision; this check only shows the
                    // toast earlier.
                    if (isUpgrading) {
                        ToastUtils.show("传输表盘资源中，请稍等")
                    } else {
                        requireActivity().onBackPressed()
                    }
                }
            })

            // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

            isEvmeroDevice = deviceViewModel.oemCodeLiveData.value == OemCode.EVMERO
            tvTitle.text = "自定义表盘"
            // Screen size comes first from deviceAttrList. If either code is missing or yields no
            // value, the size falls back to 0 and the dial info branch below takes over.
            width =
                deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceWidth" }?.value?.i
                    ?: 0
            height =
                deviceViewModel.deviceAttrList.firstOrNull { it.code == "deviceHeight" }?.value?.i
                    ?: 0
            // Example: with attributes 240 wide and 280 high, the else branch runs and isRectangle
            // is true because 280 > 240. With 240 by 240 the screen counts as round. If either
            // attribute is 0, every size, preview value and the shape (shape == 2 for rectangle)
            // comes from deviceDialInfoValue.
            if (width == 0 || height == 0) {
                width = deviceViewModel.deviceDialInfoValue.deviceWidth
                height = deviceViewModel.deviceDialInfoValue.deviceHeight
                previewImgWidth = deviceViewModel.deviceDialInfoValue.previewImgWidth
                previewImgHeight = deviceViewModel.deviceDialInfoValue.previewImgHeight
                previewImgRadius = deviceViewModel.deviceDialInfoValue.previewImgRadius
                previewImgBorderWidth =
                    deviceViewModel.deviceDialInfoValue.previewImgBorderWidth
                isRectangle = deviceViewModel.deviceDialInfoValue.shape == 2
            } else {
                previewImgWidth = deviceViewModel.deviceAttrList
                    .firstOrNull { it.code == "previewImgWidth" }?.value?.i
                    ?: 70
                previewImgHeight = deviceViewModel.deviceAttrList
                    .firstOrNull { it.code == "previewImgHeight" }?.value?.i
                    ?: 140
                previewImgRadius = deviceViewModel.deviceAttrList
                    .firstOrNull { it.code == "previewImgRadius" }?.value?.i
                    ?: 20
                previewImgBorderWidth = deviceViewModel.deviceAttrList
                    .firstOrNull { it.code == "previewImgBorderWidth" }?.value?.i ?: 1
                isRectangle = height > width
            }
            LogUtil.d("表盘宽度：$width")
            LogUtil.d("表盘高度：$height")
            LogUtil.d("表盘isRectangle" + isRectangle)

            // A saved dial is shown only when both the path and the MAC were stored, the MAC
            // matches the connected device, and the file still exists. This keeps a dial installed
            // on another watch from being shown.
            var oldPic =
                SharePreferenceUtils.get(MyApplication.getInstance(), "dial_custom_pic_path", "") as? String
            val oldMac = SharePreferenceUtils.get(MyApplication.getInstance(), "dial_custom_mac", "") as? String
            if (!oldPic.isNullOrEmpty() && !oldMac.isNullOrEmpty()) {
                if (oldMac == deviceViewModel.connectDevice?.address && File(oldPic).exists()) {
                    // This runs before the shape-specific container is shown, but isRectangle is
                    // already final here, so loadCustomDial draws into the right image view.
                    loadCustomDial(oldPic)
                }
            }

            // Only one of the two containers is visible, and only the visible one gets a listener.
            // Tapping it or the text button goes through the same checks.
            if (isRectangle) {
                clCustomDialRectangle.visibility = View.VISIBLE
                clCustomDial.visibility = View.GONE
                clCustomDialRectangle.setOnClickListener(object : OnClickEvent() {
                    override fun singleClick(view: View) {
                        checkSyncStatus()
                    }
                })
            } else {
                clCustomDialRectangle.visibility = View.GONE
                clCustomDial.visibility = View.VISIBLE
                clCustomDial.setOnClickListener(object : OnClickEvent() {
                    override fun singleClick(view: View) {
                        checkSyncStatus()
                    }
                })
            }
            tvSelectPicture.setOnClickListener(object : OnClickEvent() {
                override fun singleClick(view: View) {
                    checkSyncStatus()
                }
            })
        }
    }

    /**
     * Enabled from the start. While a transfer runs it keeps consuming back presses.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isUpgrading) {
                isEnabled = true // 保持拦截
                ToastUtils.show("传输表盘资源中，请稍等")
            } else {
                // 真正放行
                isEnabled = false
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The checks run in order and only the first match shows its toast. Example: at 20 % battery
     * the 20 % message is shown, while 21 % moves on to the sync check. A null isConnect() result
     * or a null sync flag does not match its == false check, so it does not block.
     */
    fun checkSyncStatus() {
        when {
            isUpgrading -> {
                ToastUtils.show("传输表盘资源中，请稍等")
            }
            deviceViewModel.isConnect() == false -> {
                ToastUtils.show("设备未连接，请连接后重试")
            }

            deviceViewModel.batteryValueDate.value!!.toInt() <= 20 -> {
                ToastUtils.show(context, "电量不足，请保持电量20%以上")
            }

            deviceViewModel.isSyncDataEndLiveData.value == false -> {
                ToastUtils.show("同步设备数据中")
            }

            else -> {
                // The permission dialog is handled by the base class.
                showPicPermissionDialog()
            }
        }
    }

    override fun initData(context: Context) {
        // Only values above 0 update the UI, so the 0 written by hideUpgradeProgress does not show
        // the progress bar again. At 100 the path and MAC are saved first, so the next initView
        // can restore this dial.
        deviceViewModel.otaUpdateDialProgress.observe(this) {
            if (it == 100) {
                SharePreferenceUtils.put(MyApplication.getInstance(), "dial_custom_pic_path", uploadPicRealPath)
                SharePreferenceUtils.put(MyApplication.getInstance(), "dial_custom_mac", deviceViewModel.connectDevice?.address)
                hideUpgradeProgress(true, "更换表盘成功")
            } else if (it > 0) {
                showUpgradeProgress(it)
            }
        }

        // False always reports failure and clears isUpgrading through hideUpgradeProgress. True
        // only refreshes the preview, and only when mResultBitmap is set.
        deviceViewModel.otaUpdateDialState.observe(viewLifecycleOwner) {
            if (!it) {
                hideUpgradeProgress(false, "更换表盘失败")
            } else {
                if (mResultBitmap != null) {
                    if (isRectangle) {
                        // Rectangle previews use a 20 px corner radius on Evmero devices and 80 px
                        // on other devices.
                        Glide.with(requireContext()).load(mResultBitmap).apply(RequestOptions.bitmapTransform(RoundedCorners(if (isEvmeroDevice) 20 else 80))).into(binding.ivBgRectangle)
                    } else {
                        Glide.with(requireContext()).load(mResultBitmap).apply(RequestOptions.bitmapTransform(RoundedCorners(500))).into(binding.ivBg)
                    }
                }
            }
        }
    }

    /**
     * Built by setUIStyle, which getPicImp must call before it reads this field in the crop engine
     * and selector.
     */
    private lateinit var selectorStyle: PictureSelectorStyle
    override fun getPicImp() {
        // requireActivity and requireContext below throw when the fragment is detached, so a late
        // call returns here first.
        if (!isAdded) return

        setUIStyle()

        val cropFileEngine =
            ImageFileCropEngine(selectorStyle, isRectangle, width, height, isEvmeroDevice)

        // Luban's ignoreBy(100) sets the size threshold below which a file is not compressed. On
        // error the callback gets null, so onResult falls back to the crop or real path.
        val compressFileEngine =
            CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(source: String?, compressFile: File?) {
                            call?.onCallback(source, compressFile?.absolutePath)
                        }

                        override fun onError(source: String?, e: Throwable?) {
                            call?.onCallback(source, null)
                        }
                    })
                    .launch()
            }


        // Picks at most one image. The crop engine runs before the compress engine, and onResult
        // gets the processed media.
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(cropFileEngine)
            .setCompressEngine(compressFileEngine)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // The flag is set before the transfer starts so the back handlers and
                    // checkSyncStatus block at once. showUpgradeProgress(0) shows the bar even
                    // before the first progress value arrives.
                    isUpgrading = true
                    ToastUtils.show("传输表盘资源中，请稍等")
                    showUpgradeProgress(0)
                    LogUtil.d("" + result.size)
                    val path: String
                    // An empty compressPath means no compressed file was produced; in that case
                    // the cropped path, or the original real path if not cropped, is sent instead.
                    if (result[0].compressPath.isNullOrEmpty()) {
                        // With max selection 1, result[0] is the only item.
                        path = if (result[0].isCut) result[0].cutPath else result[0].realPath
                    } else {
                        path = result[0].compressPath
                    }
                    uploadPicRealPath = path
                    LogUtil.d("path:" + uploadPicRealPath)
                    dealOtaResources(uploadPicRealPath)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * The path is sent to one of three tasks, each run on Dispatchers.IO through scopeLife with
     * this fragment. Their results come back through the view model's progress and state LiveData
     * observed in initData.
     */
    fun dealOtaResources(path: String) {
        // Evmero devices use their own tasks for rectangular and round screens. The return keeps
        // them out of the generic resource task.
        if (isEvmeroDevice) {
            if (isRectangle) {
                setVpCustomUIRectangle(path) //维泊方屏
            } else {
                setVpCustomUI(path)//维泊圆屏
            }
            return
        }
        scopeLife(dispatcher = Dispatchers.IO, block = DealOtaResourcesTask(path, this))
    }

    private fun setVpCustomUI(path: String) {
        scopeLife(dispatcher = Dispatchers.IO, block = SetVpCustomUITask(path, this))
    }

    private fun setVpCustomUIRectangle(path: String) {
        scopeLife(dispatcher = Dispatchers.IO, block = SetVpCustomUIRectangleTask(path, this))
    }


    // 先调用这个
    private fun setUIStyle() {
        // 主列表样式
        val mainStyle: SelectMainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true // 是否使用QQ风格，还有勾选模式
        mainStyle.isPreviewSelectNumberStyle = false // 预览界面选择器是否显示数字 //选中后的序号 1,2,3 or ✓
        mainStyle.isPreviewDisplaySelectGallery = true
        mainStyle.selectBackground = R.drawable.ps_default_num_selector
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg) // 选择器按钮背景资源
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(requireContext(), R.color.ps_color_53575e))
        mainStyle.setSelectNormalText("完成")
        mainStyle.adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
        mainStyle.adapterPreviewGalleryItemSize = DensityUtil.dip2px(getContext(), 52f)
        mainStyle.previewSelectText = "选择"
        mainStyle.previewSelectTextSize = 14
        mainStyle.previewSelectTextColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        mainStyle.previewSelectMarginRight = DensityUtil.dip2px(getContext(), 6f)
        mainStyle.selectBackgroundResources = R.drawable.ps_select_complete_bg
        mainStyle.setSelectText(R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(requireContext(), R.color.colorWhite)
        mainStyle.mainListBackgroundColor = ContextCompat.getColor(requireContext(), R.color.black)
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false

        // 头部TitleBar 样式
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true
        titleBarStyle.isAlbumTitleRelativeLeft = true
        titleBarStyle.titleAlbumBackgroundResource = R.drawable.ps_album_bg
        titleBarStyle.titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
        titleBarStyle.previewTitleLeftBackResource = R.drawable.ps_ic_normal_back

        // 底部NavBar 样式
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(
            ContextCompat.getColor(
                requireContext(), R.color.ps_color_half_grey
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalText("预览")
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(requireContext(), R.color.ps_color_9b))
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16)
        bottomNavBarStyle.setCompleteCountTips(false)
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))

        // The three styles are combined here. buildOptions later reads selectMainStyle and
        // titleBarStyle from this object for the crop screen's colours.
        selectorStyle = PictureSelectorStyle()
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = mainStyle
    }


    /**
     * Declared as a nested class, not inner, so it keeps no reference to the fragment. Everything
     * it needs is passed into the constructor, and the Fragment is passed into each onStartCrop.
     */
    class ImageFileCropEngine(
        private var pictureSelectorStyle: PictureSelectorStyle, private var isRectangle: Boolean,
        private val width: Int, private val height: Int, private val isEvmero: Boolean
    ) : CropFileEngine {
        override fun onStartCrop(
            fragment: Fragment, srcUri: Uri, destinationUri: Uri,
            dataSource: ArrayList<String>, requestCode: Int
        ) {
            val options: UCrop.Options = buildOptions(fragment, isRectangle, width, height, isEvmero)
            // dataSource is passed through to UCrop unchanged. The result is written to
            // destinationUri, and the crop activity is started for requestCode with the fragment
            // as the result target.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context, url: Uri?, maxWidth: Int, maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    // The bitmap is loaded scaled to UCrop's maxWidth and maxHeight. If the load
                    // is cleared before it is ready, the callback gets null so UCrop is not left
                    // waiting.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                call?.onCall(null)
                            }
                        })
                }
            })
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }

        /**
         * 配制UCrop，可根据需求自我扩展
         */
        private fun buildOptions(
            fragment: Fragment, isRectangle: Boolean,
            width: Int,
            height: Int,
            isEvmero: Boolean
        ): UCrop.Options {
            val options: UCrop.Options = UCrop.Options()
            // Free-style cropping is on, so the ratio set below is a starting frame rather than a
            // lock.
            options.setHideBottomControls(true)
            options.setFreeStyleCropEnabled(true)
            options.setShowCropFrame(true)
            options.setShowCropGrid(true)
            if (isRectangle) {
                options.setCircleDimmedLayer(false)
                if (!isEvmero) {
                    // Non-Evmero rectangular screens are always cropped at 125:175. Evmero crops
                    // follow the device's own width to height ratio, for example 160:320.
                    options.withAspectRatio(125f, 175f)
                } else {
                    // Example: a 160 by 320 Evmero screen starts with a 160:320 frame, which is
                    // the same as 1:2.
                    options.withAspectRatio(width.toFloat(), height.toFloat())
                }
            } else {
                options.setCircleDimmedLayer(true)
                // Round screens get a square crop with a circular dimmed overlay that shows the
                // visible dial area.
                options.withAspectRatio(1f, 1f)
            }

            // Cropped files are written under the app's external files Sandbox folder.
            options.setCropOutputPathDir(getSandboxPath(fragment))
            options.isCropDragSmoothToCenter(true)
            options.isForbidSkipMultipleCrop(true)
            options.setMaxScaleMultiplier(100f)
            // A non-zero status bar colour in the selector style is used when StyleUtils accepts
            // it, and grey is used otherwise. A zero colour skips the style and uses grey bars
            // with white toolbar widgets.
            if (pictureSelectorStyle.selectMainStyle.statusBarColor != 0) {
                val isDarkStatusBarBlack: Boolean = pictureSelectorStyle.selectMainStyle.isDarkStatusBarBlack
                val statusBarColor: Int = pictureSelectorStyle.selectMainStyle.statusBarColor
                options.isDarkStatusBarBlack(isDarkStatusBarBlack)
                if (StyleUtils.checkStyleValidity(statusBarColor)) {
                    options.setStatusBarColor(statusBarColor)
                    options.setToolbarColor(statusBarColor)
                } else {
                    options.setStatusBarColor(ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_grey))
                    options.setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_grey))
                }
                val titleBarStyle: TitleBarStyle = pictureSelectorStyle.titleBarStyle
                // The toolbar widgets follow the selector's title text colour when it is valid,
                // and white otherwise.
                if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                    options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
                } else {
                    options.setToolbarWidgetColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite))
                }
            } else {
                options.setStatusBarColor(ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_grey))
                options.setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.ps_color_grey))
                options.setToolbarWidgetColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite))
            }
            return options
        }

        /**
         * return crop drag temp path
         * 配制UCrop裁剪后的输出路径地址
         */
        private fun getSandboxPath(fragment: Fragment): String {
            // The folder is created on first use. The trailing separator lets UCrop append a file
            // name directly.
            val externalFilesDir = fragment.requireContext().getExternalFilesDir("")
            val customFile = File(externalFilesDir?.absolutePath, "Sandbox")
            if (!customFile.exists()) {
                customFile.mkdirs()
            }
            return customFile.absolutePath + File.separator
        }
    }


    /**
     * 显示传输进度 0～100
     */
    private fun showUpgradeProgress(progress: Int) {
        // The status text is hidden while the bar is visible. hideUpgradeProgress reverses both.
        binding.progressBar.visibility = View.VISIBLE
        binding.tvProgress.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.GONE
        // Example: progress 45 sets the bar to 45 and the label to "45%".
        binding.progressBar.progress = progress
        binding.tvProgress.text = "${progress}%"
    }

    private fun hideUpgradeProgress(
        success: Boolean, toastMsg: String) {
        // Clearing the flag first allows new selections and back navigation again after success or
        // failure.
        isUpgrading = false
        // Resetting the shared progress to 0 means an observer that attaches later does not see a
        // stale 100, which would save the path again and report success a second time.
        deviceViewModel.otaUpdateDialProgress.value = 0
        binding.progressBar.visibility = View.GONE
        binding.tvProgress.visibility = View.GONE
        binding.tvStatus.visibility = View.VISIBLE
        binding.tvStatus.text = if (success) "安装成功" else "安装失败"
        ToastUtils.show(toastMsg)
    }

    private fun loadCustomDial(path: String) {
        // The saved file is decoded here, and Glide applies the same corner radii as the success
        // branch in initData: 20 or 80 for rectangles and 500 for round screens.
        val bitmap = BitmapFactory.decodeFile(path)
        if (isRectangle) {
            Glide.with(requireContext()).load(bitmap)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(if (isEvmeroDevice) 20 else 80)))
                .into(binding.ivBgRectangle)

        } else {
            Glide.with(requireContext()).load(bitmap)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(500)))
                .into(binding.ivBg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
