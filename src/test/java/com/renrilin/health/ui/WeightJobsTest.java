package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsCDSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.common.MainViewModelDataCommunication;
import com.renrilin.health.network.request.GenerationWeightSchemeRequestBody;
import com.renrilin.health.network.result.UserLoginResult;
import com.renrilin.health.ui.plan.ActivityPlan;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.widget.EasyPickerView;
import com.renrilin.health.widget.WeightTrendChart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Jobs 41-44 and 52: the Weight tab, the weight scheme, targets, diet and breathing pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WeightJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @After
    public void close() {
        com.renrilin.health.ui.device.JobsFHSupport.settle(); // the weight home's loads (latest weight, then recipes, then habit plans) end with this test's token, not the next test's empty one
        closeAll();
    }

    /** Job 42: without a scheme the Weight tab asks profile, weight and target step by step, keeping the answers for the generation page. */
    @Test
    public void weightSchemeOnboardingCollectsProfileWeightAndTarget() throws Exception {
        String phone = login();
        assessed(phone, 175, 90f);
        MainFragmentActivity main = main();
        tap(R.id.navigation_weight);
        assertEquals(FragmentMainType.FRAGMENT_BASIC_INFORMATION_CONFIRM, main.getCurrentFragment());
        assertTrue(texts().containsAll(java.util.List.of("男", "175cm", "1990-06-15", "点击选择")));
        tap(R.id.txt_next_step);
        assertTrue(toasted("请选择您是否患有糖尿病"));
        tap(R.id.constraint_biabetes);
        pick(1);
        tap(R.id.iv_confirm);
        assertTrue(texts().contains("否"));
        tap(R.id.txt_next_step);

        assertEquals(FragmentMainType.FRAGMENT_UPDATE_WEIGHT, main.getCurrentFragment());
        assertTrue(texts().contains("90.0kg"));
        tap(R.id.txt_next_step);

        assertEquals(FragmentMainType.FRAGMENT_EDIT_WEIGHT, main.getCurrentFragment());
        waitFor("the target states", () -> texts().contains("健康减重"));
        tap(R.id.txt_next_step);
        assertTrue(toasted("请选择您的目标体重"));
        tap(R.id.view_target_weight_bg);
        tap(R.id.iv_confirm);
        tap(R.id.txt_next_step);
        assertTrue(toasted("请选择预期达成的周期"));
        tap(R.id.view_target_times_bg);
        tap(R.id.iv_confirm);
        JobsB2Support.find(main.getSupportFragmentManager().findFragmentByTag("fragmentEditWeight").requireView(), EditText.class).setText("每天走一万步");
        tap(R.id.txt_next_step);

        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_GENERATION, main.getCurrentFragment());
        GenerationWeightSchemeRequestBody scheme = DidoUserManager.getInstance().getWeightScheme();
        assertEquals(175, (int) scheme.getHeight());
        assertEquals(0, (int) scheme.getIsDiabetesMellitu());
        assertEquals(1, (int) scheme.getSex());
        assertEquals(90f, scheme.getWeight(), 0.01);
        assertEquals(75f, scheme.getTargetWeight(), 0.01);
        assertEquals(1, (int) scheme.getTargetStatusId());
        assertTrue(scheme.getTargetWeightPeriod() > 0);
        assertEquals("07:30:00", scheme.getWakeUpTime());
        assertEquals("每天走一万步", scheme.getDeclaration()); // the declaration typed on the target page

        waitFor("the activity intensities", () -> texts().contains("中度"));
        tap(R.id.txt_next_step);
        assertTrue(toasted("请选择您的体力活动强度"));
        tapRow(1);
        tap(R.id.txt_next_step);
        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_GENERATION_PROGRESS, main.getCurrentFragment());
        waitFor("the weight home", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN && "90.0".equals(text(R.id.txt_weight)));
        assertTrue(texts().contains("75.0")); // the gauge's target, as the server stored it
        UserLoginResult.DataDTO user = DidoUserManager.getInstance().getUser();
        assertEquals(1, (int) user.getIsWeightSchemeGeneration());
        assertEquals(2, (int) user.getPhysicalActivityIntensityId());
        tap(R.id.navigation_weight);
        assertEquals(FragmentMainType.FRAGMENT_MAIN, main.getCurrentFragment());
    }

    /** Job 41: with a scheme the Weight tab shows the latest weight; a weight typed on the keypad is recorded and shown. */
    @Test
    public void weightTabShowsAndRecordsWeight() throws Exception {
        weightPlanUser(175, 90f, 75f);
        MainFragmentActivity main = main();
        tap(R.id.navigation_weight);
        assertEquals(FragmentMainType.FRAGMENT_MAIN, main.getCurrentFragment());
        waitFor("the latest weight", () -> "90.0".equals(text(R.id.txt_weight)));
        assertTrue(texts().containsAll(java.util.List.of("29.4", "75.0"))); // BMI, the gauge's target

        tap(R.id.iv_record_weight);
        assertEquals("90.0", text(R.id.txt_weight_num));
        for (String key : new String[]{"8", "8", ".", "5"}) tap(R.id.recyclerView, key);
        assertEquals("88.5", text(R.id.txt_weight_num));
        tap(R.id.btn_confirm);
        waitFor("the recorded weight", () -> toasted("修改成功") && "88.5".equals(text(R.id.txt_weight)));
    }

    /** Job 41: the weight keypad takes one decimal, refuses more than 229.9 kg and less than 10 kg. */
    @Test
    public void weightKeypadLimits() throws Exception {
        weightPlanUser(170, 80f, 70f);
        main();
        tap(R.id.navigation_weight);
        waitFor("the latest weight", () -> "80.0".equals(text(R.id.txt_weight)));
        tap(R.id.iv_record_weight);
        for (String key : new String[]{"2", "3", "0"}) tap(R.id.recyclerView, key);
        assertTrue(toasted("Dido目前体重最大值为229.9kg"));
        assertEquals("23", text(R.id.txt_weight_num));
        for (String key : new String[]{".", "5", "5"}) tap(R.id.recyclerView, key);
        assertEquals("23.5", text(R.id.txt_weight_num));
        for (int i = 0; i < 4; i++) tap(R.id.iv_delete);
        tap(R.id.recyclerView, "5");
        tap(R.id.btn_confirm);
        assertTrue(toasted("Dido目前体重最轻10kg"));
        assertEquals("5", text(R.id.txt_weight_num));
    }

    /** Job 43: a weight added by hand with its picker is saved and becomes the Weight tab's latest weight. */
    @Test
    public void addedWeightBecomesTheLatest() throws Exception {
        weightPlanUser(170, 80f, 70f);
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_ADD_WEIGHT);
        assertTrue(texts().contains("80.0kg"));
        tap(R.id.constraint_weight);
        pick(77);
        tap(R.id.iv_confirm);
        assertTrue(texts().contains("78.0kg"));
        tap(R.id.txt_confirm_add);
        waitFor("the saved weight", () -> toasted("保存成功") && main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);

        closeAll();
        main();
        tap(R.id.navigation_weight);
        waitFor("the new latest weight", () -> "78.0".equals(text(R.id.txt_weight)));
    }

    /** Job 42: the target page opened for editing from the tab (its opener marks it fromTab) picks a new target below the current weight and saves it. */
    @Test
    public void targetWeightEditedFromTheTab() throws Exception {
        weightPlanUser(170, 80f, 70f);
        MainFragmentActivity main = main();
        HashMap<String, Boolean> fromTab = new HashMap<>();
        fromTab.put("fromTab", true);
        new ViewModelProvider(main).get(MainViewModel.class).getDataCommunicationMutableLiveData().setValue(
                new MainViewModelDataCommunication(Constant.ACTION_START_FRAGMENT_EDIT_WEIGHT, fromTab));
        open(main, FragmentMainType.FRAGMENT_EDIT_WEIGHT);
        waitFor("the target states", () -> texts().containsAll(java.util.List.of("编辑目标体重", "70.0kg", "健康减重")));
        tap(R.id.view_target_weight_bg);
        pick(71);
        tap(R.id.iv_confirm);
        assertTrue(texts().contains("72.0kg"));
        JobsB2Support.find(main.getSupportFragmentManager().findFragmentByTag("fragmentEditWeight").requireView(), EditText.class).setText("每天走一万步");
        tap(R.id.txt_confirm);
        waitFor("the new target saved", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
    }

    /** Job 43: a new target and period set from the weight home show on the home and in the plan hub, and the next set-up opens at that period; the statistics show the trend of two weights by day, over 7 or 30 days. */
    @Test
    public void newTargetFromHomeAndWeightTrend() throws Exception {
        weightPlanUser(170, 80f, 70f);
        MainFragmentActivity main = main();
        tap(R.id.navigation_weight);
        waitFor("the latest weight", () -> "80.0".equals(text(R.id.txt_weight)));
        tap(R.id.iv_plan_adjust);
        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET1, main.getCurrentFragment());
        assertEquals("70.0", text(R.id.txt_target_weight_num));
        drag(shown(R.id.ruler_weight), 500, 50, 300, 50); // 20 ticks of 0.1 kg up
        assertEquals("72.0", text(R.id.txt_target_weight_num));
        assertEquals("8.0", text(R.id.txt_lose_weight_num));
        tap(R.id.txt_next_step);
        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET2, main.getCurrentFragment());
        drag(shown(R.id.pickerView), 100, 10, 100, 190); // from 30天 two rows down to 7天
        tap(R.id.txt_next_step);
        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_TARGET_SET3, main.getCurrentFragment());
        assertTrue(texts().containsAll(java.util.List.of("23:30", "07:30")));
        tap(R.id.txt_next_step);
        waitFor("the home with the new target", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN && texts().contains("72.0") && !texts().contains("70.0"));
        assertEquals(72f, DidoUserManager.getInstance().getUser().getTargetWeight(), 0.01);

        tap(R.id.iv_record_weight);
        for (String key : new String[]{"7", "8", ".", "5"}) tap(R.id.recyclerView, key);
        tap(R.id.btn_confirm);
        waitFor("the recorded weight", () -> "78.5".equals(text(R.id.txt_weight)));
        tap(R.id.constraint_tendency);
        assertEquals(FragmentMainType.FRAGMENT_WEIGHT_STATISTICS, main.getCurrentFragment());
        waitFor("the trend from 80 to 78.5 kg", () -> texts().contains("-1.5"));
        tap("30天");
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        waitFor("the 30 days", () -> texts().contains(LocalDate.now().minusDays(29).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + "-" + today));
        String day = LocalDate.now().format(DateTimeFormatter.ofPattern("MM/dd"));
        assertEquals(java.util.List.of(day, day, "80.0kg", "78.5kg"), drawn(chart(main.getWindow().getDecorView()))); // the chart's labels: the days, not times

        tap(R.id.iv_back);
        tap(R.id.iv_plan_adjust);
        tap(R.id.txt_next_step);
        assertEquals(0, ((EasyPickerView) shown(R.id.pickerView)).getCurIndex()); // step 2 opens at the user's 7天
        tap(R.id.iv_back);
        tap(R.id.iv_back);
        tap(R.id.constraint_diet);
        next(ActivityPlan.class);
        waitFor("the plan's weeks and days", () -> "已进行1周，预计共1周，还剩6天".equals(text(R.id.txt_plan_time)));
    }

    /** The shown trend chart under this view. */
    private static WeightTrendChart chart(View view) {
        if (!view.isShown()) return null;
        if (view instanceof WeightTrendChart) return (WeightTrendChart) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WeightTrendChart found = chart(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts a view draws, in their order. */
    private static List<String> drawn(View view) {
        List<String> out = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }
}
