// Stand-in for the MEISF X20 sleep-aid device (host): answers X20 frames `AA cmd 01 data chk` with `A5 cmd len data… chk` from its state (battery, volume, music, sleep-aid switch, LED, mode).
package standin.sleepaid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.ble.VirtualBleDevice;
import standin.ble.VirtualBleHost;

/** Put on the air with VirtualBleHost.register(new X20Device("X20", "C0:20:00:00:00:01", 80)). */
public class X20Device extends VirtualBleDevice {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    private static final int MAX_VOLUME = 16;
    /**
     * The battery level is fixed when the device is made and never changes here, while a real
     * device's charge falls as it is used.
     */
    private final int battery;
    private int volume = MAX_VOLUME / 2, track, led, mode = 1;
    private boolean playing, sleepAid, tfCard = true;

    public X20Device(String name, String address, int battery) {
        super(name, address);
        this.battery = battery;
    }

    /** Whether its sleep-aid pulse is on. */
    public boolean isSleepAid() {
        return sleepAid;
    }

    @Override
    protected Map<UUID, List<UUID>> services() {
        return Collections.singletonMap(SERVICE, Arrays.asList(WRITE, NOTIFY));
    }

    @Override
    protected void onWrite(UUID service, UUID characteristic, byte[] v) {
        if (!WRITE.equals(characteristic) || v.length < 5 || (v[0] & 0xFF) != 0xAA || checksum(v, v.length - 1) != v[v.length - 1]) return;
        int data = v[3] & 0xFF;
        switch (v[1] & 0xFF) {
            case 0x10: case 0x11: reply(v[1], 0); break;       // link up / link lost: acknowledged
            case 0x28: reply(v[1], battery); break;             // battery %
            case 0x66: reply(v[1], 0x12, 0x05); break;          // firmware 1.2.5
            case 0x49: reply(v[1], sleepAid ? 1 : 0); break;    // sleep-aid switch
            case 0x50: sleepAid = data == 0; reply(v[1], sleepAid ? 0 : 1); break; // 0 opens, 1 closes
            case 0x01: reply(v[1], volume > 0 ? 1 : 0); volume = Math.max(0, volume - 1); break;
            case 0x02: reply(v[1], volume < MAX_VOLUME ? 1 : 0); volume = Math.min(MAX_VOLUME, volume + 1); break;
            case 0x08: playing = !playing; reply(v[1], playing ? 0 : 1); break; // 0: playing
            case 0x09: case 0x0A: if (tfCard) track += (v[1] == 0x0A ? 1 : -1); reply(v[1], tfCard ? 0 : 1); break;
            case 0x18: reply(v[1], tfCard ? 0 : 1); break;
            case 0x19: tfCard = !tfCard; reply(v[1], tfCard ? 0 : 1); break;
            case 0x78: led = data; reply(v[1], led); break;
            case 0x46: reply(v[1], mode); break;
            case 0x48: mode = 1; reply(v[1], mode); break;      // to Bluetooth mode
            case 0x30: volume = MAX_VOLUME / 2; playing = sleepAid = false; led = 0; reply(v[1], 0); break;
            case 0x20: playing = false; reply(v[1], 0); disconnectCentral(); VirtualBleHost.unregister(this); break; // powers off
            default: break;
        }
    }

    private void reply(byte cmd, int... data) {
        byte[] frame = new byte[data.length + 4];
        frame[0] = (byte) 0xA5;
        frame[1] = cmd;
        frame[2] = (byte) data.length;
        for (int i = 0; i < data.length; i++) frame[3 + i] = (byte) data[i];
        frame[frame.length - 1] = checksum(frame, frame.length - 1);
        notifyCentral(SERVICE, NOTIFY, frame);
    }

    private static byte checksum(byte[] frame, int length) {
        int sum = 0;
        for (int i = 0; i < length; i++) sum += frame[i] & 0xFF;
        return (byte) sum;
    }
}
