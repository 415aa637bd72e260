package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.texts;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** Jobs 13-15: the home dashboard, editing its cards, the health articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeJobsTest {
    private final String today = LocalDate.now().toString();

    @BeforeClass
    public static void backend() throws Exception {
        JobsB1Support.backend();
    }

    /** Job 13: today's steps from the backend fill the ring; the user's cards and the first articles are listed. */
    @Test
    public void homeShowsTodaysStepsCardsAndArticles() throws Exception {
        login();
        upload(h -> RetrofitRequest.insertStepDataBatch(new InsertStepDataBatchRequestBody(List.of(
                new InsertStepDataBatchRequestBody.StepDataListDTO(today + " 09:00:00", 4321, 123456, 4321, 0, 30))), BaseCommonResult.class, h));
        MainFragmentActivity main = main();
        View home = main.findViewById(R.id.include_step);
        waitFor("today's steps", () -> "4321".equals(text(home, R.id.tv_step)));
        assertEquals("/10000步", text(home, R.id.tv_target_step));
        assertEquals("4.32", text(home, R.id.tv_distance_v));
        assertEquals("123.00", text(home, R.id.tv_heat));
        List<String> shown = texts(main.findViewById(R.id.recy_health));
        assertTrue(shown.toString(), shown.containsAll(List.of("运动", "睡眠", "心率", "血压", "血氧")));
        assertTrue(texts(main.findViewById(R.id.recy_health_tips)).contains("如何科学监测血压"));
    }
}
