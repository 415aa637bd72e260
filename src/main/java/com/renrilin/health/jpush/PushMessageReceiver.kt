/*
 * Receives JPush callbacks and turns them into in-app actions. Custom messages and opened
 * notifications both parse their JSON extras with Gson into AppPushMessage and branch on
 * androidSkipUrl. Custom messages post refresh events on the EventBus, while opened notifications
 * start an activity. Both stop early when DidoUserManager reports no logged-in user. Tag, alias
 * and mobile-number results go to the TagAliasOperatorHelper singleton before the base handler
 * runs; the remaining callbacks only log.
 */
package com.renrilin.health.jpush

import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.renrilin.health.bean.AppPushMessage
import com.renrilin.health.common.FragmentMainType
import com.renrilin.health.common.MessageWrap
import com.renrilin.health.ui.MainFragmentActivity
import com.renrilin.health.ui.losefat.ActivityMagneticMoxibustion
import com.renrilin.health.util.DidoUserManager
import com.renrilin.health.util.EventBusUtil

public class PushMessageReceiver : JPushMessageReceiver() {

    companion object {
        private const val TAG = "PushMessageReceiver"
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")

        // Messages that arrive while logged out are dropped before any parsing.
        if (!DidoUserManager.getInstance().isLogin()) return

        // Custom messages carry their payload in extra; of the parsed object, only androidSkipUrl
        // is read.
        val messageStr = customMessage.extra
        val appPushMessage =
            Gson().fromJson<AppPushMessage>(messageStr, AppPushMessage::class.java)

        // This value has no FragmentMainType constant. It must be handled before the lookup below,
        // which ignores unknown names.
        if (appPushMessage.androidSkipUrl == "ACTIVITY_MAGNETIC_MOXIBUSTION") {
            EventBusUtil.postMessage(MessageWrap(MessageWrap.ACTION_REFRESH_ACTIVITY_MAGNETIC_MOXIBUSTION_MESSAGE))
            return
        }

        // Matches androidSkipUrl against enum constant names exactly and case-sensitively, so
        // "FRAGMENT_MESSAGE" posts ACTION_REFRESH_MESSAGE, while an unknown or null value finds no
        // constant and does nothing.
        when (FragmentMainType.values().firstOrNull { it.name == appPushMessage.androidSkipUrl }) {
            FragmentMainType.FRAGMENT_MESSAGE -> EventBusUtil.postMessage(
                MessageWrap(MessageWrap.ACTION_REFRESH_MESSAGE))

            FragmentMainType.FRAGMENT_FAMILY_MESSAGE -> EventBusUtil.postMessage(
                MessageWrap(MessageWrap.ACTION_REFRESH_FAMILY_MESSAGE))

            FragmentMainType.FRAGMENT_MEMBER_MESSAGE -> EventBusUtil.postMessage(
                MessageWrap(MessageWrap.ACTION_REFRESH_FRAGMENT_MEMBER_MESSAGE))
            else -> {}
        }
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        if (!DidoUserManager.getInstance().isLogin()) return

        // Opened notifications read inAppExtras, not the extra field that onMessage uses.
        val messageStr = message.inAppExtras
        val appPushMessage =
            Gson().fromJson<AppPushMessage>(messageStr, AppPushMessage::class.java)

        // This value opens its activity directly instead of going through MainFragmentActivity.
        if (appPushMessage.androidSkipUrl == "ACTIVITY_MAGNETIC_MOXIBUSTION") {
            var intent = Intent(context, ActivityMagneticMoxibustion::class.java)
            // NEW_TASK lets the receiver's context start an activity; SINGLE_TOP reuses the
            // instance already on top rather than stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }
        var intent = Intent(context, MainFragmentActivity::class.java)
        // Any other value, unknown or null included, is handed on unchanged for
        // MainFragmentActivity to interpret.
        intent.putExtra("androidSkipUrl", appPushMessage.androidSkipUrl)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nActionExtra = intent.extras!!.getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA)
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        // Each button is only logged; no button triggers any other action.
        when (nActionExtra) {
            "my_extra1" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        // The broadcast carries no extras; the registration id appears only in the log.
        val intent = Intent("com.jiguang.demo.register")
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // The helper sees each result before the base class handles it, and the next three
        // overrides follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage)
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(
        context: Context,
        isOn: Boolean,
        source: Int,
    ) {
        // Here the base handler runs first and the log comes after it.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onInAppMessageClick(context: Context, notificationMessage: NotificationMessage) {
        super.onInAppMessageClick(context, notificationMessage)
        Log.e(TAG, "[onInAppMessageClick] notificationMessage:$notificationMessage")
    }
}
