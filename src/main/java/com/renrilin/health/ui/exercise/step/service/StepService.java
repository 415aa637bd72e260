/*
 * Counts the user's steps inside a foreground service and pushes the running total to one
 * registered callback. onCreate posts the ongoing notification and then picks a single step
 * source. It uses the hardware step counter if the device has one, else the step detector, else an
 * accelerometer-based StepCount. Each sensor event or StepCount report adds the new steps to
 * CURRENT_STEP unless counting is paused, then hands the total to the callback. Clients bind to
 * get the instance through StepBinder, then call registerCallback, setPause and getStepCount.
 * onDestroy unregisters whichever listener was chosen and removes the notification.
 */
package com.renrilin.health.ui.exercise.step.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.ui.exercise.ExerciseActivity;
import com.renrilin.health.ui.exercise.step.UpdateUiCallBack;
import com.renrilin.health.ui.exercise.step.accelerometer.StepCount;
import com.renrilin.health.ui.exercise.step.accelerometer.StepValuePassListener;

/**
 * 步数记录服务
 */
public class StepService extends Service implements SensorEventListener {

    private String TAG = "StepService";

    private SensorManager sensorManager;
    /**
     * Only one callback is held; registerCallback replaces it, and while it is null totals are
     * still kept but not pushed anywhere.
     */
    private UpdateUiCallBack mCallback;

    private static final int NOTIFICATION_ID = 1001;

    //当前无论从STEP_COUNTER还是STEP_DETECTOR中取的步数，都赋值给CURRENT_STEP
    private int CURRENT_STEP;
    private NotificationManager notificationManager;
    private String notificationChannelId;

    // type --> if TYPE_STEP_COUNTER -> from step counter sensor
    //      if TYPE_STEP_DETECTOR -> from step detector sensor
    private static int stepSensorType = -1;
    /**
     * Created only on the accelerometer path, so it stays null when either step sensor exists.
     */
    private StepCount mStepCount;

    // sensor data from accelerometer
    private float lastX;
    private float lastY;
    private float lastZ;
    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    private long lastUpdateTime;

    private boolean hasRecord = false; // 标志：判断是否是在服务第一次启动
    private int hasStepCount = 0; // 计步器开锁时已有的步数（计步器开锁时，步数不一定是0）
    private int previousStepCount = 0; // 计步器锁之后的步数

    private StepBinder stepBinder = new StepBinder();

    int notifyId_Step = 100;

