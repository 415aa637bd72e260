package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.main;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.texts;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.ConnectState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;
import standin.sleepaid.X20Device;
import standin.watch.VirtualWatch;

/** Jobs 61-62: the Device tab, and adding a device through the scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceTabJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    /** Job 62: the scan lists the band, the watch and the sleep aid; picking the watch pairs it and the tab shows it connected. */
    @Test
    public void scanFindsEachDeviceAndPairsThePickedOne() throws Exception {
        VirtualBleHost.register(new UkBand(3));
        VirtualWatch.start("V19", "D2:00:00:00:00:19", 5, "0000");
        VirtualBleHost.register(new X20Device("X20", "C0:20:00:00:00:20", 80));
        login();
        MainFragmentActivity main = main();
        JobsFHSupport.catalogue();
        click(main.findViewById(R.id.navigation_device));
        click(main.findViewById(R.id.ll_un_connect));
        assertTrue(top(main) instanceof FragmentBluetoothScan);
        waitFor("each device in the scan list", () -> texts(main).containsAll(java.util.Arrays.asList("P1S", "V19", "X20")));

        RecyclerView list = main.findViewById(R.id.recy_device_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if ("V19".contentEquals(((TextView) row.findViewById(R.id.tv_device_name)).getText())) click(row.findViewById(R.id.btn_connect));
        }
        assertTrue(top(main) instanceof FragmentConnectDevice);
        waitFor("paired", () -> texts(main).contains("配对成功"));
        tap(main, "完成");
        waitFor("the tab's device card", () -> texts(main).contains("已连接"));
        assertTrue(texts(main).contains("V19"));
        assertEquals("D2:00:00:00:00:19", vm().getConnectedDeviceMutableLiveData().getValue().getAddress());
    }
}
