package com.renrilin.health.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import com.renrilin.health.base.MyApplication;
import com.renrilin.health.ui.exercise.step.service.StepService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/** Jobs 83-84: the phone's pedometer, and the application's start with its crash guard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    private static ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private static SensorEvent event(int type, float value) {
        Sensor sensor = ((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        return SensorEventBuilder.newBuilder(sensor, new float[]{value}).setTimestamp(System.nanoTime()).build();
    }

    /** Job 83: the workout's step count follows the step counter from its first reading, and not while paused. */
    @Test
    public void pedometerCountsStepsExceptWhilePaused() {
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        StepService service = ((StepService.StepBinder) Robolectric.buildService(StepService.class).create().get().onBind(null)).getService();
        List<Integer> shown = new ArrayList<>();
        service.registerCallback(shown::add);
        for (float total : new float[]{5000, 5006, 5010}) sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, total));
        assertEquals(10, service.getStepCount());
        service.setPause(1);
        sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, 5030));
        service.setPause(0);
        sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, 5033));
        assertEquals(13, service.getStepCount());
        assertEquals(Integer.valueOf(13), shown.get(shown.size() - 1));
    }

    /** Job 83's other sensor: without a counter, each step-detector event is one step. */
    @Test
    public void pedometerCountsDetectedSteps() {
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        StepService service = ((StepService.StepBinder) Robolectric.buildService(StepService.class).create().get().onBind(null)).getService();
        for (int i = 0; i < 4; i++) sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_DETECTOR, 1f));
        assertEquals(4, service.getStepCount());
    }

    /** Job 84: the started application holds the device view model; a crash of the watch SDK's timers is swallowed and ends the sync, another is not. */
    @Test
    public void crashGuardSwallowsOnlyWatchSdkCrashes() {
        assertNotNull(MyApplication.getInstance());
        DeviceViewModel vm = MyApplication.getDeviceViewModel();
        assertNotNull(vm);
        Thread.UncaughtExceptionHandler guard = Thread.getDefaultUncaughtExceptionHandler();
        vm.isSyncDataEndLiveData().setValue(false);

        IllegalStateException other = new IllegalStateException("elsewhere");
        other.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.renrilin.health.ui.Foo", "run", "Foo.java", 1)});
        try {
            guard.uncaughtException(Thread.currentThread(), other);
        } catch (RuntimeException passedOn) {
            // handed to the previous handler
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, vm.isSyncDataEndLiveData().getValue());

        NullPointerException sdk = new NullPointerException("timer");
        sdk.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.evmero.protocol.operate.SyncOperate", "run", "SyncOperate.java", 42)});
        guard.uncaughtException(new Thread("Timer-0"), sdk);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, vm.isSyncDataEndLiveData().getValue());
    }
}
