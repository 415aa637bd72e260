/*
 * Two-account tests of the family space: login() makes a new account and returns the string used
 * as its phone, and login(phone) switches back to an existing one. Invitations and acceptances
 * that are not under test go through the view models directly, in family() and invite(), while the
 * flow under test is tapped through the screens. The order matters: each invite is sent while the
 * inviter is logged in, then the invited account logs in to answer it. After every test, close()
 * settles outstanding requests with the current token before closeAll().
 */
package com.renrilin.health.ui;

import static com.renrilin.health.ui.JobsCDSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.bean.InsertFriendBean;
import com.renrilin.health.common.BaseDidoViewModel;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.network.request.InsertBpDataBatchRequest;
import com.renrilin.health.ui.bp.BpManualInputViewModel;
import com.renrilin.health.ui.family.view_model.FamilyAddCallModel;
import com.renrilin.health.ui.family.view_model.FamilyMessageModel;
import com.renrilin.health.util.SharePreferenceUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Jobs 37-40: the family space of two accounts on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FamilyJobsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // One backend serves every test in the class, so each test makes its own accounts.
        backend();
    }

    @After
    public void close() {
        com.renrilin.health.ui.device.JobsFHSupport.settle(); // the member list's reload and the overview it chains go out with this test's token
        // Settling comes before closing, so the chained reloads finish while this test's token is
        // still current.
        closeAll();
    }

    /** Jobs 38, 39, 37: A invites B by phone and a name; B sees the request, accepts it naming A, and A joins B's family space. */
    @Test
    public void invitedMemberAcceptsAndJoinsTheFamilySpace() throws Exception {
        // The first account, B, is known only by its phone; the second login leaves the new
        // account, A, logged in.
        String b = login();
        String a = login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
        tap(R.id.ll_add_member);
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_INPUT, main.getCurrentFragment());
        type(R.id.et_input_phone, b);
        type(R.id.et_input_auth_code, "我是你女儿");
        tap(R.id.btn_next_step);
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL, main.getCurrentFragment());
        // The call-name choices load after the page opens, so the test waits for one of them.
        waitFor("the call names", () -> texts().contains("妈妈"));
        tap("妈妈");
        // On this page the name field reuses the phone field's id.
        assertEquals("妈妈", text(R.id.et_input_phone));
        tap(R.id.btn_next_step);
        waitFor("the invitation", () -> toasted("发送成功"));
        waitFor("back to the family space", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MEMBER_MESSAGE);

        // A's screens are closed before the switch, so B starts from a fresh main activity.
        closeAll();
        login(b);
        MainFragmentActivity mainB = main();
        open(mainB, FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
        // The unread badge must exist and count exactly the one request.
        waitFor("the unread request", () -> shown(R.id.txt_news_num) != null && "1".equals(text(R.id.txt_news_num)));
        tap(R.id.iv_title_right_2);
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_MESSAGE, mainB.getCurrentFragment());
        // A request shows "用户" plus A's phone from index 7; for an 11-character phone that is its
        // last four characters.
        waitFor("the request", () -> texts().contains("用户" + a.substring(7)));
        tap(R.id.btn_agree);
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL, mainB.getCurrentFragment());
        type(R.id.et_input_phone, "女儿");
        tap(R.id.btn_next_step);
        waitFor("the new member", () -> mainB.getCurrentFragment() == FragmentMainType.FRAGMENT_FAMILY_MESSAGE && texts().contains("女儿"));
        // Once accepted, the request leaves the list; the new member shows under B's name for A.
        assertFalse(texts().contains("用户" + a.substring(7)));
        mainB.onBackPressed();
        waitFor("the member in the family space", () -> mainB.getCurrentFragment() == FragmentMainType.FRAGMENT_MEMBER_MESSAGE && texts().contains("女儿"));
        // The badge is removed entirely, not left showing 0.
        waitFor("the request no longer unread", () -> shown(R.id.txt_news_num) == null);
    }

    /** Jobs 40, 37: a member's day record and map, then removing the member from the family space. */
    @Test
    public void memberRecordMapAndRemoval() throws Exception {
        String b = login();
        // This format matches both the reading's date below and the date the record page shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        new BpManualInputViewModel().insertBpDataBatch(new InsertBpDataBatchRequest(Collections.singletonList(
                new InsertBpDataBatchRequest.BpDataListDTO(today + " 08:00:00", 0, 82, 126))));
        waitFor("B's blood pressure", () -> toasted("保存成功"));
        // B's uid is read while B is logged in; the map check compares markers with it.
        int bUid = Integer.parseInt((String) SharePreferenceUtils.get(MyApplication.getInstance(), "uid", ""));
        MainViewModel place = new MainViewModel(); // B's phone reports where B is
        place.insertUserCoordinate("30.274", "120.155");
        // Waits for the server to confirm B's place before the family is formed.
        waitFor("B's place", () -> Boolean.TRUE.equals(place.insertUserCoordinate.get()));
        // After family() returns, A is logged in with B in A's family space.
        family(b, "妈妈", "女儿");

        MainFragmentActivity main = main();
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open(main, FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
        waitFor("the member strip", () -> texts().contains("妈妈"));
        tap(R.id.recy_family_member, "妈妈");
        assertEquals(FragmentMainType.FRAGMENT_HEALTH_RECORD, main.getCurrentFragment());
        waitFor("B's record", () -> "82/126mmHg".equals(text(R.id.tv_bp_v)));
        // Two back-stack entries: the family space and one record page on top of it.
        assertEquals(2, main.getSupportFragmentManager().getBackStackEntryCount()); // one record page on the family space
        assertEquals("妈妈", text(R.id.tv_phone_number));
        // The id shows the phone's first three characters, six asterisks, then everything from
        // index 9; for 11 characters that keeps the last two.
        assertEquals(b.substring(0, 3) + "******" + b.substring(9), text(R.id.tv_user_id));
        assertEquals(today, text(R.id.tv_date));

        tap(R.id.ll_detail);
        assertEquals(FragmentMainType.FRAGMENT_MAP, main.getCurrentFragment());
        waitFor("the map's record", () -> "82/126mmHg".equals(text(R.id.tv_bp_v)));
        // The markers are read from the map's private "markers" field through reflection.
        List<Marker> markers = ReflectionHelpers.getField(((TextureMapView) shown(R.id.map)).getMap(), "markers");
        // A marker's period value is compared with B's uid to find B's marker.
        waitFor("B's marker on the map", () -> markers.stream().anyMatch(m -> m.getPeriod() == bUid));
        main.onBackPressed();
        waitFor("back to the record", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_HEALTH_RECORD);

        tap(R.id.iv_title_right_2);
        tap(R.id.tv_del_member);
        // Removing asks for confirmation first, and only confirming removes the member.
        assertEquals("是否删除该成员", text(R.id.txt_title));
        tap(R.id.btn_confirm);
        waitFor("the family space without B", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MEMBER_MESSAGE && !texts().contains("妈妈"));
    }

    /** Job 37: a VIP sets a member as the one warned about, and clears it again. */
    @Test
    public void vipSetsAndClearsTheWarnedMember() throws Exception {
        String b = login();
        family(b, "爸爸", "儿子");
        // Makes A a VIP, since A's phone is the one stored after family().
        vip((String) SharePreferenceUtils.get(MyApplication.getInstance(), "userPhone", ""));
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_MEMBER_MESSAGE);
        waitFor("the member strip", () -> texts().contains("爸爸"));
        // No warning mark is shown next to the member before the setting is made.
        assertFalse(shownIn(R.id.iv_warning, "爸爸"));
        tap(R.id.recy_family_member, "爸爸");
        tap(R.id.iv_title_right_2);
        assertEquals("预警设置", text(R.id.tv_add_warning));
        tap(R.id.tv_add_warning);
        assertEquals("是否添加该成员为预警人", text(R.id.txt_title));
        tap(R.id.btn_confirm);
        waitFor("the warning set", () -> toasted("预警设置成功") && shown(R.id.iv_warning) != null);
        tap(R.id.iv_title_right_2);
        assertEquals("解除预警", text(R.id.tv_add_warning));
        tap(R.id.tv_add_warning);
        tap(R.id.btn_confirm);
        // Clearing the setting removes the mark on the record page, and the strip is checked again
        // after going back.
        waitFor("the warning cleared", () -> toasted("解除预警成功") && shown(R.id.iv_warning) == null);
        main.onBackPressed();
        waitFor("the strip without the mark", () -> main.getCurrentFragment() == FragmentMainType.FRAGMENT_MEMBER_MESSAGE && !shownIn(R.id.iv_warning, "爸爸"));
    }

    /** Job 38: the invitation's phone and message are checked before anything is sent; the server refuses an unknown phone; a name is needed. */
    @Test
    public void invitationIsCheckedBeforeItIsSent() throws Exception {
        login();
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_FAMILY_ADD_INPUT);
        tap(R.id.btn_next_step);
        assertTrue(toasted("请输入已注册的亲友手机号"));
        // A ten-digit number fails the format check on the phone, before any request.
        type(R.id.et_input_phone, "2345678901");
        tap(R.id.btn_next_step);
        assertTrue(toasted("手机号码格式有误"));
        // newPhone() passes the format check; only the server later refuses it as unregistered.
        type(R.id.et_input_phone, newPhone());
        tap(R.id.btn_next_step);
        assertTrue(toasted("请输入验证消息"));
        // A missing message keeps the user on the input page.
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_INPUT, main.getCurrentFragment());
        type(R.id.et_input_auth_code, "你好");
        tap(R.id.btn_next_step);
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL, main.getCurrentFragment());
        tap(R.id.btn_next_step);
        assertTrue(toasted("请输入称呼"));
        type(R.id.et_input_phone, "朋友");
        tap(R.id.btn_next_step);
        // The server's refusal keeps the user on the name page.
        waitFor("the refusal", () -> toasted("该手机号未注册"));
        assertEquals(FragmentMainType.FRAGMENT_FAMILY_ADD_CALL, main.getCurrentFragment());
    }

    /** Job 39: a refused request leaves the list and makes no member. */
    @Test
    public void refusedRequestMakesNoMember() throws Exception {
        String b = login();
        String a = login();
        // A, logged in last, invites B under the name 爸爸.
        invite(b, "爸爸");
        login(b);
        MainFragmentActivity main = main();
        open(main, FragmentMainType.FRAGMENT_FAMILY_MESSAGE);
        waitFor("the request", () -> texts().contains("用户" + a.substring(7)));
        tap(R.id.btn_refuse);
        waitFor("the request gone", () -> !texts().contains("用户" + a.substring(7)));
        // A fresh model reads the lists straight from the server, free of the screen's state.
        FamilyMessageModel members = new FamilyMessageModel();
        members.getFriendRequestList();
        waitFor("the lists", () -> members.memberList.getValue() != null);
        // Both lists are empty: the refused request made no member of any kind.
        assertTrue(members.memberList.getValue().isEmpty());
        assertTrue(members.commonList.getValue().isEmpty());
    }

    /** Makes a new account A and the account of phone b a family: A names B nameB, B names A nameA. A stays logged in. */
    private static void family(String b, String nameB, String nameA) throws Exception {
        String a = login();
        // A's uid is read before switching to B, who needs it to answer A's request.
        String aUid = (String) SharePreferenceUtils.get(MyApplication.getInstance(), "uid", "");
        invite(b, nameB);
        login(b);
        FamilyMessageModel accept = new FamilyMessageModel();
        // B answers A's request by A's uid with these arguments, naming A nameA; the wait ends
        // when the model reports a result.
        accept.updateFriendRequest(aUid, "2", nameA, 0);
        waitFor("the acceptance", () -> accept.resultStatus.getValue() == BaseDidoViewModel.ResultStatus.OnResult);
        // Switches back, so A is logged in when family() returns.
        login(a);
    }

    private static void invite(String phone, String name) {
        InsertFriendBean bean = new InsertFriendBean();
        bean.setPhone(phone);
        bean.setMessage("你好");
        bean.setRemark(name);
        FamilyAddCallModel add = new FamilyAddCallModel();
        add.addMember(bean);
        // Waits until the model reports that the member was added, so the invitation exists before
        // the caller switches accounts.
        waitFor("the invitation", () -> Boolean.TRUE.equals(add.isAddMember.getValue()));
    }
}
