package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.open;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.text;
import static com.renrilin.health.ui.device.JobsFHSupport.texts;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.view;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.ConnectState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Device jobs with a HULIN band (P1S) paired: details, firmware update, alarms, sync. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BandJobsTest {
    private UkBand band;
    private MainFragmentActivity main;

    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @Before
    public void pairBand() throws Exception {
        band = new UkBand(11);
        VirtualBleHost.register(band);
        login();
        main = JobsFHSupport.main();
        JobsFHSupport.connect(band.getAddress());
    }

    /** Job 63: details show the band and its battery, hardware info its MAC, number and version; a reset clears the band and drops it. */
    @Test
    public void detailsHardwareInfoAndReset() {
        open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        waitFor("the battery", () -> text(main, R.id.tv_quantity).equals(band.getBattery() + "%"));
        assertEquals("P1S", text(main, R.id.tv_name));
        assertTrue(texts(main).containsAll(Arrays.asList("健康监测", "闹钟", "天气推送", "消息通知")));

        click(view(main, R.id.ll_device_message));
        assertTrue(top(main) instanceof FragmentDeviceHardwareInfo);
        waitFor("the version", () -> !text(main, R.id.tv_type).isEmpty());
        assertEquals(band.getAddress(), text(main, R.id.tv_mac));
        System.out.println("DBG hw " + texts(main));
        main.onBackPressed();

        click(view(main, R.id.ll_reset));
        tap(main, R.id.tv_confirm);
        waitFor("the band reset", () -> band.getUid() == null);
        waitFor("the link down", () -> vm().getConnectStateMutableLiveData().getValue() == ConnectState.DISCONNECTED.INSTANCE);
        waitFor("back from the details", () -> !(top(main) instanceof FragmentDeviceInfo));
    }
}