    //是否暂停计步
    private int isPause = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.d(TAG, "onCreate()");
        // The foreground notification is posted before any sensor is registered; on API 29 and
        // above the three-argument overload also passes a foreground service type.
        Notification notification = createForegroundNotification();
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, 8);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        startStepDetector();
    }

    private Notification createForegroundNotification() {
        Intent intent = new Intent(this, ExerciseActivity.class);
        PendingIntent pendingIntent;
        // From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is added there; FLAG_UPDATE_CURRENT refreshes an existing intent with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Clears every notification this app has posted before the foreground one is built.
        notificationManager.cancelAll();

        notificationChannelId = "com.renrilin.health.run_notification_channel_id_01";
        // Channels exist only from Android 8 (API 26), and there the channel decides sound and
        // vibration, so both are switched off on the channel as well as on the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelMain = new NotificationChannel(notificationChannelId,
                    "系统默认通知",
                    NotificationManager.IMPORTANCE_HIGH);
            channelMain.setDescription("记录运动");
            channelMain.setVibrationPattern(null);
            channelMain.enableVibration(false);
            channelMain.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channelMain);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationChannelId);
        builder.setSmallIcon(R.mipmap.ic_launcher_dido);//设置通知小ICON（这里需要注意！）
        builder.setShowWhen(false);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_dido));
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        //设置通知标题(内容第一行)
        builder.setContentTitle(getString(R.string.app_name));
        //通知内容(内容第二行)
        builder.setContentText(getString(R.string.app_name) + " 正在记录你的运动");
        //意图
        builder.setContentIntent(pendingIntent);
        //设置通知声音
        builder.setSound(null);
        //震动
        builder.setVibrate(null);
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }

    /**
     * 把当前步数回调给界面
     */
    private void updateNotification() {
        // Only forwards CURRENT_STEP to the callback, if one is registered; the notification text
        // stays as built in createForegroundNotification.
        if (mCallback != null) {
            mCallback.updateUi(CURRENT_STEP);
        }
    }

    /**
     * 注册实时步数回调
     */
    public void registerCallback(UpdateUiCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        KLog.d(TAG, "onBind");
        return stepBinder;
    }

    /**
     * Zero means counting and any other value pauses it; the sensor baselines keep advancing
     * during a pause, so steps taken while paused are dropped, not added on resume.
     */
    public void setPause(int isPause) {
        this.isPause = isPause;
    }


    public int getStepCount() {
        return CURRENT_STEP;
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        KLog.d(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after it is killed; the new
        // instance runs onCreate again, so counting restarts from zero with a fresh baseline.
        return START_STICKY;
    }

    /**
     * 开启计步
     */
    private void startStepDetector() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        sensorManager = (SensorManager) this.getSystemService(SENSOR_SERVICE);
        addCountStepListener();
    }

    /**
     * 添加计步监听器
     */
    private void addCountStepListener() {
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);

        // The branch order sets the preference: cumulative counter first, per-step detector
        // second, raw accelerometer last. stepSensorType is static, so the choice is shared by
        // every instance in the process and steers onSensorChanged.
        if (countSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_COUNTER;
            KLog.d(TAG, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detectorSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_DETECTOR;
            KLog.v(TAG, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            KLog.v(TAG, "Count sensor not available!");
            addBasePedometerListener();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The step counter reports a running total since boot rather than steps per event, so only
        // differences between readings are counted.
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER) {
            //当前已经运动的总步数
            int totalSteps = (int) event.values[0];
            // The first reading only sets the baseline and adds nothing. Example: readings 5000,
            // 5003, 5007 give steps 3 then 7 and countSteps 3 then 4, so CURRENT_STEP grows by 3
            // and then by 4.
            if (!hasRecord) {
                // 第一个执行的地方必然是这里
                hasRecord = true;
                hasStepCount = totalSteps;
            } else {
                int steps = totalSteps - hasStepCount;
                int countSteps = steps - previousStepCount;
                if (isPause == 0) {
                    CURRENT_STEP += countSteps;
                }
                // Updated even while paused, so the next delta starts from here and paused steps
                // never reach CURRENT_STEP.
                previousStepCount = steps;
            }
        } else if (stepSensorType == Sensor.TYPE_STEP_DETECTOR) {
            // The detector fires one event per step with value 1.0, so each matching event adds
            // exactly one.
            if (event.values[0] == 1.0 && isPause == 0) {
                ++CURRENT_STEP;
            }
        }
        // Runs for every event, including the baseline reading and paused ones, so the callback
        // may receive an unchanged total.
        updateNotification();

    }

    /**
     * 使用区别于STEP_COUNT的算法
     */
    private void addBasePedometerListener() {
        mStepCount = new StepCount();
        // Seeds StepCount with the current total, which is zero when reached from onCreate.
        mStepCount.setSteps(CURRENT_STEP);
        //获得传感器的类型，这里获得的类型是加速度传感器
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        //此方法用来注册，只有注册过才会生效，参数：SensorEventListener的实例，Sensor的实例，更新速率
        boolean success = sensorManager.registerListener(mStepCount.getStepDetector(), sensor, SensorManager.SENSOR_DELAY_UI);
        mStepCount.initListener(new StepValuePassListener() {
            @Override
            public void stepChanged(int totalSteps) {
                // hasStepCount is never set on this path and stays 0, so steps equals the reported
                // total and the increment is its change since the last report; totals 10 then 12
                // add 10 and then 2.
                int steps = totalSteps - hasStepCount;
                int countSteps = steps - previousStepCount;
                if (isPause == 0) {
                    CURRENT_STEP += countSteps;
                }
                previousStepCount = steps;
                // Called here because accelerometer events go to StepCount's detector, not to
                // onSensorChanged.
                updateNotification();
            }
        });
        if (success) {
            KLog.d(TAG, "加速度传感器可以使用");
        } else {
            KLog.d(TAG, "加速度传感器无法使用");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.d(TAG, "onDestroy");
        // Re-checks which sensors exist, in the same order as addCountStepListener, to decide what
        // to unregister: the service itself for either step sensor, the StepCount detector
        // otherwise.
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        if (countSensor != null) {
            sensorManager.unregisterListener(this);
        } else if (detectorSensor != null) {
            sensorManager.unregisterListener(this);
        } else {
            KLog.v(TAG, "Count sensor not available!");
            sensorManager.unregisterListener(mStepCount.getStepDetector());
        }
        notificationManager.cancel(NOTIFICATION_ID);
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        KLog.d(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Lets a client bound in the same process reach this service instance directly.
     */
    public class StepBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }
}
