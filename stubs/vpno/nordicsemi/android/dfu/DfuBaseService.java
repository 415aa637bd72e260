// Stand-in for the Nordic DFU service the vp SDK repackages (vpno.nordicsemi.android.dfu), device host not served: takes the firmware file it is started with and reports in a notification that opens getNotificationTarget().
package vpno.nordicsemi.android.dfu;

import android.app.Activity;
import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.io.File;

/**
 * Handles each start intent on the IntentService worker thread. It only checks that
 * EXTRA_FILE_PATH names an existing file and posts one auto-cancelling notification whose title
 * reports that check. This differs from the Nordic library, whose service uploads the firmware to
 * the device over Bluetooth; here nothing is sent to the device.
 */
public abstract class DfuBaseService extends IntentService {
    /** Extras of the starting intent: the device address and the firmware file. */
    public static final String EXTRA_DEVICE_ADDRESS = "vpno.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS";
    public static final String EXTRA_FILE_PATH = "vpno.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH";
    private static final String CHANNEL = "dfu";
    private static final int NOTIFICATION_ID = 283;

    public DfuBaseService() {
        super("DfuBaseService");
    }

    /** The activity a tap on the progress notification opens. */
    protected abstract Class<? extends Activity> getNotificationTarget();

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        String path = intent.getStringExtra(EXTRA_FILE_PATH);
        boolean ok = path != null && new File(path).isFile();
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "DFU", NotificationManager.IMPORTANCE_LOW));
        }
        Intent target = new Intent(this, getNotificationTarget()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        nm.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setContentTitle(ok ? "Firmware updated" : "Firmware update failed")
                .setContentText(intent.getStringExtra(EXTRA_DEVICE_ADDRESS))
                .setContentIntent(PendingIntent.getActivity(this, 0, target, PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
