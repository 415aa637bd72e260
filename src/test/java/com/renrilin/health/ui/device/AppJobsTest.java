/*
 * Checks step counting in StepService and which crashes the application's default
 * uncaught-exception handler swallows, using Robolectric's sensor manager and the device view
 * model. Each test gets the shared SensorManager shadow through sensors(), builds events for it
 * with event(), and reads the results back from the service or from MyApplication's view model.
 * The backend setup runs once for the class, before any test.
 */
package com.renrilin.health.ui.device;

import static org.junit.Assert.assertEquals;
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
        // getDefaultSensor finds only a type already added through sensors().addSensor, so a test
        // must add its sensor before building events for it.
        Sensor sensor = ((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        // A one-value event stamped with the current nanoTime: for the counter the value is the
        // running total, and for the detector it is only a marker.
        return SensorEventBuilder.newBuilder(sensor, new float[]{value}).setTimestamp(System.nanoTime()).build();
    }

    /** Job 83: the workout's step count follows the step counter from its first reading, and not while paused. */
    @Test
    public void pedometerCountsStepsExceptWhilePaused() {
        // The counter is added before the service is built and created, so the sensor already
        // exists when the service looks for it.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // Binding with a null intent returns the StepBinder, whose getService gives the created
        // service instance.
        StepService service = ((StepService.StepBinder) Robolectric.buildService(StepService.class).create().get().onBind(null)).getService();
        List<Integer> shown = new ArrayList<>();
        service.registerCallback(shown::add);
        // Totals 5000, 5006 and 5010: the first reading is the baseline, so the count is 5010 −
        // 5000 = 10.
        for (float total : new float[]{5000, 5006, 5010}) sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, total));
        assertEquals(10, service.getStepCount());
        // While paused, the jump to 5030 adds nothing; after resuming, 5033 adds only 3, for 13,
        // so the 20 steps taken during the pause are skipped.
        service.setPause(1);
        sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, 5030));
        service.setPause(0);
        sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_COUNTER, 5033));
        assertEquals(13, service.getStepCount());
        // The last value passed to the registered callback equals the service's count.
        assertEquals(Integer.valueOf(13), shown.get(shown.size() - 1));
    }

    /** Job 83's other sensor: without a counter, each step-detector event is one step. */
    @Test
    public void pedometerCountsDetectedSteps() {
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR));
        StepService service = ((StepService.StepBinder) Robolectric.buildService(StepService.class).create().get().onBind(null)).getService();
        // Four detector events, one step each, give 4.
        for (int i = 0; i < 4; i++) sensors().sendSensorEventToListeners(event(Sensor.TYPE_STEP_DETECTOR, 1f));
        assertEquals(4, service.getStepCount());
    }

    /** Job 84's rule: the crash guard swallows only the listed crash types thrown in the watch SDK (and ends the sync); others are passed on. */
    @Test
    public void crashGuardSwallowsOnlyWatchSdkCrashes() {
        DeviceViewModel vm = MyApplication.getDeviceViewModel();
        // Starting from false means a later true shows that the guard ended the sync.
        vm.isSyncDataEndLiveData().setValue(false);
        // Neither of these first two crashes is both listed and thrown in the SDK: one comes from
        // an app class and the other has an unlisted type, so the flag stays false.
        crash(new IllegalStateException("elsewhere"), "com.renrilin.health.ui.Foo");
        crash(new RuntimeException("unlisted"), "com.evmero.protocol.operate.SyncOperate");
        assertEquals(false, vm.isSyncDataEndLiveData().getValue());
        crash(new NullPointerException("timer"), "com.evmero.protocol.operate.SyncOperate");
        assertEquals(true, vm.isSyncDataEndLiveData().getValue());
    }

    private static void crash(RuntimeException e, String at) {
        // A single stack frame places the throw site in the given class, which is where the guard
        // looks.
        e.setStackTrace(new StackTraceElement[]{new StackTraceElement(at, "run", null, 1)});
        try {
            // Calls the installed default handler directly, on a thread named like a Timer thread;
            // any RuntimeException raised while the crash is passed on is caught so the test goes
            // on.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("Timer-0"), e);
        } catch (RuntimeException passedOn) {
            // handed to the previous handler
        }
        // Idling the main looper runs any live-data update the guard posted before the test reads
        // the flag.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
