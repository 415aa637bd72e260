/*
 * Tests watch faces with a band already paired. Before each test, pairBand registers a UkBand,
 * logs in, connects it and waits for the first sync and a battery value of 80. When a page starts
 * another activity, started() takes the intent the app sent and builds that activity with it
 * through JobsFHSupport.show, so closeAll ends it after the test. adapter() finds lists by walking
 * the activity's view tree by adapter type, so tests need not know which RecyclerView id holds
 * which list. Purchases are settled by marking the order paid on the shared backend and resuming
 * the page.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.login;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renrilin.health.R;
import com.renrilin.health.adapter.MarketHotDialAdapter;
import com.renrilin.health.adapter.MyDialAdapter;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.network.result.GetMarketThemeListResult;
import com.renrilin.health.ui.MainFragmentActivity;
import com.renrilin.health.util.SharePreferenceUtils;
import com.renrilin.health.ui.market.CustomDialActivity;
import com.renrilin.health.ui.market.DialDetailsActivity;
import com.renrilin.health.ui.market.DialMarketActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.band.UkBand;
import standin.ble.VirtualBleHost;

/** Watch-face jobs with a HULIN band (P1S) paired: the market, buying and installing a face, a photo face. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class DialJobsTest {
    private UkBand band;
    /**
     * The main screen shown for this test, with the band connected.
     */
    private MainFragmentActivity main;

    @BeforeClass
    public static void backend() throws Exception {
        JobsFHSupport.backend();
    }

    @After
    public void close() {
        JobsFHSupport.closeAll();
    }

    @Before
    public void pairBand() throws Exception {
        band = new UkBand(23);
        VirtualBleHost.register(band);
        login();
        main = JobsFHSupport.main();
        JobsFHSupport.connect(band.getAddress());
        // The battery is set after connecting, and the wait needs both the sync end and 80 in
        // getBatteryValueDate, so each test starts with the view model already holding the new
        // value.
        band.setBattery(80);
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()) && Integer.valueOf(80).equals(vm().getBatteryValueDate().getValue()));
    }

    /** The activity the app started last, built and shown. */
    private static <T extends Activity> ActivityController<T> started(Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each launch can be
        // claimed once; with no launch pending it returns null and getComponent throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the app's own intent so the activity receives its extras, such as the dial id
        // passed by startDialDetailActivity.
        return JobsFHSupport.show(Robolectric.buildActivity(type, intent));
    }

    /**
     * Returns the first RecyclerView, in depth-first order, whose adapter is of the type; throws
     * if none is attached.
     */
    private static <A> A adapter(Activity activity, Class<A> type) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) if (type.isInstance(list.getAdapter())) return type.cast(list.getAdapter());
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Pre-order walk that also collects hidden lists, unlike the text collector in JobsFHSupport,
     * which stops at views not shown.
     */
    private static void collect(View v, List<RecyclerView> out) {
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Keeps the adapter order, so the assertions below check order as well as content.
     */
    private static List<String> names(List<GetMarketThemeListResult.DataDao.RowsDao> rows) {
        List<String> out = new ArrayList<>();
        for (GetMarketThemeListResult.DataDao.RowsDao row : rows) out.add(row.getName());
        return out;
    }

    /** Job 71: from the Device tab, the market lists the band's free faces and its paid ones. */
    @Test
    public void marketListsTheBandsFreeAndPaidFaces() {
        click(main.findViewById(R.id.navigation_device));
        click(main.findViewById(R.id.tv_more_watch_windows));
        Activity market = started(DialMarketActivity.class).get();
        // Both lists must hold exactly three faces; stopping at a count greater than zero could
        // read a list that is only partly filled.
        waitFor("the faces", () -> adapter(market, MyDialAdapter.class).getData().size() == 3 && adapter(market, MarketHotDialAdapter.class).getData().size() == 3);
        assertEquals(Arrays.asList("极简白", "星空", "跑者"), names(adapter(market, MyDialAdapter.class).getData()));
        assertEquals(Arrays.asList("数字大表盘", "健身仪表", "赛道"), names(adapter(market, MarketHotDialAdapter.class).getData()));
    }

    /** Job 72: a paid face's payment answers unpaid; once the backend has the order paid the face is the user's, and installing sends it to the band. */
    @Test
    public void paidFaceIsBoughtThenInstalled() throws Exception {
        // Opens face 111 through the app's own starter, and started() then claims the intent it
        // sent.
        DialDetailsActivity.startDialDetailActivity(main, 111);
        ActivityController<DialDetailsActivity> controller = started(DialDetailsActivity.class);
        DialDetailsActivity details = controller.get();
        TextView buy = details.findViewById(R.id.tv_buy_dial), install = details.findViewById(R.id.tv_confirm);
        // contentEquals is used because getText returns a CharSequence that may not be a String,
        // so equals could fail on the same characters.
        waitFor("the price", () -> "¥9.9 购买".contentEquals(buy.getText()) && buy.isShown());
        assertEquals("赛道", ((TextView) details.findViewById(R.id.tv_dial_name)).getText().toString());
        click(buy);
        // The payment's answer surfaces only as a toast, which is polled until it reads "已取消".
        waitFor("the payment's answer", () -> "已取消".equals(ShadowToast.getTextOfLatestToast()));
        // The install button stays hidden while the face is unpaid.
        assertTrue(!install.isShown());

        // The first element of the page's pay result is handed to the backend, which marks that
        // order paid and must report success.
        assertTrue(JobsFHSupport.backend().markOrderPaid(details.mMarketViewModel.getPayResultLD().getValue().getFirst()));
        controller.pause().resume(); // back on the page: it asks again
        waitFor("the face owned", () -> install.isShown() && "安装".contentEquals(install.getText()));
        click(install);
        // The button's text changes once the band accepts the face, and the toast confirms the
        // change.
        waitFor("installed", () -> "安装成功".contentEquals(install.getText()));
        assertEquals("更换表盘成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 73: on My faces, a photo picked and cropped becomes a face and is sent to the band. */
    @Test
    public void photoFaceIsSentToTheBand() throws Exception {
        // A 400×400 solid blue PNG in the cache dir serves as the photo the picker returns; PNG is
        // lossless, so the quality value 100 has no effect.
        File photo = new File(JobsFHSupport.app().getCacheDir(), "photo.png");
        Bitmap picture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted up front so the custom page can go on to the picker without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        click(main.findViewById(R.id.navigation_device));
        click(main.findViewById(R.id.tv_more_watch_windows));
        Activity market = started(DialMarketActivity.class).get();
        ((ViewPager2) market.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // The pager is switched without animation; idling 500 ms lets the second page lay out
        // before rl_custom is clicked.
        JobsFHSupport.idle(500);
        click(market.findViewById(R.id.rl_custom));
        Activity custom = started(CustomDialActivity.class).get();
        click(custom.findViewById(R.id.tv_select_picture));
        // tap by id searches shown dialogs as well, so the consent dialog's agree button is found
        // there.
        JobsFHSupport.tap(custom, R.id.tv_agree);
        // The pick is started for a result, so it comes from the result queue rather than
        // getNextStartedActivity.
        ShadowActivity.IntentForResult pick = shadowOf(custom).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Returns the PNG's file URI as the picked image; the crop and the transfer that follow
        // run inside the wait below.
        shadowOf(custom).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the face sent", () -> "更换表盘成功".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty saved path shows that the cropped picture was kept for the custom face.
        assertTrue(!((String) SharePreferenceUtils.get(custom, "dial_custom_pic_path", "")).isEmpty());
    }
}
