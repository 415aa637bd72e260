// Stand-in for the HULIN band (host) below the band SDK's GlobalGatt2: answers its frames from a little state and a day of readings made from a seed.
package standin.band;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;

import standin.ble.VirtualBleDevice;

/**
 * A band on the air (register it with VirtualBleHost). It speaks the SDK's frames
 * {@code AB cmd lenHi lenLo payload} on a UART-like service, in 20-byte writes and notifications:
 * login, battery, functions and device info, a history sync (begin, records, end) of the 24 hours
 * before its first sync, settings stored and read back, alarms, pulse and sport heart rate, and the
 * wearer's controls (find phone, music keys, answering or ending a call).
 */
public class UkBand extends VirtualBleDevice {
    /** A name the app's device list knows as a HULIN band. */
    public static final String NAME = "P1S";
    public static final String ADDRESS = "D0:0B:A5:00:00:01";
    static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID WRITE = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    static final UUID NOTIFY = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    // command ids of the SDK's TransportManager
    static final int LOGIN = 1, BATTERY = 2, BATTERY_CHANGE = 3, DEVICE_FUNCTION = 4, DEVICE_INFO = 5, ACK = 6;
    static final int SUPPORT_PRIVATE_BP = 25, SUPPORT_PULSE = 31;
    static final int HEART_RATE_DATA = 40, BLOOD_PRESSURE_DATA = 41, BLOOD_SUGAR_DATA = 42;
    static final int FULL_SYNC = 48, SYNC = 49, SYNC_BEGIN = 50, STEP_DATA = 51, SLEEP_DATA = 52, SPORT_DATA = 53,
            SPO2_DATA = 54, SYNC_END = 55;
    static final int HOME_PAGER = 60, HRP_PARAMS = 61, READ_HEALTH = 62, ALARM2 = 63, NOTIFY_ONE = 67,
            HRP_CONTINUOUS = 68, LIGHT_DURATION = 69, PRIVATE_BP = 73, SILENCE_OTA_STATUS = 74, SILENCE_MODEL = 75;
    public static final int TARGET_STEP = 82, RESET = 89, PULSE = 91, PULSE_FINISHED = 92, SPORT_RATE = 93, HRP_VALUE = 94;
    static final int FIND_PHONE = 100, MUSIC_CONTROL = 101, CALL_CONTROL = 102, ALL_NOTIFY_CONFIG = 103, BLOOD_SUGAR_CONTINUOUS = 111;
    /** Settings read back as last written (empty payload = read): their defaults. */
    private static final Map<Integer, byte[]> DEFAULTS = new HashMap<>();

    static {
        DEFAULTS.put(64, new byte[]{0, 10});                 // SpO2 continuous: on, interval
        DEFAULTS.put(65, new byte[]{1, 1, 1});               // temperature: show, adjust, Celsius
        DEFAULTS.put(66, new byte[]{0, 0x07, (byte) 0xD0, 60, 8, 18, (byte) 0xFF}); // long sit
        DEFAULTS.put(HRP_CONTINUOUS, new byte[]{1, 30});
        DEFAULTS.put(70, new byte[]{1});                     // turn over wrist
        DEFAULTS.put(71, new byte[]{0, 60});                 // bp3 continuous
        DEFAULTS.put(72, new byte[]{70, 39});                // private glucose high, low (tenths)
        DEFAULTS.put(PRIVATE_BP, new byte[]{0, (byte) 140, 90});
        DEFAULTS.put(ALL_NOTIFY_CONFIG, new byte[]{0, 0, 0, (byte) 0x8F});
        DEFAULTS.put(BLOOD_SUGAR_CONTINUOUS, new byte[]{0, 10});
        DEFAULTS.put(TARGET_STEP, new byte[]{0, 0, 0x27, 0x10});
    }

    private final long seed;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final Map<Integer, byte[]> settings = new HashMap<>(DEFAULTS);
    private final TreeMap<Integer, byte[]> alarms = new TreeMap<>();
    private int alarmWrites;
    private int battery;
    private String uid;
    private long clockOffset;
    private boolean synced;
    private List<Reading> day;
    private int homePage = 1, silenceMode;
    private int major = 1, patch = 3, minor = 2, other = 0; // firmware, read by the SDK as "other.minor.patch.major"
    private int lightDuration = 5;
    private long pulseStart;
    private boolean sporting;

