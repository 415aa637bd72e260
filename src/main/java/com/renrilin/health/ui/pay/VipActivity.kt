/*
 * Runs the membership purchase screen: a carousel of card images, a horizontal list of purchase
 * options from VipViewModel, and an agreement line whose two highlighted parts open web pages.
 * Tapping ll_pay sends the selected option down one of three routes: a contract only, a contract
 * plus payment, or a one-off order. The ViewModel's LiveData results then either open a contract
 * URL in another app or run the Alipay PayTask on a worker thread. That thread posts its result
 * back to mHandler on the main thread, and the query result either closes the screen or reloads
 * the products. The fields mSelectOptionInfoBean, mOrderId, mContactId and mIsAutoGoSign carry
 * state from the click handler to these later callbacks.
 */
package com.renrilin.health.ui.pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.renrilin.health.R
import com.renrilin.health.base.BaseActivity
import com.renrilin.health.base.MyApplication
import com.renrilin.health.base.OnClickEvent
import com.renrilin.health.common.Constant
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.databinding.ActivityVipBinding
import com.renrilin.health.ui.me.MeViewModel
import com.renrilin.health.ui.web.WebViewActivity
import com.renrilin.health.util.AppUtil
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil
import com.renrilin.health.util.GlideUtil
import com.renrilin.health.util.LogUtil
import com.renrilin.health.util.SharePreferenceUtils
import com.renrilin.health.util.ToastUtils
import com.renrilin.health.widget.CommonDialog
import com.renrilin.health.widget.ItemDecoration
import com.renrilin.health.widget.span.MyClickableSpan
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.AlphaPageTransformer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description: VIP会员
 */
class VipActivity : BaseActivity(), MyClickableSpan.OnClick {

    /**
     * Created lazily by the viewModels delegate on first access, which happens when onCreate
     * assigns binding.vm.
     */
    internal val viewModel: VipViewModel by viewModels()
    lateinit var binding: ActivityVipBinding
    private lateinit var infoAdapter: VipInfoAdapter

    /**
     * Set only by a tap in the option list, so it stays null until the user picks one, and ll_pay
     * then shows a "no product selected" toast.
     */
    private var mSelectOptionInfoBean: VipInfoBean? = null
    private var mLayoutManager: RecyclerView.LayoutManager? = null
    /**
     * Stored from payResultLD just before payV2 and read when the SDK result reaches mHandler; it
     * is -1 until the first order.
     */
    private var mOrderId = -1L
    /**
     * Stored when a contract URL is opened; onActivityResult queries the contract only while this
     * is above 0, and it is never reset.
     */
    private var mContactId = -1L
    /**
     * false for a contract started directly from ll_pay, true for one started by goSignResultLD; a
     * successful query finishes the screen only when it is false.
     */
    private var mIsAutoGoSign = false
    /**
     * Assigned only in showRightCardDialog, so changeResultLD's dismiss throws
     * UninitializedPropertyAccessException if the dialog was never built.
     */
    lateinit var updateDialog: CommonDialog
    private var mIsRightCard = false
    private lateinit var meViewModel: MeViewModel

    companion object {
        /**
         * No isRightCard extra is added, so initView reads it as false and the exchange dialog
         * does not open.
         */
        @JvmStatic
        fun startVipActivity(context: Context, type: Int) {
            context.startActivity(
                Intent(context, VipActivity::class.java).also {
                    it.putExtra("type", type)
                }
            )
        }

        @JvmStatic
        fun startVipActivity(context: Context,isRightCard: Boolean, type: Int = 1) {
            context.startActivity(
                Intent(context, VipActivity::class.java).also {
                    it.putExtra("isRightCard", isRightCard)
                    it.putExtra("type", type)
                }
            )
        }

        /**
         * These values are passed straight to the banner as its starting item.
         */
        const val TYPE_MUSIC_PLAN = 1
        const val TYPE_AI_HEALTHY = 2
        const val TYPE_HEART_WARN = 3
        const val TYPE_WATCH = 4
        const val TYPE_WEIGHT = 5

        /**
         * The what value that payV2 puts on its Message and mHandler matches.
         */
        const val SDK_PAY_FLAG = 1
        const val SDK_AUTH_FLAG = 2

        const val UPDATE_PAY_TIME = 3
    }


