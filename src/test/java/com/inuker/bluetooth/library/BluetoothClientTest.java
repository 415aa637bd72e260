/*
 * Drives BluetoothClient against virtual BLE peers under Robolectric, with the device, GATT and
 * scanner classes shadowed so their calls reach VirtualBleHost. A registered Peer answers writes
 * with notifications, and a JieLi peer also echoes the auth challenge. That lets connect, notify,
 * write and disconnect be checked end to end through the callback each call takes. Callbacks are
 * posted to the main looper, so each test runs idle() or idleFor before reading its log, and the
 * asserts check both the codes and their order.
 */
package com.inuker.bluetooth.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.RcspAuthManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.ota.JLOTAManager;
import com.inuker.bluetooth.library.jieli.sender.JLBleDataManager;
import com.jieli.jl_fatfs.model.FatFile;
import com.jieli.jl_rcsp.model.base.BaseError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.ble.ShadowBleDevice;
import standin.ble.ShadowBleGatt;
import standin.ble.ShadowBleScanner;
import standin.ble.VirtualBleDevice;
import standin.ble.VirtualBleHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBleDevice.class, ShadowBleGatt.class, ShadowBleScanner.class})
public class BluetoothClientTest {
    // S and C are the plain peer's only service and characteristic, and writes on C are the ones
    // it answers.
    static final UUID S = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    static final UUID C = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    // Every Peer uses this address, and it is also the one the client connects to.
    static final String MAC = "C0:00:00:00:00:01";

    /** Answers each write on C with [first byte, number of writes so far]; a JieLi watch also answers the JieLi auth challenge. */
    static class Peer extends VirtualBleDevice {
        /**
         * Picks what the peer offers: the JieLi service with its write and notify characteristics,
         * or S with C.
         */
        final boolean jieli;
        /**
         * Counts writes on C. The count is echoed in each answer, so the second write on C is
         * answered with 2.
         */
        int writes;

        Peer(boolean jieli) {
            super("PEER", MAC);
            this.jieli = jieli;
        }

        @Override
        protected Map<UUID, List<UUID>> services() {
            return jieli ? Collections.singletonMap(JLBleDataManager.SERVICE_UUID, Arrays.asList(JLBleDataManager.WRITE_UUID, JLBleDataManager.NOTIFY_UUID))
                    : Collections.singletonMap(S, Collections.singletonList(C));
        }

        @Override
        protected void onWrite(UUID service, UUID characteristic, byte[] value) {
            // A first write of [7] gets the notification [7, 1], because the counter goes up
            // before the answer is sent.
            if (C.equals(characteristic)) notifyCentral(S, C, new byte[]{value[0], (byte) ++writes});
            // A 17-byte write starting with 0 is treated as the JieLi auth challenge. The peer
            // sets the first byte to 1 in the written array itself and sends it back on the notify
            // characteristic.
            if (JLBleDataManager.WRITE_UUID.equals(characteristic) && value.length == 17 && value[0] == 0) {
                value[0] = 1;
                notifyCentral(service, JLBleDataManager.NOTIFY_UUID, value);
            }
        }
    }