    /** One half-hour of the day the band recorded. */
    private static final class Reading {
        long time;
        int steps, calories, metres, heartRate, temperature, sleepMode;
        int bpHigh, bpLow, spo2, sugar; // 0 = not measured in this half-hour
    }

    public UkBand(String address, long seed) {
        super(NAME, address);
        this.seed = seed;
        battery = 40 + new Random(seed).nextInt(60);
    }

    public UkBand(long seed) {
        this(ADDRESS, seed);
    }

    public int getBattery() {
        return battery;
    }

    /** The battery level changes; a connected phone hears of it. */
    public void setBattery(int level) {
        battery = level;
        send(BATTERY_CHANGE, (byte) level);
    }

    /** The wearer asks the band to find the phone (or stops it). */
    public void findPhone(boolean start) {
        send(FIND_PHONE, (byte) (start ? 1 : 0));
    }

    /** A music key on the band: 1 play, 2 pause, 3 play/pause, 4 previous, 5 next, 6 volume up, 7 volume down. */
    public void musicKey(int key) {
        send(MUSIC_CONTROL, (byte) key);
    }

    /** The wearer answers (true) or ends the ringing call on the band. */
    public void call(boolean answer) {
        send(CALL_CONTROL, (byte) (answer ? 1 : 0));
    }

    /** The last payload written for a setting command, e.g. TARGET_STEP (its default before). */
    public byte[] setting(int cmd) {
        byte[] value = settings.get(cmd);
        return value == null ? null : value.clone();
    }

    public String getUid() {
        return uid;
    }

    /** How many alarm writes (sets and deletes) it has taken. */
    public int getAlarmWrites() {
        return alarmWrites;
    }

    /** Whether its pulse runs (started and not yet stopped). */
    public boolean isPulsing() {
        return pulseStart != 0;
    }

    /** The alarms it keeps, each as last written: id, on, year, month, day, hour, minute, day flags, label. */
    public List<byte[]> getAlarms() {
        List<byte[]> out = new ArrayList<>();
        for (byte[] alarm : alarms.values()) out.add(alarm.clone());
        return out;
    }

    @Override
    protected Map<UUID, List<UUID>> services() {
        return Collections.singletonMap(SERVICE, Arrays.asList(WRITE, NOTIFY));
    }

    @Override
    protected void onDisconnected() {
        received.reset();
    }