    /**
     * initView must run before initData because initData's observers use infoAdapter, which
     * initRecyclerView sets up as a lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        meViewModel = ViewModelProvider(this).get(MeViewModel::class.java)
        binding = ActivityVipBinding.inflate(layoutInflater)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        setContentView(binding.root)
        initView()
        initData()
        EventBusUtil.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unRegister(this)
    }

    /**
     * Delivered on the main thread; only action 1001 is handled, by reloading user data, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(message: MessageWrap) {
        when (message.action_code) {
            1001 -> {
                viewModel.initUserData()
            }
        }
    }

    private val mClickEvent = object : OnClickEvent() {
        override fun singleClick(v: View?) {
            when (v?.id) {
                // A null flag counts as false, so the first tap sets it to true.
                R.id.iv_agree -> viewModel.isAgree.set(!(viewModel.isAgree.get() ?: false))

                R.id.tv_to_change -> showRightCardDialog()

                R.id.tv_to_pay -> {
                    // The button stays disabled and dimmed until a queryResultLD result turns it
                    // back on.
                    binding.tvToPay.isEnabled = false
                    binding.tvToPay.setTextColor(getColor(R.color.color_red_50))
                    viewModel.toPay()
                }
                R.id.ll_pay -> {
                    // The check reads the agree icon's selected state on the view, not
                    // viewModel.isAgree.
                    if (!binding.ivAgree.isSelected) {
                        ToastUtils.show(getString(R.string.vip_agree_tips))
                        return
                    }
                    val op = mSelectOptionInfoBean
                    if (op != null) {
                        // Disabled until a contract result, a failed order, an SDK result or a
                        // failed query turns it back on. For example, an auto option with price 0
                        // creates only a contract, an auto option with a price creates a contract
                        // and a payment, and any other option creates a one-off order.
                        binding.llPay.isEnabled = false
                        if (op.isAuto) {
                            if (op.price == 0) {
                                mIsAutoGoSign = false
                                viewModel.createAliContract(op.productId)
                            } else {
                                viewModel.createAlipayContractAndPay(op.productId)
                            }
                        } else {
                            viewModel.createAliOrder(op.productId)
                        }

                    } else {
                        ToastUtils.show("未选中产品")
                    }
                }

                R.id.iv_back -> finish()

            }
        }
    }

    /**
     * Wires the click listeners, builds the agreement text, shows the stored nickname and avatar,
     * and builds both lists. When the screen was launched with isRightCard true, it then opens the
     * exchange dialog.
     */
    private fun initView() {
        binding.includeTitle.tvTitle.text = "会员权益中心"
        binding.includeTitle.ivBack.setOnClickListener(mClickEvent)
        binding.llPay.setOnClickListener(mClickEvent)
        binding.tvToPay.setOnClickListener(mClickEvent)
        binding.tvToChange.setOnClickListener(mClickEvent)
        binding.ivAgree.setOnClickListener(mClickEvent)

        initSpan()

        val nickName = SharePreferenceUtils.get(
            MyApplication.getInstance(),
            "nickName",
            ""
        ) as String
        var headIcon = DidoUserManager.getInstance().getUser().getAvatarUrl()
        // Only null falls back to the default avatar path; an empty URL is passed to Glide as it
        // is.
        if (headIcon == null) {
            headIcon =
                Constant.URL_AVATAR_HOST + "profile/upload/default_avatar.jpg"
        }
        binding.tvName.text = nickName

        with(binding.ivHead) {
            GlideUtil.loadRoundedImg(
                this,
                headIcon,
                this,
                200
            )
        }

        initRecyclerView()

        mIsRightCard = intent.getBooleanExtra("isRightCard", false)
        if (mIsRightCard) {
            showRightCardDialog()
        }
    }