    static void idle() {
        // Runs only the main-looper tasks already due; delayed tasks such as timeouts need
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    BleNotifyResponse logged(List<String> log) {
        return new BleNotifyResponse() {
            @Override
            public void onNotify(UUID service, UUID character, byte[] value) {
                // Logs the first two bytes joined, so the answer [7, 1] reads notify71.
                log.add("notify" + value[0] + value[1]);
            }

            @Override
            public void onResponse(int code) {
                // Logs the code the subscription finished with; 0 is expected.
                log.add("notifyOn" + code);
            }
        };
    }

    @Test
    public void writesAreAnsweredByNotificationsUntilDisconnect() {
        Peer peer = new Peer(false);
        VirtualBleHost.register(peer);
        BluetoothClient client = new BluetoothClient(RuntimeEnvironment.getApplication());
        List<String> log = new ArrayList<>();
        client.registerConnectStatusListener(MAC, (mac, status) -> log.add("status" + status));
        client.connect(MAC, code -> log.add("connect" + code));
        idle();
        // The connect callback is expected before the status listener's 2 for connected.
        assertEquals(Arrays.asList("connect0", "status2"), log);
        assertTrue(peer.isConnected());

        log.clear();
        client.notify(MAC, S, C, logged(log));
        client.write(MAC, S, C, new byte[]{7}, code -> log.add("write" + code));
        client.write(MAC, S, C, new byte[]{8}, code -> log.add("write" + code));
        idle();
        // Both writes are expected to complete before either answer arrives. The answers then come
        // in write order, with the counter at 1 and then 2.
        assertEquals(Arrays.asList("notifyOn0", "write0", "write0", "notify71", "notify82"), log);

        log.clear();
        client.disconnect(MAC);
        // After disconnect this write is expected to fail with -1 before the status 0 arrives. It
        // never reaches the peer, so the count stays 2.
        client.write(MAC, S, C, new byte[]{9}, code -> log.add("write" + code));
        idle();
        assertEquals(Arrays.asList("write-1", "status0"), log);
        assertFalse(peer.isConnected());
        assertEquals(2, peer.writes);
    }

    @Test
    public void failuresReachTheCaller() {
        BluetoothClient client = new BluetoothClient(RuntimeEnvironment.getApplication());
        List<String> log = new ArrayList<>();
        client.connect(MAC, code -> log.add("connect" + code));
        // No peer is registered, so the only answer expected is a timeout; 31 one-second steps let
        // the delayed tasks fire.
        for (int s = 0; s < 31; s++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Collections.singletonList("connect-1"), log); // nobody on the air

        Peer peer = new Peer(false);
        VirtualBleHost.register(peer);
        // The listener is added after the failed attempt, so that attempt puts no status in the
        // log.
        client.registerConnectStatusListener(MAC, (mac, status) -> log.add("status" + status));
        client.connect(MAC, code -> log.add("connect" + code));
        idle();
        // A random UUID matches no characteristic on the peer, so the write is expected to fail
        // with -1 while the link stays up.
        client.write(MAC, S, UUID.randomUUID(), new byte[]{1}, code -> log.add("write" + code));
        idle();
        // Taking the peer off the air is expected to end in the disconnected status 0.
        VirtualBleHost.unregister(peer);
        idle();
        assertEquals(Arrays.asList("connect-1", "connect0", "status2", "write-1", "status0"), log);
    }

    @Test
    public void jieliWatchPassesAuthThenListsItsDials() {
        // This peer offers only the JieLi service and answers the 17-byte auth challenge.
        VirtualBleHost.register(new Peer(true));
        BluetoothClient client = new BluetoothClient(RuntimeEnvironment.getApplication());
        client.connect(MAC, code -> { });
        idle();
        JLOTAManager ota = JLOTAManager.getInstance();
        // The OTA manager is started on the GATT connection RcspAuthManager holds, after connect
        // has been idled.
        ota.init(RcspAuthManager.getInstance().gatt);
        idle();
        assertTrue(RcspAuthManager.getInstance().isAuthPass());
        assertTrue(ota.isJLOTAInitSuccess());

        List<String> dials = new ArrayList<>();
        JLWatchFaceManager.getInstance().checkJLSDKAndInit(new JLWatchFaceManager.OnWatchDialInfoGetListener() {
            public void onWatchDialInfoGetStart() { }
            public void onWatchDialInfoGetFailed(BaseError error) { dials.add("failed"); }
            public void onWatchDialInfoGetComplete() { dials.add("complete"); }
            public void onWatchDialInfoGetSuccess(List<FatFile> system, List<FatFile> server, FatFile pic) {
                dials.add(system + " " + server + " " + pic);
            }
            public void onGettingWatchDialInfo() { }
        });
        // Ten 50 ms steps give the dial queries time to run their delayed steps.
        for (int i = 0; i < 10; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // The listener is expected to get the system dial list, the server dial list and the
        // picture dial, then completion, with no failure.
        assertEquals(Arrays.asList("[FatFile{path='/WATCH1'}] [FatFile{path='/WATCH3'}] FatFile{path='/WATCH2'}", "complete"), dials);
    }

    @Test
    public void photoThatCannotBeConvertedReportsATransferError() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3}); // not a picture: as on a phone, it decodes to no bitmap
        // Robolectric by default decodes any bytes into a bitmap; this makes these bytes decode to
        // none.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        List<String> events = new ArrayList<>();
        JLWatchFaceManager.getInstance().startTransferPicDial(photo.getPath(), photo.getPath(), new JLWatchFaceManager.JLTransferPicDialListener() {
            public void onJLTransferPicDialStart() { events.add("start"); }
            public void onBigBGPFileTransferComplete() { }
            public void onScaleBGPFileTransferComplete() { }
            public void onTransferPicDialProgress(int progress) { }
            public void onTransferComplete() { events.add("complete"); }
            public void onTransferError(int errorCode, String message) { events.add("error" + errorCode); }
        });
        idle();
        // Only the error with code -1 is expected: no start event and no completion.
        assertEquals(Collections.singletonList("error-1"), events);
    }
}
