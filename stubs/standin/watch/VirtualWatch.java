// Stand-in for the EVMERO (VP) smart watch (host): a BLE peripheral that answers the watch SDK's frames from its own state and seeded readings.
package standin.watch;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import standin.ble.VirtualBleDevice;
import standin.ble.VirtualBleHost;

/**
 * A watch of the EVMERO brand on the virtual air. Commands come on WATCH_CONTROL_UUID_2 of service
 * WATCH_SERVICE_UUID_2 and every answer goes out as a notification on WATCH_CONTROL_UUID_3 of
 * service WATCH_SERVICE_UUID_3, in 20-byte frames with the opcode first (layouts as the SDK's
 * operates and readers describe them). It keeps its password, clock, battery, person info, the
 * settings written to it, contacts, weather and ECG records, and makes each day's readings (steps,
 * heart rate, blood pressure, temperature, HRV, sleep, a workout) from its seed, so the same seed
 * and day always give the same history. Put it on the air with {@link #start}.
 */
public class VirtualWatch extends VirtualBleDevice {
    public static final UUID SERVICE_2 = UUID.fromString("F0080002-0451-4000-B000-000000000000");
    public static final UUID CONTROL_2 = UUID.fromString("F0020002-0451-4000-B000-000000000000");
    public static final UUID SERVICE_3 = UUID.fromString("F0080003-0451-4000-B000-000000000000");
    public static final UUID CONTROL_3 = UUID.fromString("F0020003-0451-4000-B000-000000000000");
    private static final int DEVICE_NUMBER = 0x0123, MAX_CONTACTS = 10;
    private static final byte[] VERSION = {1, 2, 3, 4};

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long seed;
    private final int password;
    private long clockOffset;
    private int battery;
    private final Map<String, byte[]> settings = new LinkedHashMap<>();
    private final List<byte[]> contacts = new ArrayList<>();
    private final ByteArrayOutputStream upload = new ByteArrayOutputStream();
    private final List<byte[]> ecgRecords = new ArrayList<>();
    private int sosCallTimes = 3;
    private int weatherCrc;
    private boolean weatherOpen = true;
    private int weatherUnit;
    private final List<String> weatherEntries = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<byte[]> alarms = new ArrayList<>();
    private final List<byte[]> bodyRecords = new java.util.concurrent.CopyOnWriteArrayList<>(); // body composition, 45-byte blocks by id - 1
    private final Runnable heartStream = this::heartFrame;
    private int therapyType, therapyMinutes;
    private final Runnable therapyEnd = () -> reply(0x94, therapyType, 1, 0, therapyMinutes);

    public VirtualWatch(String name, String address, long seed, String password) {
        super(name, address);
        this.seed = seed;
        this.password = Integer.parseInt(password);
        // The battery level comes from the seed, so it lies between 60 and 99 and never drains
        // during a session, while a real watch's charge falls with use.
        this.battery = 60 + (int) Math.floorMod(seed, 40);
    }

    /** Makes a watch and puts it on the air. */
    public static VirtualWatch start(String name, String address, long seed, String password) {
        VirtualWatch watch = new VirtualWatch(name, address, seed, password);
        VirtualBleHost.register(watch);
        return watch;
    }

    public int getBattery() {
        return battery;
    }

    /** A setting last written, by its name ("person", "language", "screen", ...); null if never written. */
    public byte[] getSetting(String name) {
        byte[] value = settings.get(name);
        return value == null ? null : value.clone();
    }

    /** Weather entries received, as "day|hour|city ..." lines in order. */
    public List<String> getWeatherEntries() {
        return new ArrayList<>(weatherEntries);
    }

    @Override
    protected Map<UUID, List<UUID>> services() {
        Map<UUID, List<UUID>> services = new LinkedHashMap<>();
        services.put(SERVICE_2, Arrays.asList(CONTROL_2));
        services.put(SERVICE_3, Arrays.asList(CONTROL_3));
        return services;
    }

    @Override
    protected void onDisconnected() {
        handler.removeCallbacks(heartStream);
    }

    private void reply(int... values) {
        byte[] frame = new byte[Math.max(20, values.length)];
        for (int i = 0; i < values.length; i++) frame[i] = (byte) values[i];
        reply(frame);
    }

    private void reply(byte[] frame) {
        notifyCentral(SERVICE_3, CONTROL_3, frame);
    }