    /**
     * Builds a new dialog on every call and replaces updateDialog. It is anchored to the bottom,
     * 16dp up from the edge, 19dp narrower than the screen, and cannot be dismissed by an outside
     * tap. The confirm button's work is delegated to VipActivityShowRightCardDialogClosure along
     * with the input field.
     */
    private fun showRightCardDialog() {
        val v = View.inflate(this, R.layout.dialog_vip_power_to_change, null)
        val tv = v.findViewById<TextView>(R.id.iv_btn)
        val edit = v.findViewById<EditText>(R.id.edt_num)

        updateDialog = CommonDialog(this, v as View?)
        val lp: WindowManager.LayoutParams = updateDialog.layoutParams
        lp.y = dpToPx(16f).toInt()
        updateDialog.layoutParams = lp
        updateDialog.setGravity(Gravity.BOTTOM)
        updateDialog.setCanceledOnTouchOutside(false)
        updateDialog.setWidth(AppUtil.getScreenWidth(this) - (dpToPx(19f).toInt()))
        tv.setOnClickListener(VipActivityShowRightCardDialogClosure(edit, this))
        v.findViewById<View>(R.id.iv_close).setOnClickListener(object : OnClickEvent() {
            override fun singleClick(v: View) {
                updateDialog.dismissDialog()
            }
        })
        updateDialog.showDialog()
    }

