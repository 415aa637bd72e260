package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsB2Support.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Jobs 25-30: the health-record screens with what the backend holds for the user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthRecordScreensTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @Before
    public void loggedIn() throws Exception {
        login();
    }

    /** Job 25: the blood-pressure page shows the day's averages of the stored readings. */
    @Test
    public void bloodPressurePageShowsTheDayAverages() throws Exception {
        upload("bpData/insertBpDataBatch", new InsertBpDataBatchRequest(Arrays.asList(
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 08:30:00", 0, 84, 128),
                new InsertBpDataBatchRequest.BpDataListDTO(TODAY + " 20:00:00", 0, 86, 132))));
        View page = open(main(), FragmentMainType.FRAGMENT_BP).requireView();
        shows(page, R.id.tv_mean_pulse, "130 mmHg");
        assertEquals("85 mmHg", text(page, R.id.tv_mean_blood_pressure));
    }
}
