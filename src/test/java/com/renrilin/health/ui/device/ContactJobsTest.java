package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.ContactSupport.click;
import static com.renrilin.health.ui.device.ContactSupport.open;
import static com.renrilin.health.ui.device.ContactSupport.tap;
import static com.renrilin.health.ui.device.ContactSupport.texts;
import static com.renrilin.health.ui.device.ContactSupport.top;
import static com.renrilin.health.ui.device.ContactSupport.vm;
import static com.renrilin.health.ui.device.ContactSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evmero.protocol.model.datas.Contact;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.common.FragmentMainType;
import com.renrilin.health.ui.MainFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import standin.backend.BackendServer;
import standin.watch.VirtualWatch;

/** Job 69's contacts: the watch's contacts page, reached from the device details, with a V19 watch connected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class ContactJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    /** A contact on the watch is listed; one picked from the phone's contacts, an SOS mark and a delete reach the watch; none left shows the empty view. */
    @Test
    public void contactsPageKeepsTheWatchsContacts() throws Exception {
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:06:69", 69, "0000");
        ContactSupport.login();
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        MainFragmentActivity main = controller.get();
        ContactSupport.connect(watch.getAddress());
        vm().addContact("张三", "13800001111", false);
        waitFor("the contact on the watch", () -> vm().getBtContactList().getValue() != null && vm().getBtContactList().getValue().size() == 1);
        vm().getBtContactList().setValue(null); // the page must read the watch itself

        open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        tap(main, "常用联系人");
        assertTrue(top(main) instanceof FragmentContact);
        waitFor("the watch's contact listed", () -> texts(main).contains("张三"));
        assertTrue(texts(main).contains("13800001111"));
        assertFalse(texts(main).contains("暂无联系人"));

        ContactSupport.PhoneBook.ROWS.add(new String[]{"王五", "138 0000-3333"});
        Robolectric.setupContentProvider(ContactSupport.PhoneBook.class, "com.android.contacts");
        tap(main, "+ 添加联系人");
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_URI, pick.intent.getData());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/0")));
        waitFor("the picked contact listed", () -> texts(main).contains("王五"));
        assertTrue(texts(main).contains("13800003333"));

        click(row(main, 0).findViewById(R.id.iv_sos));
        waitFor("张三 an SOS contact", () -> contacts().get(0).isSettingSOS());
        click(row(main, 1).findViewById(R.id.txt_delete));
        waitFor("王五 deleted", () -> contacts().size() == 1);
        assertFalse(texts(main).contains("王五"));
        click(row(main, 0).findViewById(R.id.txt_delete));
        waitFor("the empty view", () -> texts(main).contains("暂无联系人"));
        assertFalse(texts(main).contains("+ 添加联系人"));
        controller.pause().stop().destroy();
    }

    private static List<Contact> contacts() {
        return vm().getBtContactList().getValue();
    }

    private static View row(MainFragmentActivity main, int position) {
        RecyclerView list = top(main).requireView().findViewById(R.id.recy_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
