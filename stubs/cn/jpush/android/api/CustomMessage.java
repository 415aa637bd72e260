// Stand-in for JPush's CustomMessage (cn.jpush.android.api), host not served: a pass-through message from the push server.
package cn.jpush.android.api;

import androidx.annotation.NonNull;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @NonNull
    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