    @Override
    protected void onWrite(UUID service, UUID characteristic, byte[] v) {
        if (!SERVICE_2.equals(service) || !CONTROL_2.equals(characteristic) || v.length == 0) return;
        switch (v[0] & 0xFF) {
            case 0xA1: login(v); break;
            case 0xA7: functions(); break;
            case 0xA0: reply(0xA0, battery, battery < 20 ? 3 : 0); break;
            case 0xA3: personInfo(v); break;
            case 0xA8: todaySteps(); break;
            case 0xD0: heart(v[1] == 1); break;
            case 0xD1: origin(v); break;
            case 0xD9: hrv(v); break;
            case 0x88: temperature(v[1]); break;
            case 0xE0: sleep(v[1]); break;
            case 0xD4: workouts(); break;
            case 0x96: ecgList(); break;
            case 0x97: ecgRecord(v[1] & 0xFF); break;
            case 0x93: measure(v); break;
            case 0x72: contact(v); break;
            case 0xC8: weather(v); break;
            case 0xF4: language(v); break;
            case 0xB1: screenLight(v); break;
            case 0xB3: allSet(v); break;
            case 0x92: bpFunction(v); break;
            case 0xAC: healthAlarm(v); break;
            case 0xE7: healthRemind(v); break;
            case 0xBD: classicBt(v); break;
            case 0x8A: bloodComponent(v); break;
            case 0x85: women(v); break;
            case 0x83: reply(0x83, 1, 1, v[3], 1, 0, 0, v[3] == (byte) 0xA0 ? 1 : 0); break;
            case 0xAF: handler.postDelayed(this::disconnectCentral, 100); break;
            case 0xB8: stored(v, "custom", v[1] == 1, 2, 8, new byte[]{1, 0, 1, 0, 1, 0}, 0xB8, v[1], 1); break;
            case 0xE1: longSeat(v); break;
            case 0xAA: stored(v, "turn_wrist", v[1] != 2, 1, 6, new byte[]{1, 8, 0, 22, 0}, 0xAA, v[1], 1); break;
            case 0xB4: stored(v, "screen_time", v[1] == 1, 2, 3, new byte[]{15}, 0xB4, v[1], 1); break;
            case 0x91: stored(v, "private_bp", v[1] == 1, 2, 5, new byte[]{0, 120, 80}, 0x91, v[1], 1); break;
            case 0x89: stored(v, "glucose_adjust", v[1] == 4, 2, 7, new byte[]{0, 0, 0, 0, 0}, 0x89, v[1], 1); break;
            case 0xC1: stored(v, "message_push", v[1] == 1, 3, 4, new byte[]{1}, 0xC1, v[1], 1); break;
            case 0xC2: message(v); break;
            case 0xAE: settings.put("finding", new byte[]{v[1]}); break;
            case 0xB6: settings.put("camera", new byte[]{v[1]}); reply(0xB6, v[1]); break;
            case 0xB5: settings.put("find_phone", new byte[]{v[1]}); break;
            case 0x94: therapy(v); break;
            case 0xB9: alarm(v); break;
            default: break;
        }
    }

    // ---- clock and generated days ----