    private fun initRecyclerView() {
        // Five card images; the launch type extra, defaulting to TYPE_MUSIC_PLAN, is passed below
        // as the starting item.
        val list = buildList<Int> {
            add(R.drawable.ic_card_vip_one)
            add(R.drawable.ic_card_vip_two)
            add(R.drawable.ic_card_vip_three)
            add(R.drawable.ic_card_vip_four)
            add(R.drawable.ic_card_vip_five)
        }

        val bannerAdapter = VipBannerAdapter(list)

        with(binding.recyView) {
            addBannerLifecycleObserver(this@VipActivity)
            setAdapter(bannerAdapter)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Passes a zero offset, so the indicator jumps to the selected page instead of
                // following the drag.
                override fun onPageSelected(position: Int) {
                    binding.indicatorView.onPageScrolled(position, 0f, 0)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            setBannerGalleryEffect(37, 2)
            addPageTransformer(AlphaPageTransformer())
            setCurrentItem(intent.getIntExtra("type", TYPE_MUSIC_PLAN))
        }

        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        with(binding.indicatorView) {
            setIndicatorColor(Color.parseColor("#FFD8D8D8"))
            setIndicatorSelectorColor(Color.parseColor("#FF79C4FF"))
            setIndicatorStyle(1)
            setIndicatorRadius(3f)
            setIndicatorSpacing(8f)
            setIndicatorRatio(1.8f)
            setParams(lp)
            // The dot count matches the five images, with the first dot selected.
            initIndicatorCount(list.size, 0)
        }

        infoAdapter = VipInfoAdapter()
        // isFreeOption is cleared first, then the flags are set from the chosen option. An auto
        // option with price 0 sets isAutoPay and isFreeOption, a paid auto option sets only
        // isAutoPay, and any other option clears isAutoPay. notifyDataSetChanged redraws every
        // item so the old selection is cleared.
        infoAdapter.setOnItemClickListener { _, _, position ->
            mSelectOptionInfoBean = infoAdapter.getItem(position)
            viewModel.isFreeOption.set(false)
            mSelectOptionInfoBean?.let {
                if (it.isAuto) {
                    viewModel.isAutoPay.set(true)
                    if (it.price == 0) {
                        viewModel.isFreeOption.set(true)
                    }
                } else {
                    viewModel.isAutoPay.set(false)
                }
            }
            infoAdapter.selectPos = position
            infoAdapter.notifyDataSetChanged()
        }

        with(binding.rvBottom) {
            mLayoutManager = LinearLayoutManager(
                this@VipActivity,
                LinearLayoutManager.HORIZONTAL, false
            )
            layoutManager = mLayoutManager
            adapter = infoAdapter
            addItemDecoration(ItemDecoration(this@VipActivity, 2))
        }

    }

    /**
     * Joins four agreement strings, trims the whitespace at both ends, and colours the a2 and a4
     * parts and makes them clickable.
     */
    private fun initSpan() {
        val a1 = getString(R.string.vip_agree_1)
        val a2 = getString(R.string.vip_agree_2)
        val a3 = getString(R.string.vip_agree_3)
        val a4 = getString(R.string.vip_agree_4)

        val sourceStr = "$a1$a2$a3$a4"

        // 去除前后空格
        var begin = 0
        var end = sourceStr.length - 1
        var f = false
        // The loop moves begin forward to the first character above a space, then moves end back
        // to the last one. For " ab " this gives begin 1 and end 2, so s is "ab". An all-blank or
        // empty source leaves begin at end+1, so s is empty.
        while (begin <= end) {
            val charAt = if (!f) sourceStr[begin] else sourceStr[end]
            if (!f) {
                if (charAt.code > ' '.code) {
                    f = true
                } else {
                    begin++
                }
            } else {
                if (charAt.code > ' '.code) {
                    break
                } else {
                    end--
                }
            }
        }
        val s = sourceStr.subSequence(begin, end + 1).toString()

        val ssb = SpannableStringBuilder(s)

        val foregroundColorSpan1 =
            ForegroundColorSpan(
                Color.parseColor("#FF1D9BFF")

            )
        val foregroundColorSpan2 =
            ForegroundColorSpan(
                Color.parseColor("#FF1D9BFF")

            )

        // Covers a2, from a1.length up to but not including a1.length+a2.length; the second span
        // runs from the end of a3 to the end of s, which is a4.
        ssb.setSpan(
            foregroundColorSpan1,
            a1.length,
            (a1.length + a2.length),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            foregroundColorSpan2,
            (a1.length + a2.length + a3.length),
            s.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The tags are passed back to onClick through MyClickableSpan.OnClick, which this activity
        // implements.
        val c1 = MyClickableSpan("service_agreement", this)
        val c2 = MyClickableSpan("privacy_policy", this)

        ssb.setSpan(c1, a1.length, (a1.length + a2.length), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            c2,
            (a1.length + a2.length + a3.length),
            s.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        with(binding.tvAgreement) {
            // A ClickableSpan receives taps only with LinkMovementMethod set; the transparent
            // highlight hides the pressed background.
            movementMethod = LinkMovementMethod.getInstance()
            text = ssb
            setHighlightColor(getColor(android.R.color.transparent))
        }
    }

    /**
     * Both known tags open WebViewActivity with a URL and a title in the bundle; any other tag is
     * ignored.
     */
    override fun onClick(tag: String?) {
        if ("service_agreement" == tag) {
            intent = Intent(this, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", "https://app.vendor.example/membershipAgreement.html")
            bundle.putString("title", getString(R.string.vip_agree_title))
            intent.putExtras(bundle)
            startActivity(intent)
        } else if ("privacy_policy" == tag) {
            intent = Intent(this, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("URL", "https://app.vendor.example/automaticRnewalAgreement.html")
            bundle.putString("title", getString(R.string.vip_policy_title))
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun initData() {
        // Both requests are sent before the observers below are registered, so their results reach
        // the observers once these are added.
        viewModel.getProductInfo()
        viewModel.getDeductFailed()
        viewModel.vipInfoList.observe(this) {
            infoAdapter.setList(it)

            if (it.isNotEmpty()) {
                // The layout listener is added only when the list has items.
                binding.rvBottom.viewTreeObserver.addOnGlobalLayoutListener(VipActivityInitDataClosure1x1(this))
            }
        }

        viewModel.contractResultLD.observe(this) { (orderId, url) ->
            binding.llPay.isEnabled = true
            // A positive id means a contract to open, and url is its link; otherwise url holds a
            // message, so an id of 0 or -1 only shows a toast.
            if (orderId > 0) {
                mContactId = orderId
                openLink(url)
            } else {
                ToastUtils.show(url)
            }
        }

        viewModel.payResultLD.observe(this, Observer { (orderId, data) ->
            if (orderId > 0) {
                mOrderId = orderId
                payV2(data)
            } else {
                binding.llPay.isEnabled = true
                ToastUtils.show(data)
            }
        })

        viewModel.queryResultLD.observe(this, Observer { (success, msg) ->
            binding.tvToPay.isEnabled = true
            binding.tvToPay.setTextColor(getColor(R.color.color_red))
            if (success) {
                EventBus.getDefault().post(MessageWrap(3006, null))
                meViewModel.getUserInfo()
                if (!mIsAutoGoSign) {
                    ToastUtils.show("订购成功")
                    finish()
                } else {
                    viewModel.getProductInfo()
                }
            } else {
                ToastUtils.show(if (TextUtils.isEmpty(msg)) "订购失败" else msg)
                binding.llPay.isEnabled = true
            }
        })

        viewModel.changeResultLD.observe(this) { (success, type, msg) ->
            if (success) {
                // Needs the dialog to have been shown first; a type of 0 or more then checks the
                // signing state for that type.
                updateDialog.dismissDialog()
                EventBus.getDefault().post(MessageWrap(3006, null))
                meViewModel.getUserInfo()
                ToastUtils.show(msg)
                if (type >= 0) {
                    viewModel.getIsVipSigned(type)
                }
            } else {
                ToastUtils.show(msg)
            }
        }

        viewModel.goSignResultLD.observe(this) { (success, pos) ->
            if (success) {
                // The flag is set inside the delayed task, so for those 200ms it keeps its old
                // value.
                binding.tvToPay.postDelayed({
                    mIsAutoGoSign = true
                    viewModel.createAliContract(pos)
                }, 200)
            }
        }
    }

    /**
     * Opens the URL with ACTION_VIEW and request code 101. If no app can handle it, a toast asks
     * the user to install Alipay; exceptions are only printed.
     */
    private fun openLink(url: String) {
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                if (it.resolveActivity(packageManager) != null) {
                    startActivityForResult(it, 101)
                } else {
                    ToastUtils.showLong("请安装支付宝应用")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so the
     * SDK results posted from payV2's thread are handled on the UI thread.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // ll_pay is turned back on for every SDK result, success or not.
                    binding.llPay.isEnabled = true
                    @Suppress("UNCHECKED_CAST")
                    val map = msg.obj as Map<String?, String?>
                    val result = PayResult(map)
                    val resultStatus: String = result.getResultStatus()
                    LogUtil.e("支付结果 : $result  resultStatus = $resultStatus")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
// 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        viewModel.queryAliOrder(mOrderId)
                    } else {
// 该笔订单真实的支付结果，需要依赖服务端的异步通知
                        ToastUtils.show("已取消")
                        // Any status other than 9000 cancels the stored order.
                        viewModel.alipayCancel(mOrderId)
                    }
                }
            }
        }
    }

    /**
     * PayTask.payV2 blocks until the payment flow returns, so it runs on a new thread. The result
     * map is then sent to mHandler under SDK_PAY_FLAG.
     */
    fun payV2(orderInfo: String) {
        LogUtil.e("orderInfo>>$orderInfo")
        val runnable = Runnable {
            val alipay = PayTask(this@VipActivity)

            // 调用支付接口，获取支付结果
            val result = alipay.payV2(orderInfo, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * Runs for any request and result code, and the result code is only logged. Because mContactId
     * is never cleared, every later return here queries the same contract again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.d("resultCode>>$resultCode")
        if (mContactId > 0) {
            viewModel.queryAliContract(mContactId)
        }
    }


}
