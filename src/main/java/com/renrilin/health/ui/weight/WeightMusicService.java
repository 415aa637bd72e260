/*
 * Runs as a bound service that moves itself to the foreground in onCreate, with a silent,
 * low-importance notification channel that is created only on Android 8 and later. onBind hands
 * out a MusicBinder whose getService returns this instance to the binding screen. START_NOT_STICKY
 * means the system does not recreate the service after killing it. onDestroy removes the
 * notification with stopForeground(true).
 */
package com.renrilin.health.ui.weight;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.renrilin.health.R;

/**
 * Keeps the app in the foreground while breathing-training, sleep-aid or white-noise audio plays, with an ongoing
 * notification; screens bind to it through MusicBinder and stop it when playback ends.
 */
public class WeightMusicService extends Service {
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "com.renrilin.health.music_notification_channel_id_01";
    /**
     * One binder for the service's life, so every client gets the same instance.
     */
    private final MusicBinder binder = new MusicBinder();

    public class MusicBinder extends Binder {
        public WeightMusicService getService() {
            return WeightMusicService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. On older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "音频播放", NotificationManager.IMPORTANCE_LOW);
            // With no channel sound, the ongoing notification never makes a sound.
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher_dido)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_name) + " 正在播放音频")
                .setOngoing(true)
                .setSound(null)
                .build();
        // From API 29 the three-argument overload also passes a foreground service type.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, 2);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // true also removes the ongoing notification.
        stopForeground(true);
        super.onDestroy();
    }
}
