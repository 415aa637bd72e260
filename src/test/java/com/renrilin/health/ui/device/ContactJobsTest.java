/*
 * Walks the watch's contacts page with a VirtualWatch connected. The test seeds a contact on the
 * watch through the view model, opens the page from the device details, adds a contact picked from
 * the PhoneBook content provider, marks one as SOS, and swipes rows open to delete them. Checks
 * read the page's visible texts and the view model's contact list. PhoneBook's static ROWS list
 * lasts for the whole process, so rows added to it stay.
 */
package com.renrilin.health.ui.device;

import static com.renrilin.health.ui.device.JobsFHSupport.click;
import static com.renrilin.health.ui.device.JobsFHSupport.open;
import static com.renrilin.health.ui.device.JobsFHSupport.tap;
import static com.renrilin.health.ui.device.JobsFHSupport.texts;
import static com.renrilin.health.ui.device.JobsFHSupport.top;
import static com.renrilin.health.ui.device.JobsFHSupport.vm;
import static com.renrilin.health.ui.device.JobsFHSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.MotionEvent;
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

import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;
import standin.watch.VirtualWatch;

/** Job 69's contacts: the watch's contacts page, reached from the device details, with a V19 watch connected. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h2000dp")
public class ContactJobsTest {
    @BeforeClass
    public static void backend() throws Exception {
        // Only the shared backend is started here; the test starts its own watch.
        BackendServer.shared();
    }

    /** A contact on the watch is listed; one picked from the phone's contacts, an SOS mark and a delete reach the watch; none left shows the empty view. */
    @Test
    public void contactsPageKeepsTheWatchsContacts() throws Exception {
        VirtualWatch watch = VirtualWatch.start("V19", "D2:00:00:00:06:69", 69, "0000");
        JobsFHSupport.login();
        ActivityController<MainFragmentActivity> controller = Robolectric.buildActivity(MainFragmentActivity.class).setup();
        MainFragmentActivity main = controller.get();
        JobsFHSupport.connect(watch.getAddress());
        waitFor("the sync end", () -> Boolean.TRUE.equals(vm().isSyncDataEndLiveData().getValue()));
        vm().addContact("张三", "13800001111", false);
        waitFor("the contact on the watch", () -> vm().getBtContactList().getValue() != null && vm().getBtContactList().getValue().size() == 1);
        vm().getBtContactList().setValue(null); // the page must read the watch itself

        open(main, FragmentMainType.FRAGMENT_DEVICE_INFO);
        tap(main, "常用联系人");
        assertTrue(top(main) instanceof FragmentContact);
        waitFor("the watch's contact listed", () -> texts(main).contains("张三"));
        assertTrue(texts(main).contains("13800001111"));
        assertFalse(texts(main).contains("暂无联系人"));

        // The row's index in ROWS is its id in the picked URI; the result below uses data/0, so
        // ROWS must be empty before this add, and the provider is registered under the contacts
        // authority so that URI resolves.
        PhoneBook.ROWS.add(new String[]{"王五", "138 0000-3333"});
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        tap(main, "+ 添加联系人");
        // The add button starts a pick on Phone.CONTENT_URI; sending back RESULT_OK with data/0
        // makes the page query PhoneBook for that row.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_URI, pick.intent.getData());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/0")));
        waitFor("the picked contact listed", () -> texts(main).contains("王五"));
        // The number is listed without the spaces and dash it was stored with.
        assertTrue(texts(main).contains("13800003333"));

        // Row 0 is the watch's first contact and row 1 is the picked one.
        click(row(main, 0).findViewById(R.id.iv_sos));
        waitFor("张三 an SOS contact", () -> contacts().get(0).isSettingSOS());
        // The delete control can be reached only after a swipe has opened the row's menu.
        click(swipeOpen(row(main, 1)).findViewById(R.id.txt_delete));
        waitFor("王五 deleted", () -> contacts().size() == 1);
        assertFalse(texts(main).contains("王五"));
        click(swipeOpen(row(main, 0)).findViewById(R.id.txt_delete));
        waitFor("the empty view", () -> texts(main).contains("暂无联系人"));
        // With no contacts left, the add entry is hidden too.
        assertFalse(texts(main).contains("+ 添加联系人"));
        controller.pause().stop().destroy();
    }

    private static List<Contact> contacts() {
        return vm().getBtContactList().getValue();
    }

    private static View row(MainFragmentActivity main, int position) {
        // findViewHolderForAdapterPosition gives null for a position that isn't laid out, which
        // the tall screen qualifier avoids.
        RecyclerView list = top(main).requireView().findViewById(R.id.recy_view);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user's swipe to the left across a row, which slides it aside to uncover its menu (the delete). */
    private static View swipeOpen(View row) {
        // Six points 100 ms apart, from the right edge to x = 1: DOWN, four MOVEs, then UP; for a
        // 360-pixel row that is 359, 270, 180, 90, 1, 1.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        float[] xs = {row.getWidth() - 1, row.getWidth() * 3 / 4f, row.getWidth() / 2f, row.getWidth() / 4f, 1, 1};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event shares the down time t, and its event time advances 100 ms per step;
            // recycle returns it to the pool after dispatch.
            MotionEvent e = MotionEvent.obtain(t, t + i * 100L, action, xs[i], y, 0);
            row.dispatchTouchEvent(e);
            e.recycle();
        }
        // Idling runs the row's posted slide work before its menu is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** The phone's contacts app: phone-number rows by id (content://com.android.contacts/data/<id>). */
    public static class PhoneBook extends ContentProvider {
        /**
         * A row's index in this list is its id in data/<id> URIs.
         */
        static final List<String[]> ROWS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Builds one row in the caller's projection: the number column gets row[1], the
            // display name gets row[0], and every other column is null; an id that isn't numeric
            // throws NumberFormatException, and an unknown index throws IndexOutOfBoundsException.
            MatrixCursor c = new MatrixCursor(projection);
            String[] row = ROWS.get(Integer.parseInt(uri.getLastPathSegment()));
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) values[i] = Phone.NUMBER.equals(projection[i]) ? row[1] : Phone.DISPLAY_NAME.equals(projection[i]) ? row[0] : null;
            c.addRow(values);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is typed as a single phone item.
            return Phone.CONTENT_ITEM_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns no URI, and delete and update report no rows
            // changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