    /** A flashed image ("P1S firmware 1.0.6 image") gives its version; the band restarts into it. */
    @Override
    protected void onFlashed(byte[] image) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)").matcher(new String(image, StandardCharsets.UTF_8));
        if (!m.find()) return;
        other = Integer.parseInt(m.group(1));
        minor = Integer.parseInt(m.group(2));
        patch = Integer.parseInt(m.group(3));
        major = 0;
        disconnectCentral();
    }

    @Override
    protected void onWrite(UUID service, UUID characteristic, byte[] value) {
        if (!WRITE.equals(characteristic)) return;
        received.write(value, 0, value.length);
        while (true) {
            byte[] buf = received.toByteArray();
            int at = 0;
            while (at < buf.length && (buf[at] & 0xFF) != 0xAB) at++;
            int len = buf.length - at < 4 ? -1 : (buf[at + 2] & 0xFF) << 8 | (buf[at + 3] & 0xFF);
            received.reset();
            if (len < 0 || buf.length - at < 4 + len) {
                received.write(buf, at, buf.length - at);
                return;
            }
            received.write(buf, at + 4 + len, buf.length - at - 4 - len);
            command(buf[at + 1] & 0xFF, Arrays.copyOfRange(buf, at + 4, at + 4 + len));
        }
    }

    private void send(int cmd, byte... payload) {
        byte[] frame = new byte[4 + payload.length];
        frame[0] = (byte) 0xAB;
        frame[1] = (byte) cmd;
        frame[2] = (byte) (payload.length >> 8);
        frame[3] = (byte) payload.length;
        System.arraycopy(payload, 0, frame, 4, payload.length);
        for (int i = 0; i < frame.length; i += 20) {
            notifyCentral(SERVICE, NOTIFY, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
        }
    }

    private void ack(int cmd, boolean done) {
        send(ACK, (byte) cmd, (byte) (done ? 0 : 1));
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private void command(int cmd, byte[] p) {
        boolean read = p.length == 0;
        switch (cmd) {
            case LOGIN: {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(2000, 0, 1);
                long seconds = (p[0] & 0xFFL) << 24 | (p[1] & 0xFF) << 16 | (p[2] & 0xFF) << 8 | (p[3] & 0xFF);
                String who = new String(p, 4, p.length - 4, StandardCharsets.UTF_8);
                if (uid == null) uid = who;
                boolean in = uid.equals(who);
                if (in) clockOffset = c.getTimeInMillis() + seconds * 1000 - System.currentTimeMillis();
                send(LOGIN, (byte) (in ? 3 : 2));
                break;
            }
            case BATTERY: send(BATTERY, (byte) battery); break;
            case DEVICE_FUNCTION: {
                byte[] bp = settings.get(PRIVATE_BP);
                send(SUPPORT_PRIVATE_BP, bp);
                send(SUPPORT_PULSE, (byte) 1);
                // step, sleep, rate, bp, light duration | notify, turn wrist, language, ota | find phone/device
                // | music, alarm, long sit | temperature, alarm2, custom ui, SpO2 | SpO2 continuous, ECG | sugar
                send(DEVICE_FUNCTION, (byte) 0x0D, (byte) 0x60, (byte) 0x4D, (byte) 0xB6, (byte) 0x2D, (byte) 0x0C,
                        (byte) 0x20, (byte) 0);
                break;
            }
            case DEVICE_INFO: {
                byte[] info = new byte[19];
                info[0] = 0x10;
                info[1] = 0x31;
                info[7] = (byte) (major << 3 | (patch >> 12 & 7));
                info[8] = (byte) (patch >> 4 & 0x7F);
                info[9] = (byte) ((patch & 0xF) << 4 | (minor >> 4 & 0xF));
                info[10] = (byte) ((minor & 0xF) << 4 | other);
                info[15] = 1;
                info[16] = 0;
                info[17] = 2;
                info[18] = 0;
                send(DEVICE_INFO, info);
                break;
            }
            case FULL_SYNC: synced = false; ack(cmd, true); break;
            case SYNC: sync(); break;
            case HOME_PAGER:
                if (read) send(HOME_PAGER, (byte) 4, (byte) homePage);
                else {
                    homePage = p[0];
                    ack(cmd, true);
                }
                break;
            case HRP_PARAMS: send(HRP_PARAMS, settings.get(HRP_CONTINUOUS)); break;
            case READ_HEALTH: send(READ_HEALTH, (byte) ((sporting ? 8 : 0) | (pulseStart != 0 ? 1 : 0))); break;
            case ALARM2:
                if (read) {
                    for (byte[] alarm : alarms.values()) send(ALARM2, alarm);
                } else {
                    alarmWrites++;
                    if (p[1] == 0 && p[2] == 0) alarms.remove(p[0] & 0xFF);
                    else alarms.put(p[0] & 0xFF, p);
                    ack(cmd, true);
                }
                break;
            case LIGHT_DURATION:
                if (read) send(LIGHT_DURATION, (byte) lightDuration, (byte) 5);
                else {
                    lightDuration = p[0];
                    ack(cmd, true);
                }
                break;
            case NOTIFY_ONE: {
                byte[] word = settings.get(ALL_NOTIFY_CONFIG).clone();
                int bit = p[0], at = 3 - bit / 8;
                word[at] = (byte) (p[1] == 1 ? word[at] | 1 << bit % 8 : word[at] & ~(1 << bit % 8));
                settings.put(ALL_NOTIFY_CONFIG, word);
                ack(cmd, true);
                break;
            }
            case BLOOD_SUGAR_CONTINUOUS:
                if (!read) settings.put(cmd, p);
                send(cmd, settings.get(cmd));
                break;
            case SILENCE_OTA_STATUS: send(cmd, (byte) (pulseStart != 0 ? 1 : 0)); break;
            case SILENCE_MODEL:
                if (read) send(cmd, (byte) silenceMode);
                else {
                    silenceMode = p[0];
                    ack(cmd, true);
                }
                break;
            case PULSE:
                ack(cmd, true);
                if (p[0] == 1) pulseStart = now();
                else if (pulseStart != 0) {
                    int seconds = (int) ((now() - pulseStart) / 1000);
                    pulseStart = 0;
                    send(PULSE_FINISHED, (byte) (seconds >> 8), (byte) seconds);
                }
                break;
            case SPORT_RATE:
                sporting = p[0] == 1;
                send(SPORT_RATE, (byte) (sporting ? 1 : 0));
                if (sporting) send(HRP_VALUE, (byte) readings().get(readings().size() - 1).heartRate);
                break;
            case RESET:
                settings.clear();
                settings.putAll(DEFAULTS);
                alarms.clear();
                uid = null;
                synced = false;
                ack(cmd, true);
                break;
            default:
                if (read && settings.containsKey(cmd)) send(cmd, settings.get(cmd));
                else if (!read) {
                    settings.put(cmd, p);
                    ack(cmd, true);
                } else ack(cmd, false);
        }
    }

    /** The 24 hours before the first sync, every half-hour, made once from the seed. */
    private List<Reading> readings() {
        if (day != null) return day;
        Random random = new Random(seed);
        day = new ArrayList<>();
        long end = now() / 1_800_000 * 1_800_000;
        for (long t = end - 47 * 1_800_000L; t <= end; t += 1_800_000) {
            Reading r = new Reading();
            r.time = t;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(t);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            boolean asleep = hour >= 23 || hour < 7;
            r.sleepMode = asleep ? (hour % 2 == 0 ? 1 : 2) : hour == 7 && c.get(Calendar.MINUTE) == 0 ? 3 : 0;
            r.steps = asleep ? 0 : 200 + random.nextInt(800);
            r.calories = r.steps * 40; // small calories, as the SDK and the app read them
            r.metres = r.steps * 7 / 10;
            r.heartRate = asleep ? 55 + random.nextInt(10) : 65 + random.nextInt(40);
            r.temperature = 360 + random.nextInt(12);
            if (hour % 6 == 2 && c.get(Calendar.MINUTE) == 0) {
                r.bpHigh = 110 + random.nextInt(25);
                r.bpLow = 70 + random.nextInt(15);
                r.spo2 = 95 + random.nextInt(5);
            }
            if ((hour == 8 || hour == 19) && c.get(Calendar.MINUTE) == 0) r.sugar = 45 + random.nextInt(30);
            day.add(r);
        }
        return day;
    }

    private static Calendar at(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return c;
    }

    private static int minuteOfDay(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /** The v2 records' packed date: year - 2000 (6 bits), month (4), day (5). */
    private static void packedDate(ByteArrayOutputStream out, Calendar c) {
        int year = c.get(Calendar.YEAR) - 2000, month = c.get(Calendar.MONTH) + 1;
        out.write(year << 1 | month >> 3);
        out.write((month & 7) << 5 | c.get(Calendar.DAY_OF_MONTH));
    }

    private static void u16(ByteArrayOutputStream out, int v) {
        out.write(v >> 8);
        out.write(v);
    }

    private static ByteArrayOutputStream dayHeader(Calendar c) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(c.get(Calendar.YEAR) - 2000);
        out.write(c.get(Calendar.MONTH) + 1);
        out.write(c.get(Calendar.DAY_OF_MONTH));
        return out;
    }

    private void sync() {
        List<Reading> records = synced ? Collections.<Reading>emptyList() : readings();
        synced = true;
        int steps = 0, sleeps = 0, hr = 0, bp = 0, spo2 = 0, glu = 0;
        for (Reading r : records) {
            if (r.steps > 0) steps++;
            if (r.sleepMode > 0) sleeps++;
            hr++;
            if (r.bpHigh > 0) bp++;
            if (r.spo2 > 0) spo2++;
            if (r.sugar > 0) glu++;
        }
        int sport = records.isEmpty() ? 0 : 1;
        ByteArrayOutputStream begin = new ByteArrayOutputStream();
        int[] counts = {steps, sleeps, hr, bp, sport, spo2, glu}; // in DeviceDataType order
        for (int type = 0; type < counts.length; type++) {
            begin.write(type);
            u16(begin, counts[type]);
        }
        send(SYNC_BEGIN, begin.toByteArray());
        // v1 records, one frame per day and kind
        Map<Integer, ByteArrayOutputStream> stepDays = new TreeMap<>(), sleepDays = new TreeMap<>();
        ByteArrayOutputStream bps = new ByteArrayOutputStream(), sugars = new ByteArrayOutputStream();
        int sequence = 0;
        for (Reading r : records) {
            Calendar c = at(r.time);
            int key = c.get(Calendar.YEAR) * 400 + c.get(Calendar.DAY_OF_YEAR);
            if (r.steps > 0) {
                ByteArrayOutputStream out = stepDays.computeIfAbsent(key, k -> dayHeader(c));
                u16(out, minuteOfDay(c));
                u16(out, r.steps);
                u16(out, r.calories);
                u16(out, r.metres);
                out.write(r.steps / 100);
                out.write(r.steps > 600 ? 2 : 1);
            }
            if (r.sleepMode > 0) {
                ByteArrayOutputStream out = sleepDays.computeIfAbsent(key, k -> dayHeader(c));
                u16(out, minuteOfDay(c));
                out.write(r.sleepMode);
            }
            ByteArrayOutputStream rate = new ByteArrayOutputStream();
            packedDate(rate, c);
            rate.write(0);
            rate.write(1);
            rate.write(0);
            rate.write(0b011);              // worn, measurable, not compensated
            u16(rate, r.temperature);
            u16(rate, minuteOfDay(c));
            rate.write(0);
            rate.write(r.heartRate);
            send(HEART_RATE_DATA, rate.toByteArray());
            if (r.bpHigh > 0) {
                packedDate(bps, c);
                bps.write(new byte[4], 0, 4);
                u16(bps, minuteOfDay(c));
                bps.write(0);
                bps.write(0);
                bps.write(r.bpLow);
                bps.write(r.bpHigh);
            }
            if (r.spo2 > 0) {
                ByteArrayOutputStream out = dayHeader(c);
                u16(out, minuteOfDay(c));
                out.write(++sequence);
                out.write(r.spo2);
                out.write(r.spo2 - 2);
                out.write(Math.min(100, r.spo2 + 1));
                send(SPO2_DATA, out.toByteArray());
            }
            if (r.sugar > 0) {
                packedDate(sugars, c);
                u16(sugars, minuteOfDay(c));
                sugars.write(0);
                sugars.write(r.sugar);
                sugars.write(0);
                sugars.write(0);
            }
        }
        for (ByteArrayOutputStream out : stepDays.values()) send(STEP_DATA, out.toByteArray());
        for (ByteArrayOutputStream out : sleepDays.values()) send(SLEEP_DATA, out.toByteArray());
        if (bps.size() > 0) send(BLOOD_PRESSURE_DATA, bps.toByteArray());
        if (sugars.size() > 0) send(BLOOD_SUGAR_DATA, sugars.toByteArray());
        if (sport > 0) {
            Reading r = records.get(records.size() - 3);
            Calendar c = at(r.time);
            ByteArrayOutputStream out = dayHeader(c);
            u16(out, minuteOfDay(c));
            out.write(1);                   // model: running
            u16(out, 25);
            out.write(30);
            out.write(1);
            out.write(2);
            out.write(0);
            u16(out, r.steps);
            u16(out, r.metres);
            u16(out, r.calories);
            out.write(22);
            out.write(25);
            out.write(r.heartRate + 30);
            out.write(r.heartRate + 15);
            out.write(r.heartRate);
            send(SPORT_DATA, out.toByteArray());
        }
        int calories = 0;
        Calendar today = at(now());
        for (Reading r : readings()) {
            Calendar c = at(r.time);
            if (c.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) calories += r.calories;
        }
        send(SYNC_END, (byte) (calories >> 24), (byte) (calories >> 16), (byte) (calories >> 8), (byte) calories);
    }
}
