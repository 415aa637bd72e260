/*
 * Runs the home dashboard of the health app end to end under Robolectric, with MyApplication as
 * the app and a test backend started once per class. Each test logs in, seeds the backend through
 * upload and opens the main activity. It then polls with waitFor until the views show what the
 * backend or a virtual band supplies. Taps and reflective calls act for the user, and the cards
 * helper reads the home card names from the adapter rather than from the screen.
 */
package com.renrilin.health.jobs;

import static com.renrilin.health.jobs.JobsB1Support.login;
import static com.renrilin.health.jobs.JobsB1Support.main;
import static com.renrilin.health.jobs.JobsB1Support.tap;
import static com.renrilin.health.jobs.JobsB1Support.text;
import static com.renrilin.health.jobs.JobsB1Support.texts;
import static com.renrilin.health.jobs.JobsB1Support.upload;
import static com.renrilin.health.jobs.JobsB1Support.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renrilin.health.R;
import com.renrilin.health.adapter.ArticleListAdapter;
import com.renrilin.health.adapter.HomeHealthModelAdapter;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.RetrofitRequest;
import com.renrilin.health.network.request.InsertStepDataBatchRequestBody;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.ui.device.seal.OemCode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Jobs 13-15: the home dashboard, editing its cards, the health articles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HomeJobsTest {
    /**
     * ISO date of the run day, yyyy-MM-dd, used as the prefix of the uploaded step time.
     */
    private final String today = LocalDate.now().toString();

    @BeforeClass
    public static void backend() throws Exception {
        // Starts the shared test backend once, before any test in the class.
        JobsB1Support.backend();
    }

    /** Job 13: today's steps from the backend fill the ring; the user's cards and the first articles are listed. */
    @Test
    public void homeShowsTodaysStepsCardsAndArticles() throws Exception {
        login();
        // One step record at 09:00 today. The ring's 4321, 4.32 and 123.00 are checked against its
        // values 4321 and 123456.
        upload(h -> RetrofitRequest.insertStepDataBatch(new InsertStepDataBatchRequestBody(List.of(
                new InsertStepDataBatchRequestBody.StepDataListDTO(today + " 09:00:00", 4321, 123456, 4321, 0, 30))), BaseCommonResult.class, h));
        MainFragmentActivity main = main();
        View home = main.findViewById(R.id.include_step);
        // Only the step count is polled; the target, distance and heat are read right after, so
        // they are expected to be filled along with it.
        waitFor("today's steps", () -> "4321".equals(text(home, R.id.tv_step)));
        assertEquals("/10000步", text(home, R.id.tv_target_step));
        assertEquals("4.32", text(home, R.id.tv_distance_v));
        assertEquals("123.00", text(home, R.id.tv_heat));
        // The five cards, in order, that a fresh login shows.
        assertEquals(List.of("运动", "睡眠", "心率", "血压", "血氧"), cards(main));
        // The articles load on their own, so they get a separate wait.
        waitFor("the articles", () -> texts(main.findViewById(R.id.recy_health_tips)).contains("如何科学监测血压"));
    }

    /** Job 13: a card opens its page only with a connected device that supports it; without one a pull asks to connect. */
    @Test
    public void cardsNeedASupportingDevice() throws Exception {
        // A virtual band on the air but not connected at first; the finally block takes it off so
        // later tests never see it.
        UkBand band = new UkBand(13);
        VirtualBleHost.register(band);
        try {
            login();
            MainFragmentActivity main = main();
            RecyclerView cards = main.findViewById(R.id.recy_health);
            waitFor("the cards", () -> cards.getChildCount() == 5);
            tap(cards.getChildAt(2)); // 心率
            waitFor("the refusal", () -> "设备暂未支持此功能".equals(ShadowToast.getTextOfLatestToast()));
            // The refused tap leaves the main fragment in place.
            assertEquals(FragmentMainType.FRAGMENT_MAIN, main.getCurrentFragment());

            assertTrue(ShadowDialog.getShownDialogs().isEmpty());
            SwipeRefreshLayout refresh = main.findViewById(R.id.refresh);
            // The refresh listener is read from the private mListener field and called directly,
            // in place of a pull gesture.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener"); // the user's pull
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
            // Three seconds of looper time let the refresh end and the prompt appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree)); // the connect-a-device prompt
            // The pull is expected to stop refreshing once the prompt is up.
            assertFalse(refresh.isRefreshing());
            ShadowDialog.getLatestDialog().dismiss();

            // After the band is connected with the HULIN OEM code, the same tap is expected to
            // open the heart-rate page.
            JobsB1Support.connect(band.getAddress(), OemCode.HULIN.INSTANCE);
            tap(cards.getChildAt(2));
            JobsB1Support.page(main, FragmentMainType.FRAGMENT_HEART_RATE);
        } finally {
            VirtualBleHost.unregister(band);
        }
    }

    /** Job 14: a card removed and one added in the editor; the saved order is what the home page shows. */
    @Test
    public void editedCardsAreSavedAndShownOnHome() throws Exception {
        login();
        MainFragmentActivity main = main();
        waitFor("the cards", () -> cards(main).size() == 5);
        tap(main.findViewById(R.id.tv_edit_card));
        View editor = JobsB1Support.page(main, FragmentMainType.FRAGMENT_CARD_EDIT).requireView();
        RecyclerView desktop = editor.findViewById(R.id.recy_desktop), more = editor.findViewById(R.id.recy_add_desktop);
        // The editor lists the five home cards in desktop and the remaining cards in more.
        waitFor("the editor's cards", () -> desktop.getChildCount() == 5 && more.getChildCount() > 0);
        tap(desktop.getChildAt(0).findViewById(R.id.iv_minus)); // 运动 off the home page
        waitFor("运动 to move", () -> desktop.getChildCount() == 4);
        // An entry in the more list uses the same iv_minus control to add its card; only 心脏健康 is
        // tapped.
        for (int i = 0; i < more.getChildCount(); i++) {
            if ("心脏健康".equals(text(more.getChildAt(i), R.id.tv_title))) tap(more.getChildAt(i).findViewById(R.id.iv_minus));
        }
        // The right title button saves and goes back to the home page.
        tap(editor.findViewById(R.id.iv_title_right_2));
        waitFor("back home", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
        // The removed card is gone, and the added one is expected at the end of the saved order.
        waitFor("the new cards", () -> cards(main).equals(List.of("睡眠", "心率", "血压", "血氧", "心脏健康")));
    }

    /** Job 15: the home page's first three articles; the article page lists them all and opens one as HTML. */
    @Test
    public void articlesAreListedAndOpened() throws Exception {
        login();
        MainFragmentActivity main = main();
        RecyclerView tips = main.findViewById(R.id.recy_health_tips);
        // The home page is expected to show only the first three articles.
        waitFor("the articles", () -> tips.getAdapter().getItemCount() == 3);
        ArticleListAdapter home = (ArticleListAdapter) tips.getAdapter(); // a later answer with two of them replaces the list
        // A copy is passed rather than the subList view, which stays tied to the adapter's current
        // list.
        home.setBeans(new ArrayList<>(home.getBeans().subList(1, 3)));
        waitFor("the new list", () -> texts(tips).equals(List.of("睡不好？试试这几个方法", "血氧饱和度知多少")));
        tap(main.findViewById(R.id.tv_more_tips));
        View page = JobsB1Support.page(main, FragmentMainType.FRAGMENT_MORE_HEALTH_ARTICLE_DISPLAY).requireView();
        // The full article page is expected to hold four entries.
        waitFor("all articles", () -> texts(page).contains("睡不好？试试这几个方法") && JobsB1Support.find(page, RecyclerView.class).getAdapter().getItemCount() == 4);
        tap(page, "睡不好？试试这几个方法");
        waitFor("the article", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_CONTENT_DISPLAY);
        // top returns the fragment now on top, which is the opened article.
        View article = JobsB1Support.top(main).requireView();
        waitFor("its title", () -> "睡不好？试试这几个方法".equals(text(article, R.id.tv_title)));
        WebView content = article.findViewById(R.id.content);
        // The body reaches the WebView as HTML data, so the check looks for the paragraph markup.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<p>固定起床时间、睡前一小时远离屏幕、白天适量运动。</p>"));
    }

    /**
     * Reads the card names from the adapter's beans in their order, rather than from the views on
     * screen.
     */
    private static List<String> cards(MainFragmentActivity main) {
        RecyclerView cards = main.findViewById(R.id.recy_health);
        return ((HomeHealthModelAdapter) cards.getAdapter()).getBeans().stream().map(b -> b.getModelName()).collect(Collectors.toList());
    }
}
