// Stand-in for JPush's NotificationMessage (cn.jpush.android.api), host not served: a notification from the push server.
package cn.jpush.android.api;

import androidx.annotation.NonNull;

public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public String inAppExtras;

    @NonNull
    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "', inAppExtras='" + inAppExtras + "'}";
    }
}
