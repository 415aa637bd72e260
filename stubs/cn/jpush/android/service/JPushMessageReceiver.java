// Stand-in for JPush's JPushMessageReceiver (cn.jpush.android.service), host not served: turns the push service's broadcasts (JPushInterface.ACTION_RECEIVE) into callbacks.
package cn.jpush.android.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String CHANNEL = "jpush";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_RECEIVE.equals(intent.getAction())) return;
        String type = String.valueOf(intent.getStringExtra("type"));
        switch (type) {
            case "register":
                onRegister(context, intent.getStringExtra("registrationId"));
                break;
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case "message": {
                CustomMessage m = new CustomMessage();
                m.messageId = intent.getStringExtra("messageId");
                m.title = intent.getStringExtra("title");
                m.message = intent.getStringExtra("message");
                m.extra = intent.getStringExtra("extra");
                onMessage(context, m);
                break;
            }
            case "notification":
                NotificationMessage n = notification(intent);
                post(context, intent, n);
                onNotifyMessageArrived(context, n);
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "notification_dismissed":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra("sequence", 0), intent.getIntExtra("errorCode", 0),
                        null, null, false, intent.getStringExtra("alias"), null));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage n = new NotificationMessage();
        n.msgId = intent.getStringExtra("msgId");
        n.notificationId = intent.getIntExtra("notificationId", n.msgId == null ? 0 : n.msgId.hashCode());
        n.notificationTitle = intent.getStringExtra("notificationTitle");
        n.notificationContent = intent.getStringExtra("notificationContent");
        n.notificationExtras = intent.getStringExtra("notificationExtras");
        n.inAppExtras = intent.getStringExtra("inAppExtras");
        return n;
    }

    /** Shows the notification in the tray; tapping or swiping it comes back here as opened / dismissed. */
    private void post(Context context, Intent intent, NotificationMessage n) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent opened = new Intent(intent).setPackage(context.getPackageName()).putExtra("type", "notification_opened");
        Intent dismissed = new Intent(intent).setPackage(context.getPackageName()).putExtra("type", "notification_dismissed");
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        nm.notify(n.notificationId, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(n.notificationTitle)
                .setContentText(n.notificationContent)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, 2 * n.notificationId, opened, flags))
                .setDeleteIntent(PendingIntent.getBroadcast(context, 2 * n.notificationId + 1, dismissed, flags))
                .build());
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
    }
}
