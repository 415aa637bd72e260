/*
 * Tests for the Me tab, the pages it leads to and the membership screens, each run as a freshly
 * logged-in account against the backend server. A test logs in, builds the main screen, moves
 * through it by tapping ids or visible texts and opening pages through MainViewModel, and then
 * checks the screen, the toasts, the records the server holds for the current uid and the local
 * user state. Waits pump the main looper until server answers arrive. After each test every opened
 * screen is closed and the pay test flag is reset, because both are static and would leak into the
 * next test.
 */
package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsEGSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.request.UpdateSysMessageStateRequest;
import com.renrilin.health.ui.ai_health.AIHealthChatActivity;
import com.renrilin.health.ui.losefat.ActivityMagneticMoxibustion;
import com.renrilin.health.ui.me.MeViewModel;
import com.renrilin.health.ui.pay.OrderListActivity;
import com.renrilin.health.ui.pay.VipActivity;
import com.renrilin.health.ui.web.WebViewActivity;
import com.renrilin.health.util.DidoUserManager;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import standin.backend.BackendProbe;

/** The Me tab and the pages it leads to, as a logged-in user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MeJobsTest {
    /**
     * The server is fetched once, before any test of the class runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend();
    }

    @After
    public void close() {
        // One test sets payment to succeed, so the flag is switched back to failing payment before
        // the next test.
        PayTask.setPaidForTest(false);
        closeAll();
    }

    /** Job 74: the Me tab shows the user's name, phone and the unread system messages. */
    @Test
    public void meTabShowsProfileAndUnreadCount() throws Exception {
        String phone = login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        // A new account starts with two unread system messages; the badge appears only once the
        // server's answer arrives.
        waitFor("the unread count", () -> shown(main, R.id.tv_num) != null && "2".equals(text(main, R.id.tv_num)));
        // The default name is the phone's last four digits: "13600437001" gives "用户7001".
        assertEquals("用户" + phone.substring(7), text(main, R.id.tv_user_name));
        assertEquals("ID:" + phone, text(main, R.id.tv_user_id));
        // A new account is not VIP, so the VIP badge is not shown at all.
        assertNull(shown(main, R.id.iv_vip));
    }

    /** Jobs 10, 12: a new phone confirmed by its SMS code becomes the account's phone and its push alias; logout removes that alias. */
    @Test
    public void changeBoundPhone() throws Exception {
        String old = login();
        MainFragmentActivity main = main();
        // The rebinding page is opened directly through MainViewModel instead of through the
        // settings menu.
        open(main, FragmentMainType.FRAGMENT_RE_BINDING);
        String phone = newPhone();
        type(main, R.id.et_input_phone, phone);
        tap(main, R.id.btn_get_auth);
        waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is the one the server issued for the new phone, read back from the server.
        type(main, R.id.et_input_auth_code, backend().authCode(phone));
        tap(main, R.id.btn_binding);
        waitFor("the change", () -> "换绑成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new phone must be stored in three places at once: the local preferences, the
        // server's user record and the in-memory user.
        assertEquals(phone, SharePreferenceUtils.get(main, "userPhone", ""));
        assertEquals(phone, BackendProbe.user(backend(), uid()).get("phone").getAsString());
        assertEquals(phone, DidoUserManager.getInstance().getUser().getPhone());
        // The push alias moves when the local alias equals the new phone and the server has
        // recorded deleting the old phone's alias.
        waitFor("the alias moved", () -> phone.equals(JPushInterface.alias(main)) && backend().jpushAliasDeleted(old));
        waitFor("back to the tabs", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN);
        open(main, FragmentMainType.FRAGMENT_SETTING_TIPS);
        tap(main, R.id.btn_logout);
        // Logout asks for confirmation, and only the confirmation removes the alias.
        tap(main, R.id.btn_confirm);
        waitFor("the new phone's alias removed", () -> backend().jpushAliasDeleted(phone));
    }

    /** Job 10: a wrong code and a phone bound to another account are refused; the phone stays. */
    @Test
    public void rebindingRefusesAWrongCodeAndATakenPhone() throws Exception {
        String taken = login();
        // The second login becomes the current session, so `taken` is now the phone of another
        // account.
        String mine = login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_RE_BINDING);
        type(main, R.id.et_input_phone, taken);
        tap(main, R.id.btn_get_auth);
        waitFor("the refusal", () -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        String other = newPhone();
        type(main, R.id.et_input_phone, other);
        tap(main, R.id.btn_get_auth);
        waitFor("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Any code that differs from the issued one is wrong: if the server issued "000000",
        // "111111" is used, otherwise "000000".
        String wrong = backend().authCode(other).equals("000000") ? "111111" : "000000";
        type(main, R.id.et_input_auth_code, wrong);
        tap(main, R.id.btn_binding);
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refusal changes the stored phone, and the page stays open.
        assertEquals(mine, SharePreferenceUtils.get(main, "userPhone", ""));
        assertEquals(FragmentMainType.FRAGMENT_RE_BINDING, main.getCurrentFragment());
    }

    /** Job 11: settings → about shows the version, offers the newer one, downloads it; legal pages open from the server. */
    @Test
    public void aboutOffersTheUpdateAndOpensTheLegalPages() throws Exception {
        login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_SETTING_TIPS);
        // The settings row is found by its visible text and tapped through its clickable parent.
        tap(main, "关于我们");
        assertEquals(FragmentMainType.FRAGMENT_ABOUT, main.getCurrentFragment());
        // The installed version is shown immediately, while the offered version arrives later from
        // the server.
        assertEquals("v1.9.7", text(main, R.id.tv_version));
        waitFor("the update offer", () -> shown(main, R.id.tv_update) != null);
        assertEquals("v1.9.8", text(main, R.id.tv_version_name));
        tap(main, R.id.tv_update);
        // The download ends by starting a package installer intent, recognised by its APK MIME
        // type.
        waitFor("the installer", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType());
        });
        // The installer intent is taken off the queue so that next() afterwards only sees what the
        // privacy tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        tap(main, "隐私政策");
        Activity page = next(WebViewActivity.class);
        assertTrue(texts(page).contains("隐私政策"));
        WebView web = page.findViewById(R.id.my_webview);
        // The privacy page is loaded from the server's own static path, not from a file inside the
        // app.
        assertEquals(backend().url() + "/static/privacy_policy.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Job 12: a pushed message refreshes the unread count; the moxibustion plan's notification opens its screen. */
    @Test
    public void pushMessagesRefreshAndOpenTheirPages() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        waitFor("the unread count", () -> "2".equals(text(main, R.id.tv_num)));
        // the messages are read on another phone of the same account
        new MeViewModel().updateSysMessageState(List.of(new UpdateSysMessageStateRequest(1), new UpdateSysMessageStateRequest(2)));
        waitFor("the read state", () -> BackendProbe.records(backend(), uid(), "readMessages").size() == 2);
        // A message whose skip target is empty must be handled without opening any page.
        push("message", "extra", "{\"androidSkipUrl\":\"\"}"); // a message that opens no page
        push("message", "extra", "{\"androidSkipUrl\":\"FRAGMENT_MESSAGE\"}");
        // Once the count is reloaded it is zero, and a zero count hides the badge.
        waitFor("the refreshed count", () -> shown(main, R.id.tv_num) == null);

        push("notification_opened", "inAppExtras", "{\"androidSkipUrl\":\"ACTIVITY_MAGNETIC_MOXIBUSTION\"}");
        // push() has already idled, so the started activity is taken without waiting.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityMagneticMoxibustion.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * Sends the broadcast a push receiver gets; setPackage limits it to this app, `key` chooses
     * the extra that carries the JSON, and idling delivers it at once.
     */
    private static void push(String type, String key, String json) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("type", type).putExtra("msgId", "m1").putExtra(key, json));
        idle();
    }

    /** Job 75: a new nickname, sex, address and avatar are saved on the server and shown on the Me tab. */
    @Test
    public void editProfile() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        tap(main, R.id.iv_photo);
        assertEquals(FragmentMainType.FRAGMENT_PERSONAL_DATA, main.getCurrentFragment());
        waitFor("the profile", () -> "女".equals(text(main, R.id.tv_sex)));
        // An empty nickname is refused on save, before any request is sent.
        type(main, R.id.tv_user_name, "");
        tap(main, R.id.iv_title_right_2);
        assertEquals("昵称为空", ShadowToast.getTextOfLatestToast());

        type(main, R.id.tv_user_name, "小林");
        tap(main, R.id.tv_sex);
        tap(main, R.id.radio_man);
        assertEquals("男", text(main, R.id.tv_sex));
        tap(main, R.id.tv_site); // a new user has no address: the row still shows where to set one
        // The address picker opens as a dialog, which is the last window in the list.
        List<View> picker = windows(main);
        View provinces = JobsCDSupport.wheel(picker.get(picker.size() - 1)); // the picker's first wheel
        JobsCDSupport.drag(provinces, provinces.getWidth() / 2f, 0, provinces.getWidth() / 2f, -6000); // up past 34 rows to the last, 澳门, whose areas have no sub-areas
        tap(main, "确定");
        // A place with no sub-areas fills all three levels, province and city alike, as shown
        // here.
        assertEquals("澳门特别行政区 澳门特别行政区 花地瑪堂區", text(main, R.id.tv_site));
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        MeViewModel me = new ViewModelProvider(main).get(MeViewModel.class);
        // The upload is called directly, in place of a picture chosen in the picker, and the
        // answer is awaited on the LiveData.
        me.uploadFile(photo.getPath()); // the picture picker's result
        waitFor("the upload", () -> me.getUploadFileLiveData().getValue() != null);
        tap(main, R.id.iv_title_right_2);
        waitFor("the save", () -> "信息已经更新".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject user = BackendProbe.user(backend(), uid());
        assertEquals("小林", user.get("nickName").getAsString());
        // Choosing "男" is stored as sex 1.
        assertEquals(1, user.get("sex").getAsInt());
        assertEquals("澳门特别行政区", user.get("province").getAsString());
        assertEquals("澳门特别行政区", user.get("city").getAsString());
        assertEquals("花地瑪堂區", user.get("region").getAsString());
        // The avatar URL points into the server's file store, which shows the upload reached it.
        assertTrue(user.get("avatarUrl").getAsString().startsWith(backend().url() + "/files/"));
        // Saving returns to the tabs, and the Me tab then shows the new nickname.
        waitFor("the Me tab", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MAIN && "小林".equals(text(main, R.id.tv_user_name)));
    }

    /** Job 75: the weight picker opens on the saved weight, so confirming it unscrolled keeps that weight. */
    @Test
    public void weightPickerConfirmedUnscrolledKeepsTheWeight() throws Exception {
        // The account is given a height of 170 and a weight of 65.5 before the main screen is
        // built, so the profile shows 65.5kg.
        JobsCDSupport.assessed(login(), 170, 65.5f);
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        tap(main, R.id.iv_photo);
        waitFor("the profile", () -> "65.5kg".equals(text(main, R.id.tv_weight)));
        tap(main, R.id.tv_weight);
        // The clock has to move so that the picker's scroll to the saved value completes before
        // confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the picker moves to the saved weight
        // Confirming without scrolling must keep the saved weight and not fall back to the wheel's
        // first entry.
        tap(main, R.id.tv_confirm);
        assertEquals("65.5kg", text(main, R.id.tv_weight));
    }

    /** Job 77: with nine photos the grid has no add tile, and tapping the ninth previews it among all nine. */
    @Test
    public void ninthFeedbackPhotoOpensInThePreview() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        tap(main, R.id.ll_help);
        tap(main, "问题反馈");
        ClipData photos = null;
        for (int i = 0; i < 9; i++) {
            File photo = new File(main.getCacheDir(), "feedback" + i + ".jpg");
            // Each file differs in its last byte, so the nine photos are distinct.
            Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, (byte) i});
            ClipData.Item item = new ClipData.Item(Uri.fromFile(photo));
            if (photos == null) photos = new ClipData("photos", new String[]{"image/jpeg"}, item);
            else photos.addItem(item);
        }
        // The grid is located from its add tile before the pick, because the tile is gone once
        // nine photos fill the grid.
        View tile = shown(main, R.id.iv_add_icon);
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        RecyclerView grid = (RecyclerView) tile.getParent();
        ShadowActivity.IntentForResult pick = openPhotoPicker(main);
        Intent picked = new Intent();
        picked.setClipData(photos);
        // All nine photos are returned as ClipData items in one picker result.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // With nine photos the grid shows exactly nine tiles and no add tile.
        waitFor("nine photos in the grid", () -> grid.getChildCount() == 9 && shown(main, R.id.iv_add_icon) == null);
        View ninth = grid.getChildAt(8);
        while (!ninth.isClickable()) ninth = (View) ninth.getParent();
        // The click and the idle are separate so that the preview start it posts is run before it
        // is read.
        clickPaused(ninth);
        idle();
        Intent preview = shadowOf(main).getNextStartedActivity();
        // The preview opens at index 8, the ninth photo, and is given all nine.
        assertEquals(8, preview.getIntExtra("position", -1));
        assertEquals(9, preview.getParcelableArrayListExtra("data").size());
    }

    /** Job 76: a message opens with its sender and text and counts as read. */
    @Test
    public void readASystemMessage() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        tap(main, R.id.iv_message);
        // This is the first of the two messages every new account starts with.
        String first = "欢迎使用健康管理，完成健康评估即可获得专属方案。";
        waitFor("the messages", () -> texts(main).contains(first));
        assertTrue(texts(main).contains("开通会员可解锁AI健康助手与全部表盘。"));
        tap(main, first);
        assertEquals(FragmentMainType.FRAGMENT_SYS_MESSAGE_DISPLAY, main.getCurrentFragment());
        assertEquals(first, text(main, R.id.tv_content));
        assertTrue(texts(main).contains("系统通知"));
        // Opening a message records it as read on the server.
        waitFor("the read state", () -> BackendProbe.records(backend(), uid(), "readMessages").size() == 1);
        // Two back presses leave the message page and then the message list, returning to the Me
        // tab.
        main.onBackPressed();
        main.onBackPressed();
        // With one of the two messages read, the badge shows 1.
        waitFor("one unread", () -> "1".equals(text(main, R.id.tv_num)));
    }

    /** Job 77: feedback needs type, text and a valid phone; a photo added from the grid's add tile goes with it; then it is stored and the page closes. */
    @Test
    public void submitFeedback() throws Exception {
        login();
        MainFragmentActivity main = main();
        tap(main, R.id.navigation_me);
        tap(main, R.id.ll_help);
        tap(main, "问题反馈");
        assertEquals(FragmentMainType.FRAGMENT_HELP, main.getCurrentFragment());
        tap(main, R.id.btn_submit);
        // Submitting with nothing filled in is refused before the phone is checked.
        assertEquals("必选项不能为空", ShadowToast.getTextOfLatestToast());
        tap(main, R.id.iv_set_type);
        tap(main, "确定"); // the wheel's first choice
        assertEquals("设备连接", text(main, R.id.tv_feedback_type));
        type(main, R.id.et_context, "同步数据很慢");
        // A five-digit phone is refused at the next submit, after type and text have passed.
        type(main, R.id.et_phone, "12345");
        tap(main, R.id.btn_submit);
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(main, R.id.et_phone, "13912345678");
        File photo = new File(main.getCacheDir(), "feedback.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ShadowActivity.IntentForResult pick = openPhotoPicker(main);
        // A single photo comes back as the result's data URI, unlike the ClipData used for nine.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The remove button appears only on a tile that holds a photo, which shows the photo was
        // added.
        waitFor("the photo in the grid", () -> shown(main, R.id.iv_remove) != null);
        tap(main, R.id.btn_submit);
        waitFor("the submission", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The account's only feedback record must hold the uploaded image, the type, the text and
        // the phone.
        JsonObject feedback = BackendProbe.records(backend(), uid(), "feedback").get(0);
        assertTrue(feedback.get("detailImg").getAsString().startsWith(backend().url() + "/files/"));
        assertEquals("设备连接", feedback.get("feedbackType").getAsString());
        assertEquals("同步数据很慢", feedback.get("content").getAsString());
        assertEquals("13912345678", feedback.get("contactInformation").getAsString());
        // After a successful submission the page closes back to help and feedback.
        assertEquals(FragmentMainType.FRAGMENT_HELP_AND_FEEDBACK, main.getCurrentFragment());
    }

    /** Taps the feedback grid's add tile, with the photo permissions granted, and agrees to the notice: the picker's request. */
    private static ShadowActivity.IntentForResult openPhotoPicker(MainFragmentActivity main) {
        // Granting the permissions first keeps a system permission request from starting in place
        // of the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        View addTile = shown(main, R.id.iv_add_icon);
        while (!addTile.isClickable()) addTile = (View) addTile.getParent(); // the grid's tile
        // Click and idle are separate steps so that the notice dialog it posts is shown before the
        // agree button is tapped.
        clickPaused(addTile);
        idle();
        tap(main, R.id.tv_agree);
        // The picker's request is the next activity started for a result, and callers answer it
        // with receiveResult.
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static Activity vip(MainFragmentActivity main) throws Exception {
        tap(main, R.id.navigation_me);
        // The wallet entry opens VipActivity as its own activity.
        tap(main, R.id.ll_wallet);
        Activity vip = next(VipActivity.class);
        // The product list is loaded from the server, so the wait ends once the monthly plan is
        // listed.
        waitFor("the products", () -> texts(vip).contains("月度会员"));
        return vip;
    }

    /** Job 78: paying for membership needs the agreement; Alipay answers unpaid, so the order is cancelled and no VIP. */
    @Test
    public void unpaidMembershipIsCancelled() throws Exception {
        login();
        MainFragmentActivity main = main();
        Activity vip = vip(main);
        tap(vip, "月度会员");
        tap(vip, R.id.ll_pay);
        // Paying without ticking the agreement shows a hint and creates no order on the server.
        assertEquals(vip.getString(R.string.vip_agree_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(BackendProbe.records(backend(), uid(), "orders").isEmpty());
        tap(vip, R.id.iv_agree);
        tap(vip, R.id.ll_pay);
        // With the pay flag reset to failure, the app cancels the order, and the server records
        // that cancellation as status 2.
        waitFor("the cancellation", () -> {
            List<JsonObject> orders = BackendProbe.records(backend(), uid(), "orders");
            return orders.size() == 1 && orders.get(0).get("status").getAsInt() == 2;
        });
        assertEquals("已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("月度会员", BackendProbe.records(backend(), uid(), "orders").get(0).get("productName").getAsString());
        assertEquals(0, BackendProbe.user(backend(), uid()).get("isVIP").getAsInt());
        // After a cancellation the VIP page stays open.
        assertFalse(vip.isFinishing());
    }

    /** Jobs 78, 79, 33: a paid order (the payment host confirms it) makes the user VIP at once (the AI card opens the assistant) and is listed as paid among the orders. */
    @Test
    public void paidMembershipIsListedAmongTheOrders() throws Exception {
        login();
        MainFragmentActivity main = main();
        Activity vip = vip(main);
        tap(vip, "月度会员");
        tap(vip, R.id.iv_agree);
        // The pay flag is set before the tap so that the payment step reports success.
        PayTask.setPaidForTest(true);
        clickPaused(vip.findViewById(R.id.ll_pay)); // the order's answer waits on the paused looper
        // waitFor0 leaves the order's answer queued on the paused looper, so the server can mark
        // the order paid before the app handles that answer.
        waitFor0("the order", () -> !BackendProbe.records(backend(), uid(), "orders").isEmpty());
        assertTrue(backend().markOrderPaid(BackendProbe.records(backend(), uid(), "orders").get(0).get("orderId").getAsLong()));
        // From here on the looper is pumped, so the app completes the purchase with the order
        // already paid.
        waitFor("the purchase", () -> "订购成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful purchase closes the VIP page.
        assertTrue(vip.isFinishing());
        assertEquals(1, BackendProbe.user(backend(), uid()).get("isVIP").getAsInt());
        // The in-memory user becomes VIP without a new login.
        waitFor("the VIP user", () -> DidoUserManager.getInstance().getUser().getIsVip() == 1);

        tap(main, R.id.ll_order);
        Activity orders = next(OrderListActivity.class);
        // The order list comes from the server, and a paid order shows as paid with its price.
        waitFor("the orders", () -> texts(orders).contains("已支付"));
        assertTrue(texts(orders).containsAll(List.of("月度会员", "¥18.00", "实付款")));

        open(main, FragmentMainType.FRAGMENT_BP);
        // For a VIP user the AI card offers a consultation, and tapping it starts the assistant.
        assertEquals("立即咨询", text(main, R.id.tv_start));
        tap(main, R.id.btn_go);
        waitFor("the assistant", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(AIHealthChatActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 78: a rights code gives membership once; used again, or never issued, it is refused. */
    @Test
    public void rightsCodeRedeemsOnce() throws Exception {
        login();
        MainFragmentActivity main = main();
        Activity vip = vip(main);
        tap(vip, R.id.tv_to_change);
        tap(vip, R.id.iv_btn);
        // An empty code is refused before any request is sent.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        type(vip, R.id.edt_num, "VIP30-TEST-0002");
        tap(vip, R.id.iv_btn);
        waitFor("the refusal of an unissued code", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendProbe.user(backend(), uid()).get("isVIP").getAsInt());
        // The same code is first refused as unissued, then registered on the server, and then
        // accepted on the next tap of the text already typed.
        backend().registerRightsCode("VIP30-TEST-0002", 1, 30);
        tap(vip, R.id.iv_btn);
        waitFor("the redemption", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, BackendProbe.user(backend(), uid()).get("isVIP").getAsInt());

        // A second account logs in, so uid() now names that account for the checks below.
        login();
        Activity other = vip(main());
        tap(other, R.id.tv_to_change);
        type(other, R.id.edt_num, "VIP30-TEST-0002");
        tap(other, R.id.iv_btn);
        // A code already redeemed by the first account is refused for the second, which stays
        // non-VIP.
        waitFor("the refusal", () -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, BackendProbe.user(backend(), uid()).get("isVIP").getAsInt());
    }
}
