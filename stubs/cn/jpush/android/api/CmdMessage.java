// Stand-in for JPush's CmdMessage (cn.jpush.android.api), host not served: a command result from the push SDK.
package cn.jpush.android.api;

import androidx.annotation.NonNull;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @NonNull
    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
