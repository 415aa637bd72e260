// Stand-in for JPush's JCommonService (cn.jpush.android.service), host not served: the service the push SDK keeps in the app's process; it has nothing to serve here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
