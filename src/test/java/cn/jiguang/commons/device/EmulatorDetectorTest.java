/*
 * Robolectric tests of emulator detection. A generic build fingerprint turns the synchronous check
 * true, and a device without a light sensor counts as emulator evidence.
 */
package cn.jiguang.commons.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import cn.jiguang.JgTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EmulatorDetectorTest {
    @Test
    public void detectsAGenericBuild() {
        JgTestSupport.start();
        assertFalse(EmulatorDetector.detectSync());
        String fingerprint = Build.FINGERPRINT;
        // FINGERPRINT is a static final field, so it is set by reflection. It is restored in
        // finally so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "generic/sdk_phone/generic:15");
        try {
            assertTrue(EmulatorDetector.detectSync());
        } finally {
            ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", fingerprint);
        }
    }

    @Test
    public void aMissingLightSensorIsEvidence() {
        Application app = JgTestSupport.start();
        // Robolectric registers no light sensor by default; adding one clears the evidence.
        assertTrue(EmulatorDetector.checkLightSensor());
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        assertFalse(EmulatorDetector.checkLightSensor());
    }
}