    private Calendar now() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis() + clockOffset);
        return c;
    }

    private Calendar day(int offset) {
        Calendar c = now();
        c.add(Calendar.DAY_OF_MONTH, -offset);
        return c;
    }

    /** The same numbers for the same seed and calendar day. */
    private Random random(Calendar day, int kind) {
        return new Random(seed * 31 + day.get(Calendar.YEAR) * 1000L + day.get(Calendar.DAY_OF_YEAR) * 10L + kind);
    }

    /** Five-minute slots of the day that have passed: all 288, or up to now today. */
    private int slots(int offset) {
        Calendar c = now();
        return offset > 0 ? 288 : (c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) / 5 + 1;
    }

    /** {steps, heart rate, bp high, bp low} of each five-minute slot of a day. */
    private int[][] readings(int offset) {
        // The day's steps, heart rate and blood pressure are made up from the seed and the
        // calendar day, not measured, so the same seed and day always give the same values, while
        // a real watch records what its sensors read.
        Random r = random(day(offset), 1);
        int[][] slots = new int[slots(offset)][];
        for (int i = 0; i < slots.length; i++) {
            int hour = i / 12;
            boolean awake = hour >= 7 && hour < 23;
            int steps = awake && r.nextInt(3) > 0 ? r.nextInt(400) : 0;
            int heart = awake ? 65 + r.nextInt(40) : 52 + r.nextInt(12);
            boolean bp = i % 6 == 0;
            slots[i] = new int[]{steps, heart, bp ? 110 + r.nextInt(20) : 0, bp ? 70 + r.nextInt(15) : 0};
        }
        return slots;
    }

    // ---- login and functions ----

    private void login(byte[] v) {
        int given = (v[1] & 0xFF) | (v[2] & 0xFF) << 8;
        boolean ok = given == (password & 0xFFFF);
        boolean setTime = v.length > 11 && v[3] == 0 && v[11] == 1;
        if (ok && setTime) {
            Calendar c = Calendar.getInstance();
            c.set((v[4] & 0xFF) << 8 | (v[5] & 0xFF), v[6] - 1, v[7], v[8], v[9], v[10]);
            clockOffset = (c.getTimeInMillis() - System.currentTimeMillis()) / 1000 * 1000;
        }
        int status = !ok ? 0 : setTime ? 6 : 1;
        reply(0xA1, v[1], v[2], status, DEVICE_NUMBER >> 8, DEVICE_NUMBER & 0xFF, VERSION[0], VERSION[1], VERSION[2], VERSION[3],
                1, 1, 0, 0, 0, 0, 0, 0, 2, 1);
    }

    /** A7 packages 1 to 5: a watch with blood pressure, camera, classic BT, reminders, SOS, ECG with
     * diagnoses, temperature, contacts, music, glucose, blood and body components. */
    private void functions() {
        reply(0xA7, 1, 1, 1, 1, 1, 1, 20);
        reply(0xA7, 2, 1, 1, 0, 1, 0);
        reply(0xA7, 3, 0, 3, 1, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 1);
        reply(0xA7, 4, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0);
        reply(0xA7, 5, 1, 1);
    }

    private void personInfo(byte[] v) {
        int height = v[1] & 0xFF, weight = v[2] & 0xFF, age = v[3] & 0xFF;
        boolean ok = height >= 50 && height <= 250 && weight >= 10 && age >= 1 && age <= 120;
        if (ok) settings.put("person", Arrays.copyOfRange(v, 1, 9));
        reply(0xA3, ok ? 1 : 0);
    }

    /** Today's steps so far, with distance from a 0.7 m stride and 0.04 kcal a step. */
    private void todaySteps() {
        int steps = 0;
        for (int[] slot : readings(0)) steps += slot[0];
        int metres = steps * 7 / 10, kcal = steps / 25;
        reply(0xA8, 0, steps & 0xFF, steps >> 8 & 0xFF, steps >> 16 & 0xFF, steps >> 24, metres & 0xFF, metres >> 8, kcal & 0xFF, kcal >> 8);
    }

    private void heart(boolean on) {
        handler.removeCallbacks(heartStream);
        if (on) heartFrame();
    }

    /** While heart reading is on, one value a second. */
    private void heartFrame() {
        Calendar c = now();
        int slot = Math.min(slots(0), 288) - 1;
        // The live heart rate is the current five-minute slot's generated value plus the current
        // second modulo 5 (for example 72 at second 13 gives 75), not a sensor reading.
        int bpm = readings(0)[slot][1] + c.get(Calendar.SECOND) % 5;
        reply(0xD0, bpm, 0, 0, 0, 0);
        handler.postDelayed(heartStream, 1000);
    }

    // ---- history ----

    private void origin(byte[] v) {
        int from = Math.max(1, (v[1] & 0xFF) | (v[2] & 0xFF) << 8), offset = v[3] & 0xFF;
        if (offset > 2) {
            reply(0xD1, 0, 0, 0, 0, offset);
            return;
        }
        int[][] slots = readings(offset);
        int count = slots.length, dom = day(offset).get(Calendar.DAY_OF_MONTH);
        for (int p = from; p <= count; p++) {
            int[] s = slots[p - 1];
            int minute = (p - 1) * 5;
            reply(0xD1, p & 0xFF, p >> 8, count & 0xFF, count >> 8, offset, 0, dom, minute / 60, minute % 60, s[0] >> 8, s[0] & 0xFF,
                    s[0] / 10 >> 8, s[0] / 10 & 0xFF, 0, 0, Math.min(255, s[0]), s[1], s[2], s[3]);
        }
    }

    /** HRV every ten minutes from 00:00 to 07:00 of the day. */
    private void hrv(byte[] v) {
        int offset = v[3] & 0xFF;
        int count = offset > 2 ? 0 : Math.min(42, slots(offset) / 2);
        if (count == 0) reply(0xD9, 0, 0, 0, 0, offset);
        Random r = random(day(offset), 2);
        for (int p = 1; p <= count; p++) {
            int minute = (p - 1) * 10;
            int[] frame = {0xD9, p, 0, count, 0, offset, minute / 60, minute % 60, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 20 + r.nextInt(40)};
            for (int i = 9; i < 19; i++) frame[i] = 30 + r.nextInt(50);
            reply(frame);
        }
    }

    /** Temperature every half hour. */
    private void temperature(int offset) {
        int count = offset > 2 ? 0 : (slots(offset) + 5) / 6;
        if (count == 0) reply(0x88, offset, 0, 0, 0, 0);
        Random r = random(day(offset), 3);
        for (int p = 1; p <= count; p++) {
            int tenths = 362 + r.nextInt(8);
            reply(0x88, offset, p & 0xFF, p >> 8, count & 0xFF, count >> 8, (p - 1) / 2, (p - 1) % 2 * 30, tenths & 0xFF, tenths >> 8);
        }
    }

    /**
     * The night that ends on the day: fell asleep the evening before, woke in the morning; one
     * curve point a minute (light, deep or awake in runs).
     */
    private void sleep(int offset) {
        Calendar end = day(offset);
        Random r = random(end, 4);
        int startMinute = 22 * 60 + 30 + r.nextInt(60), endMinute = 6 * 60 + 30 + r.nextInt(60);
        Calendar c = now();
        if (offset > 2 || offset == 0 && c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE) < endMinute) {
            reply(0xE0, offset, 0, 0);
            return;
        }
        Calendar start = day(offset + 1);
        int points = 24 * 60 - startMinute + endMinute;
        byte[] curve = new byte[points * 2];
        int deep = 0, light = 0, awake = 0, wakes = 0, state = 0;
        for (int i = 0; i < points; i++) {
            if (i == 0 || r.nextInt(20) == 0) {
                int next = i > 10 && r.nextInt(12) == 0 ? 0 : r.nextInt(3) == 0 ? 2 : 1;
                if (next == 0 && state != 0) wakes++;
                state = next;
            }
            if (state == 2) deep++; else if (state == 1) light++; else awake++;
            curve[i * 2] = (byte) (state << 5);
        }
        int[] basics = {start.get(Calendar.MONTH) + 1, start.get(Calendar.DAY_OF_MONTH), startMinute / 60, startMinute % 60,
                end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH), endMinute / 60, endMinute % 60,
                1, 80 + r.nextInt(20), 70 + r.nextInt(30), 80 + r.nextInt(20), 75 + r.nextInt(25), 70 + r.nextInt(30), 0,
                3 + r.nextInt(3), wakes, 0, 0, deep & 0xFF, deep >> 8, light & 0xFF, light >> 8, awake & 0xFF, awake >> 8,
                points & 0xFF, points >> 8, 30, 0, 10, 0, 40, 0, 60, 0, 1};
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(0xA2);
        body.write(8);
        body.write(new byte[8], 0, 8);
        body.write(0xA3);
        body.write(basics.length);
        for (int b : basics) body.write(b);
        body.write(0xA4);
        body.write(44);
        body.write(new byte[44], 0, 44);
        body.write(0xA5);
        body.write(curve.length & 0xFF);
        body.write(curve.length >> 8);
        body.write(curve, 0, curve.length);
        body.write(0xA6);
        body.write(2);
        body.write(1);
        body.write(0);
        byte[] content = body.toByteArray();
        byte[] data = new byte[content.length + 3];
        data[0] = (byte) 0xA1;
        data[1] = (byte) data.length;
        data[2] = (byte) (data.length >> 8);
        System.arraycopy(content, 0, data, 3, content.length);
        int count = (data.length + 15) / 16;
        for (int i = 0; i < count; i++) {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0xE0;
            frame[1] = (byte) offset;
            frame[2] = (byte) (i + 1);
            frame[3] = (byte) count;
            System.arraycopy(data, i * 16, frame, 4, Math.min(16, data.length - i * 16));
            reply(frame);
        }
    }

    /** One evening walk a day (18:00) on the days that have had their evening. */
    private void workouts() {
        List<int[]> list = new ArrayList<>();
        for (int offset = 2; offset >= 0; offset--) {
            if (offset == 0 && now().get(Calendar.HOUR_OF_DAY) < 19) continue;
            Calendar d = day(offset);
            Random r = random(d, 5);
            int seconds = 1200 + r.nextInt(1800), steps = seconds * 2, metres = steps * 7 / 10, kcal = steps / 25;
            list.add(new int[]{d.get(Calendar.YEAR) - 2000, d.get(Calendar.MONTH) + 1, d.get(Calendar.DAY_OF_MONTH), 18, 0, 1,
                    seconds, steps, metres, kcal, 100 + r.nextInt(30), r.nextInt(3), r.nextInt(5)});
        }
        if (list.isEmpty()) reply(0xD4, 0, 0);
        for (int i = 0; i < list.size(); i++) {
            int[] w = list.get(i);
            reply(0xD4, i + 1, list.size(), w[0], w[1], w[2], w[3], w[4], w[5], w[6] & 0xFF, w[6] >> 8, w[7] & 0xFF, w[7] >> 8,
                    w[8] & 0xFF, w[8] >> 8, w[9] & 0xFF, w[9] >> 8, w[10], w[11], w[12]);
        }
    }

    // ---- measurements ----

    private void measure(byte[] v) {
        if (v.length < 3) return;
        if (v[1] == 0x01 && v[2] == 0x03) ecgDetect();
        else if (v[1] == 0x05) bodyIds();
        else if (v[1] == 0x06 && v.length > 4) bodyRecord((v[3] & 0xFF) | (v[4] & 0xFF) << 8);
        else if (v[1] == 0x0A && v[2] == 0x01) {
            Random r = random(now(), 6);
            reply(0x93, 0x0A, 1, 0, 50);
            int cortisol = 200 + r.nextInt(200);
            reply(0x93, 0x0A, 1, 0, 100, 1 + r.nextInt(5), 40 + r.nextInt(40), r.nextInt(3), 30 + r.nextInt(60), cortisol & 0xFF, cortisol >> 8);
        } else if (v[1] == 0x0A && v[2] == 0x02) reply(0x93, 0x0A, 2);
    }

    /**
     * The wearer measures body composition on the watch: a record from the person info it was given
     * (height, weight, age, sex; else 170 cm, 65 kg, 30, a man), the heart rate of the moment and a
     * little scatter from the seed; the watch then reports a new record. Returns its values as the
     * watch keeps them: water, fat, bone (kg), muscle, protein, skeletal muscle, BMI, visceral fat,
     * BMR (kcal), obesity, pulse, metabolic age, minerals (kg), vascular age; tenths but for the
     * visceral fat level, BMR, pulse and ages.
     */
    public int[] measureBodyComposition() {
        byte[] p = settings.containsKey("person") ? settings.get("person") : new byte[]{(byte) 170, 65, 30, 1};
        int height = p[0] & 0xFF, weight = p[1] & 0xFF, age = p[2] & 0xFF;
        boolean man = p[3] == 1;
        Calendar c = now();
        Random r = random(c, 9 + bodyRecords.size());
        int bmi = Math.round(weight * 100000f / (height * height));
        int fat = Math.max(30, (12 * bmi + 23 * age) / 10 - (man ? 108 : 0) - 54 + r.nextInt(10)); // Deurenberg
        int lean = 1000 - fat, bone = weight * lean / 2000, muscle = lean * 52 / 100;
        int bmr = 10 * weight + height * 25 / 4 - 5 * age + (man ? 5 : -161); // Mifflin-St Jeor
        int[] v = {lean * 73 / 100, fat, bone, muscle, lean / 5, muscle * 85 / 100, bmi, Math.max(1, bmi / 10 - 15 + age / 10), bmr,
                Math.max(0, bmi * 1000 / 220 - 1000), readings(0)[Math.min(slots(0), 288) - 1][1], Math.max(18, age + (fat - (man ? 150 : 250)) / 20),
                bone + 5, age + r.nextInt(5) - 2};
        byte[] block = new byte[45];
        block[0] = (byte) 0xA0;
        block[1] = 28;
        for (int i = 0; i < v.length; i++) {
            block[2 + i * 2] = (byte) v[i];
            block[3 + i * 2] = (byte) (v[i] >> 8);
        }
        int[] time = {0xA1, 7, c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), c.get(Calendar.SECOND), 30 + r.nextInt(30)};
        for (int i = 0; i < time.length; i++) block[30 + i] = (byte) time[i];
        bodyRecords.add(block);
        reply(0x93, 0x05, 0xA1);
        return v;
    }

    /** The ids of the last seven body-composition records (1 on). */
    private void bodyIds() {
        int n = Math.min(7, bodyRecords.size());
        int[] frame = new int[5 + n * 2];
        frame[0] = 0x93;
        frame[1] = 0x05;
        frame[4] = n;
        for (int i = 0; i < n; i++) {
            int id = bodyRecords.size() - n + 1 + i;
            frame[5 + i * 2] = id & 0xFF;
            frame[6 + i * 2] = id >> 8;
        }
        reply(frame);
    }

    /** One body-composition record in three frames of 15 bytes (an unknown id: one empty frame). */
    private void bodyRecord(int id) {
        byte[] block = id >= 1 && id <= bodyRecords.size() ? bodyRecords.get(id - 1) : new byte[15];
        int frames = block.length / 15;
        for (int k = 0; k < frames; k++) {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0x93;
            frame[1] = 0x06;
            frame[2] = 1;
            frame[3] = (byte) (k + 1);
            frame[4] = (byte) frames;
            System.arraycopy(block, k * 15, frame, 5, 15);
            reply(frame);
        }
    }

    /** A whole ECG measurement at once: info, states, waveform, result, diagnosis, end; kept as a record. */
    private void ecgDetect() {
        Random r = random(now(), 7 + ecgRecords.size());
        int heart = 60 + r.nextInt(30), resp = 12 + r.nextInt(6), hrv = 30 + r.nextInt(40), qt = 380 + r.nextInt(40);
        reply(0x93, 0x01, 0, 0x00, 30, 0, 250, 0);
        for (int p = 30; p <= 90; p += 30) {
            reply(0x93, 0x01, 1, 0x01, 0, p, resp, heart, hrv, 78, 118, 36, 0, p, 200, 0, 7, 0, 0, p / 30);
        }
        for (int seq = 0; seq < 2; seq++) {
            byte[] adc = new byte[20];
            adc[0] = (byte) 0x93;
            adc[1] = 0x02;
            adc[2] = (byte) seq;
            for (int i = 4; i < 20; i += 2) {
                // The ECG samples are a fixed sine wave of amplitude 800, the same in every
                // measurement, and not a recorded heart signal.
                int sample = (int) (800 * Math.sin((seq * 8 + i) / 3.0));
                adc[i] = (byte) sample;
                adc[i + 1] = (byte) (sample >> 8);
            }
            reply(adc);
        }
        reply(0x93, 0x01, 0, 0x02, 1, 0x01, 0, 0, 0, 0, 0, 0, 0, heart, resp, hrv, qt & 0xFF, qt >> 8, 0, 100);
        byte[] diagnosis = new byte[70];
        diagnosis[1] = 0x01;
        diagnosis[9] = (byte) heart;
        diagnosis[10] = (byte) resp;
        diagnosis[11] = (byte) hrv;
        diagnosis[12] = (byte) qt;
        diagnosis[13] = (byte) (qt >> 8);
        for (int i = 14; i < 20; i++) diagnosis[i] = (byte) r.nextInt(10);
        for (int i = 0; i < 5; i++) {
            byte[] frame = new byte[20];
            frame[0] = (byte) 0x93;
            frame[1] = 0x01;
            frame[3] = 0x05;
            frame[4] = (byte) (i + 1);
            frame[5] = 5;
            System.arraycopy(diagnosis, i * 14, frame, 6, 14);
            reply(frame);
        }
        reply(0x93, 0x01, 0, 0x04);
        Calendar c = now();
        int[] beats = new int[8];
        for (int i = 0; i < beats.length; i++) beats[i] = heart - 3 + r.nextInt(7);
        byte[] record = new byte[14 + beats.length];
        int[] head = {c.get(Calendar.YEAR) - 2000, c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE), c.get(Calendar.SECOND), 30, heart, resp, hrv, qt & 0xFF, qt >> 8, 1, 0};
        for (int i = 0; i < head.length; i++) record[i] = (byte) head[i];
        for (int i = 0; i < beats.length; i++) record[14 + i] = (byte) beats[i];
        ecgRecords.add(record);
    }

    private void ecgList() {
        int[] frame = new int[20];
        frame[0] = 0x96;
        frame[1] = Math.min(18, ecgRecords.size());
        for (int i = 0; i < frame[1]; i++) frame[2 + i] = i + 1;
        reply(frame);
    }

    /** Record frames: the header, then the beats four a frame (heart rate, QT, HRV). */
    private void ecgRecord(int id) {
        if (id < 1 || id > ecgRecords.size()) return;
        byte[] record = ecgRecords.get(id - 1);
        int beats = record.length - 14, count = 1 + (beats + 3) / 4;
        int[] head = new int[20];
        head[0] = 0x97;
        head[1] = id;
        head[2] = 1;
        head[3] = count;
        for (int i = 0; i < 13; i++) head[4 + i] = record[i] & 0xFF;
        reply(head);
        for (int f = 2; f <= count; f++) {
            int[] frame = new int[20];
            frame[0] = 0x97;
            frame[1] = id;
            frame[2] = f;
            frame[3] = count;
            for (int b = 0; b < 4 && (f - 2) * 4 + b < beats; b++) {
                int qt = (record[10] & 0xFF) | (record[11] & 0xFF) << 8;
                frame[4 + b * 4] = record[14 + (f - 2) * 4 + b] & 0xFF;
                frame[5 + b * 4] = qt & 0xFF;
                frame[6 + b * 4] = qt >> 8;
                frame[7 + b * 4] = record[9] & 0xFF;
            }
            reply(frame);
        }
    }

    // ---- contacts ----

    private int contactId(byte[] record) {
        return record[5] & 0xFF;
    }

    /** CRC-16/CCITT over the stored records, in order. */
    private int contactCrc() {
        int crc = 0xFFFF;
        for (byte[] record : contacts) {
            for (byte b : record) {
                crc ^= (b & 0xFF) << 8;
                for (int i = 0; i < 8; i++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
                crc &= 0xFFFF;
            }
        }
        return crc;
    }

    private void contactResult(int type, boolean ok) {
        int crc = contactCrc();
        reply(0x72, type, ok ? 1 : 0, crc & 0xFF, crc >> 8);
    }

    private int indexOf(int id) {
        for (int i = 0; i < contacts.size(); i++) if (contactId(contacts.get(i)) == id) return i;
        return -1;
    }

    private void contact(byte[] v) {
        switch (v[1]) {
            case 0x01:
            case 0x06:
                if (v[2] == 1) upload.reset();
                upload.write(v, 4, 16);
                if (v[2] != v[3]) return;
                byte[] data = upload.toByteArray();
                int length = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
                byte[] record = Arrays.copyOf(data, Math.min(length, data.length));
                int at = indexOf(contactId(record));
                if (v[1] == 0x06) {
                    if (at >= 0) contacts.set(at, record);
                    contactResult(0x06, at >= 0);
                } else if (at < 0 && contacts.size() < MAX_CONTACTS) {
                    contacts.add(record);
                    contactResult(0x01, true);
                } else {
                    contactResult(0x01, false);
                }
                break;
            case 0x02:
                int crc = (v[2] & 0xFF) | (v[3] & 0xFF) << 8;
                if (contacts.isEmpty()) {
                    reply(0x72, 0x02, 1, 0, 0);
                } else if (crc == contactCrc()) {
                    reply(0x72, 0x02, 1, 0, 1);
                } else {
                    ByteArrayOutputStream all = new ByteArrayOutputStream();
                    for (byte[] r : contacts) all.write(r, 0, r.length);
                    byte[] bytes = all.toByteArray();
                    int count = (bytes.length + 14) / 15;
                    for (int i = 0; i < count; i++) {
                        byte[] frame = new byte[20];
                        frame[0] = 0x72;
                        frame[1] = 0x02;
                        frame[2] = 1;
                        frame[3] = (byte) (i + 1);
                        frame[4] = (byte) count;
                        System.arraycopy(bytes, i * 15, frame, 5, Math.min(15, bytes.length - i * 15));
                        reply(frame);
                    }
                }
                break;
            case 0x03:
                int from = indexOf(v[2] & 0xFF), to = indexOf(v[3] & 0xFF);
                if (from >= 0 && to >= 0) contacts.add(to, contacts.remove(from));
                contactResult(0x03, from >= 0 && to >= 0);
                break;
            case 0x04:
                int index = indexOf(v[2] & 0xFF);
                if (index >= 0) contacts.remove(index);
                contactResult(0x04, index >= 0);
                break;
            case 0x05:
                if (v[2] == 0x01) {
                    boolean ok = v[3] >= 1 && v[3] <= 10;
                    if (ok) sosCallTimes = v[3];
                    reply(0x72, 0x05, 1, ok ? 1 : 0, sosCallTimes);
                } else {
                    reply(0x72, 0x05, 2, 1, sosCallTimes, 1, 10);
                }
                break;
            default:
                break;
        }
    }

    // ---- weather ----

    private void weatherStatus(int function, int crc) {
        reply(0xC8, function, 1, crc & 0xFF, crc >> 8, weatherOpen ? 1 : 0, weatherUnit);
    }

    private void weather(byte[] v) {
        switch (v[1]) {
            case 0x01:
                weatherEntries.add(String.format("%d-%d-%d %d:00 %s%d°C %s%d°F state %d", 2000 + v[4], v[5], v[6], v[7],
                        v[13] == 1 ? "" : "-", v[14], v[9] == 1 ? "" : "-", v[10], v[11]));
                weatherCrc = (v[18] & 0xFF) | (v[19] & 0xFF) << 8;
                if (v[2] == v[3]) weatherStatus(0x01, weatherCrc);
                break;
            case 0x02:
                weatherStatus(0x02, weatherCrc);
                break;
            case 0x03:
                weatherOpen = v[2] != 0;
                weatherUnit = v[3];
                settings.put("weather", new byte[]{v[2], v[3]});
                weatherStatus(0x03, weatherCrc);
                break;
            case 0x04:
                if (v[3] == 1) weatherEntries.clear();
                if (v[4] == 0) {
                    weatherEntries.add(new String(v, 11, Math.min(v[10], 8), StandardCharsets.UTF_8));
                } else {
                    weatherEntries.add(String.format("%d-%d-%d kind %d %s", 2000 + v[5], v[6], v[7], v[4],
                            Arrays.toString(Arrays.copyOfRange(v, 8, 18))));
                }
                if (v[2] == v[3]) {
                    weatherCrc = weatherEntries.hashCode() & 0xFFFF;
                    weatherStatus(0x04, weatherCrc);
                }
                break;
            default:
                break;
        }
    }


    // ---- plain settings and controls ----

    /** Stores bytes from..to of a write under name (or keeps them on a read), then replies head and the stored bytes. */
    private void stored(byte[] v, String name, boolean write, int from, int to, byte[] initial, int... head) {
        if (write) settings.put(name, Arrays.copyOfRange(v, from, to));
        byte[] s = settings.containsKey(name) ? settings.get(name) : initial;
        int[] frame = Arrays.copyOf(head, head.length + s.length);
        for (int i = 0; i < s.length; i++) frame[head.length + i] = s[i];
        reply(frame);
    }

    private void longSeat(byte[] v) {
        if (v[6] != 2) settings.put("long_seat", new byte[]{v[1], v[2], v[3], v[4], v[5], v[6]});
        byte[] s = settings.containsKey("long_seat") ? settings.get("long_seat") : new byte[]{9, 0, 18, 0, 60, 0};
        reply(0xE1, s[0], s[1], s[2], s[3], s[4], v[6], 1, s[5]);
    }

    /** Messages shown: one line per message, kind first; a call stops ringing on [C2, 01, 0, 0]. */
    private void message(byte[] v) {
        if (v[3] == 0) {
            settings.remove("ringing");
            return;
        }
        if (v[2] == 1) upload.reset();
        upload.write(v, 4, 16);
        if (v[2] != v[3]) return;
        String text = new String(upload.toByteArray(), StandardCharsets.UTF_8).replace("\0", "");
        messages.add(v[1] + " " + text);
        if (v[1] == 1) settings.put("ringing", text.getBytes(StandardCharsets.UTF_8));
    }

    /** A therapy runs for its minutes, then the watch reports its end. */
    private void therapy(byte[] v) {
        handler.removeCallbacks(therapyEnd);
        int minutes = v[3] & 0xFF;
        therapyType = v[1];
        if (v[2] == 1 && minutes > 0) {
            therapyMinutes = minutes;
            handler.postDelayed(therapyEnd, minutes * 60_000L);
        }
        reply(0x94, v[1], 1, v[2] == 1 ? 1 : 0, minutes);
    }


    private void alarm(byte[] v) {
        if (v[1] == 4) {
            int count = alarms.size();
            if (count == 0) reply(0xB9, 4, 0, 0);
            for (int i = 0; i < count; i++) {
                byte[] frame = alarms.get(i).clone();
                frame[1] = 4;
                frame[2] = (byte) (i + 1);
                frame[3] = (byte) count;
                reply(frame);
            }
            return;
        }
        int at = -1;
        for (int i = 0; i < alarms.size(); i++) if (alarms.get(i)[4] == v[4]) at = i;
        boolean ok = v[1] == 1 ? at < 0 && alarms.size() < 10 : at >= 0;
        if (ok && v[1] == 1) alarms.add(Arrays.copyOf(v, 20));
        if (ok && v[1] == 2) alarms.set(at, Arrays.copyOf(v, 20));
        if (ok && v[1] == 3) alarms.remove(at);
        reply(0xB9, v[1], ok ? 1 : 0, v[4]);
    }

    /** The wearer presses the shutter on the watch's camera screen. */
    public void pressShutter() {
        reply(0xB6, 2);
    }

    /** The wearer asks the watch to find the phone (or stops it). */
    public void findPhone(boolean start) {
        reply(0xB5, start ? 1 : 0);
    }

    /** Messages shown on the watch, "kind text" in order. */
    public List<String> getMessages() {
        return new ArrayList<>(messages);
    }

    // ---- settings ----

    private void language(byte[] v) {
        settings.put("language", Arrays.copyOfRange(v, 1, 5));
        reply(0xF4, 1, v[4], 0, v[2], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    }

    private void screenLight(byte[] v) {
        if (v[1] == 1) settings.put("screen", Arrays.copyOfRange(v, 2, 9));
        byte[] s = settings.containsKey("screen") ? settings.get("screen") : new byte[]{22, 0, 7, 0, 2, 4, 0};
        reply(0xB1, 1, v[1], s[0], s[1], s[2], s[3], s[4], s[5], s[6], 5);
    }

    private void allSet(byte[] v) {
        if (v[2] == 0) settings.put("spo2_night", Arrays.copyOfRange(v, 3, 8));
        byte[] s = settings.containsKey("spo2_night") ? settings.get("spo2_night") : new byte[]{0, 0, 7, 0, 0};
        reply(0xB3, 1, v[1], v[2], s[0], s[1], s[2], s[3], s[4]);
    }

    private void bpFunction(byte[] v) {
        if (v[1] == 1 || v[1] == 2) settings.put("bp_function", new byte[]{v[1]});
        byte[] s = settings.containsKey("bp_function") ? settings.get("bp_function") : new byte[]{2};
        reply(0x92, v[1], 0x55, 0x01, 0x73, 0x40, s[0]);
    }

    /** Heart warning ([AC, high, low, open]) and the other health alarms ([AC, v1, v2, open or 2 = read, type]). */
    private void healthAlarm(byte[] v) {
        int type = v.length > 4 && v[4] != 0 ? v[4] : 1;
        String key = "alarm" + type;
        if (v[3] != 2) settings.put(key, new byte[]{v[1], v[2], v[3]});
        byte[] s = settings.containsKey(key) ? settings.get(key) : new byte[]{(byte) 120, 50, 0};
        reply(0xAC, s[0], s[1], 1, v[3], s[2], type);
    }

    private void healthRemind(byte[] v) {
        String key = "remind" + v[2];
        if (v[1] == 1) settings.put(key, Arrays.copyOfRange(v, 3, 9));
        byte[] s = settings.containsKey(key) ? settings.get(key) : new byte[]{8, 0, 22, 0, 60, 0};
        reply(0xE7, v[1], 1, v[2], s[0], s[1], s[2], s[3], s[4], s[5], 1, 1);
    }

    private void classicBt(byte[] v) {
        if (v[1] == 1) settings.put("bt", new byte[]{v[2], v[3], v[4]});
        byte[] s = settings.containsKey("bt") ? settings.get("bt") : new byte[]{0, 0, 1};
        reply(0xBD, v[1], 1, s[0] == 0 ? 0 : 2, s[0], s[1], s[2] == 2 ? 1 : 0, battery);
    }

    private void bloodComponent(byte[] v) {
        if (v[1] == 0x02) {
            if (v[2] == 0x01) settings.put("blood_component", Arrays.copyOfRange(v, 3, 14));
            byte[] s = settings.containsKey("blood_component") ? settings.get("blood_component") : new byte[11];
            byte[] frame = new byte[20];
            frame[0] = (byte) 0x8A;
            frame[1] = 0x02;
            frame[2] = v[2];
            frame[3] = 1;
            frame[4] = s[0];
            System.arraycopy(s, 1, frame, 5, 10);
            reply(frame);
        } else if (v[2] == 0x02) {
            reply(0x8A, 0x01, 2);
        } else {
            Random r = random(now(), 8);
            int[] values = {3000 + r.nextInt(1500), 400 + r.nextInt(200), 100 + r.nextInt(100), 100 + r.nextInt(60), 200 + r.nextInt(150)};
            for (int progress = 50; progress <= 100; progress += 50) {
                int[] frame = new int[20];
                frame[0] = 0x8A;
                frame[1] = 0x01;
                frame[4] = progress;
                for (int i = 0; i < 5; i++) {
                    frame[5 + i * 2] = values[i] & 0xFF;
                    frame[6 + i * 2] = values[i] >> 8;
                }
                reply(frame);
            }
        }
    }

    private void women(byte[] v) {
        if (v[1] != 0x05) {
            settings.put("women", Arrays.copyOf(v, 20));
            reply(0x85, 1, 0);
            return;
        }
        byte[] s = settings.get("women");
        if (s == null) {
            reply(0x85, 1, 5, 0);
            return;
        }
        int date = s[1] == 4 ? 8 : 2;
        reply(0x85, 1, 5, s[1], s[date], s[date + 1], s[date + 2], s[date + 3], s[6], s[7], 0, 0, 0, 0, s[12]);
    }
}
