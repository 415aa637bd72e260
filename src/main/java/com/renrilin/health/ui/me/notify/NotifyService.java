/*
 * The system calls onNotificationPosted for each posted notification. The method drops what should
 * not reach the device, builds one line of text and hands it, with a type, to the device view
 * model. typeOf picks the type from the posting app's package, checking fixed package names before
 * the phone's default SMS app.
 */
package com.renrilin.health.ui.me.notify;

import android.app.Notification;
import android.os.Bundle;
import android.provider.Telephony;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.ui.device.DeviceViewModel;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.ukprotocollibary.model.enums.NotifyType;

/**
 * Notification listener: while message forwarding is on ("notice_message_switch") and a device is connected, each
 * new notification of another app goes to the device as "title:text", typed by its app (WeChat, QQ, the default SMS
 * app, else other messages).
 */
public class NotifyService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Ongoing notifications and this app's own notifications are dropped, so they never reach
        // the device.
        if (sbn == null || sbn.isOngoing() || getPackageName().equals(sbn.getPackageName())) {
            return;
        }
        // The switch is read from preferences on every notification, so turning it off takes
        // effect at once.
        if (!(Boolean) SharePreferenceUtils.get(MyApplication.getInstance(), "notice_message_switch", false)) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Only a notification with neither title nor text is dropped; either one alone is enough
        // to send.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(text)) {
            return;
        }
        DeviceViewModel deviceViewModel = MyApplication.getDeviceViewModel();
        if (deviceViewModel == null) {
            return;
        }
        // Title and text are joined only when both exist, otherwise the one present is sent alone.
        // For example, title A and text hi give A:hi.
        String content = TextUtils.isEmpty(title) ? String.valueOf(text) : TextUtils.isEmpty(text) ? String.valueOf(title) : title + ":" + text;
        deviceViewModel.sendOtherNotifyInfo(typeOf(sbn.getPackageName()), content);
    }

    private NotifyType typeOf(String packageName) {
        if ("com.tencent.mm".equals(packageName)) {
            return NotifyType.WECHAT;
        }
        if ("com.tencent.mobileqq".equals(packageName)) {
            return NotifyType.QQ;
        }
        // The default SMS app is looked up on each call, so a change of default is picked up
        // without a restart.
        if (packageName.equals(Telephony.Sms.getDefaultSmsPackage(this))) {
            return NotifyType.SMS;
        }
        return NotifyType.MESSENGER;
    }
}
