// Stand-in for the app's backend (part): the health-data uploads and every list, day, statistics, home-card, record and report answer built from them.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.*;

final class Health {
    static final int DEEP = 1, LIGHT = 2, AWAKE = 3;
    /** Upload path → collection, the body's list key ("" = the body is the list, null = the body is one record). */
    private static final String[][] INSERTS = {{"hrpData/insertHrpDataBatch", "hrp", "hrpDataList"},
            {"spo2Data/insertSpo2DataBatch", "spo2", "spo2DataList"}, {"bpData/insertBpDataBatch", "bp", "bpDataList"},
            {"gluData/insertGluDataBatch", "glu", "gluDataList"}, {"temperatureData/insertTemperatureDataBatch", "temperature", "temperatureDataList"},
            {"stepData/insertStepDataBatch", "step", "stepDataList"}, {"sportData/insertSportDataList", "sport", "sportDataList"},
            {"sleepData/insertSleepDataBatch", "sleep", "sleepDataList"}, {"sleepData/insertSleepDataInfoBatch", "sleep", "sleepDataList"},
            {"sleepData/insertSleepDataInfoBatch", "sleepInfo", "sleepDataInfoList"}, {"blood-data/save", "blood", ""},
            {"body-data/save", "body", ""}, {"hrvData/insertHrvDataBatch", "hrv", null},
            {"userHrvSymptom/insertUserHrvSymptom", "hrvSymptom", null}, {"health-alarm-report", "alarmReport", null},
            {"userWeight/insertUserWeight", "weight", null}};
    /** List path → collection, list key, per-item spec, summary spec, card mode (see Series.view). */
    private static final String[][] VIEWS = {
            {"hrpData/getHrpDataList", "hrp", "hrpDataList", "value=avg:value maxHrpValue=max:value minHrpValue=min:value temperature=avg1:temperature tempOriginValue=avg1:tempOriginValue",
                    "maxHrpValue=max:value minHrpValue=min:value", "heart"},
            {"spo2Data/getSpo2DataList", "spo2", "spo2DataList", "curValue=avg:curValue highValue=max:highValue lowValue=min:lowValue",
                    "spo2AvgValue=avg:curValue spo2MinValue=min:lowValue spo2MaxValue=max:highValue", "spo2"},
            {"bpData/getBpDataList", "bp", "bpDataList", "highValue=avg:highValue lowValue=avg:lowValue", "bpAvgHighValue=avg:highValue bpAvgLowValue=avg:lowValue", "bp"},
            {"gluData/getGluDataList", "glu", "gluDataList", "gluValue=avg1:gluValue maxGluValue=max:gluValue minGluValue=min:gluValue",
                    "avgGluValue=avg1:gluValue maxGluValue=max:gluValue minGluValue=min:gluValue", "glu"},
            {"temperatureData/getTemperatureDataList", "temperature", "temperatureDataList",
                    "temperature=avg1:temperature maxTemperature=max:temperature minTemperature=min:temperature",
                    "$avgTemperature=avg1:temperature $maxTemperature=max:temperature $minTemperature=min:temperature", "temperature"},
            {"stepData/getStepDataList", "step", "stepDataList", "stepCount=sum:stepCount",
                    "stepSumValue=sum:stepCount distanceSumValue=sum:distance calorySumValue=sum:calory stepAvgValue=davg:stepCount", null},
            {"sportData/getSportDataList", "sport", "sportDataList", "sportMinute=sum:sportMinute sportSecond=sum:sportSecond",
                    "sportCount=cnt:sportMinute sportMinute=sum:sportMinute totalCalories=sum:calories", null}};
    /** Recorded-data model id → collection, day summary spec (value1/value2), per-record fields (value1..3; a glucose reading's value2 and value3 are its level and time slot, see records). */
    private static final String[][] RECORDS = {{"0", "step", "value1=sum:stepCount", "stepCount", "distance", "calory"},
            {"4", "bp", "value1=min:lowValue value2=max:highValue", "highValue", "lowValue", ""},
            {"5", "spo2", "value1=min:curValue value2=max:curValue", "curValue", "lowValue", "highValue"},
            {"6", "hrp", "value1=min:value value2=max:value", "value", "", ""},
            {"7", "temperature", "value1=min:temperature value2=max:temperature", "temperature", "", ""},
            {"8", "glu", "value1=min:gluValue value2=max:gluValue", "gluValue", "", ""}};

    private Health() {
    }

    static void register(BackendServer s) {
        for (String path : new java.util.LinkedHashSet<>(java.util.Arrays.stream(INSERTS).map(p -> p[0]).toList()))
            s.on("POST", path, r -> {
                for (String[] p : INSERTS) if (p[0].equals(path)) insert(s, r, p[1], p[2]);
                return null;
            });
        for (String[] v : VIEWS)
            s.on("GET", v[0], r -> {
                JsonObject out = Series.view(s.list(r.uid(), v[1]), day(r.q("queryDate")), r.qi("queryType", 1), v[2], v[3], v[4]);
                if (v[1].equals("step")) for (String k : new String[]{"targetStep", "targetCalorie", "targetDistance"}) out.addProperty(k, (int) d(r.user(), k));
                if (v[1].equals("sport")) {
                    double secs = 0;
                    for (JsonElement e : out.getAsJsonArray("sportDataList")) secs += d(e.getAsJsonObject(), "sportMinute") * 60 + d(e.getAsJsonObject(), "sportSecond");
                    out.add("sportMinute2", tree(Math.round(secs / 60 * 100) / 100.0));
                }
                if (v[1].equals("bp")) for (JsonElement e : out.getAsJsonArray("bpDataList")) bpLevel(s, e.getAsJsonObject());
                if (v[5] != null) card(s, out, v[5], mainValue(out, v[5]));
                return out;
            });
        s.on("GET", "stepData/getCurrentDayStep", r -> daySteps(s, r.uid(), LocalDate.now()));
        s.on("GET", "stepData/getStepDataDay", r -> daySteps(s, r.uid(), day(r.q("queryDate"))));
        s.on("GET", "stepData/getStepByQueryDate", r -> daySteps(s, r.uid(), day(r.q("queryDate"))));
        s.on("GET", "stepData/getStepMonthData", r -> {
            LocalDate[] m = Series.range(day(r.q("queryDate")), 3);
            JsonArray out = new JsonArray();
            for (LocalDate x = m[0]; x.isBefore(m[1]); x = x.plusDays(1)) {
                JsonObject st = daySteps(s, r.uid(), x);
                out.add(o("surveyDateTime", x.toString(), "stepCount", st.get("stepCount"), "calorie", st.get("calory"), "distance", st.get("distance"),
                        "targetStep", (int) d(r.user(), "targetStep"), "targetCalorie", (int) d(r.user(), "targetCalorie"), "targetDistance", (int) d(r.user(), "targetDistance")));
            }
            return out;
        });
        for (String p : new String[]{"stepData/updateTargetStep", "stepData/saveTargetStep"})
            s.on("POST", p, r -> {
                Api.merge(r.user(), r.obj());
                return null;
            });
        s.on("GET", "sportData/getSportDataAllList", r -> sportAll(s, r.uid()));
        s.on("GET", "hrvData/getHrvDataList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject h : Series.onDay(s.list(r.uid(), "hrv"), day(r.q("queryDate")))) {
                JsonObject c = copy(h);
                JsonObject marked = s.coll(r.uid(), "hrvSymptom").get(Series.at(h).toString());
                JsonArray syms = new JsonArray();
                for (JsonObject sym : objs(s.catalog.get("hrvSymptoms"))) {
                    boolean on = false;
                    for (JsonObject m : objs(arr(marked, "symptomList"))) on |= d(m, "id") == d(sym, "id");
                    if (on) syms.add(o("id", sym.get("id"), "symptomName", sym.get("symptomName"))); // the record's own symptoms
                }
                c.add("hrvSymptomList", syms);
                out.add(c);
            }
            return out;
        });
        for (String p : new String[]{"blood-data/query-by-date", "blood-data/acid/query-by-date", "blood-data/blood-fat/query-by-date"})
            s.on("GET", p, r -> {
                List<JsonObject> recs = Series.onDay(s.list(r.uid(), "blood"), day(r.q("queryDate")));
                JsonObject out = new JsonObject();
                StringBuilder spec = new StringBuilder();
                for (String f : new String[]{"UricAcid", "TCho", "TAg", "HDl", "LDl"}) {
                    String in = Character.toLowerCase(f.charAt(0)) + f.substring(1);
                    spec.append(" max").append(f).append("=max:").append(in).append(" min").append(f).append("=min:").append(in).append(" avg").append(f).append("=avg1:").append(in);
                }
                Series.apply(out, recs, spec.toString());
                JsonArray l = new JsonArray();
                for (JsonObject b : recs) {
                    JsonObject c = copy(b);
                    c.addProperty("detectionTime", Series.at(b).format(DateTimeFormatter.ofPattern("HH:mm:ss")));
                    l.add(c);
                }
                out.add("bloodComponentDataVOS", l);
                card(s, out, "blood_comp", d(out, "avgUricAcid"));
                return out;
            });
        s.on("GET", "body-data/query-by-date", r -> {
            JsonArray l = new JsonArray();
            for (JsonObject b : Series.onDay(s.list(r.uid(), "body"), day(r.q("queryDate")))) {
                JsonObject c = copy(b);
                for (Map.Entry<String, JsonElement> lv : s.catalog.getAsJsonObject("bodyLevels").entrySet())
                    if (c.has(lv.getKey())) c.addProperty(lv.getKey() + "Desc", level(objs(lv.getValue()), d(c, lv.getKey()), "desc"));
                l.add(c);
            }
            JsonObject out = o("respVOS", l);
            if (l.size() > 0) card(s, out, "body_comp", d(l.get(l.size() - 1).getAsJsonObject(), "bmi"));
            return out;
        });
        sleep(s);
        models(s);
        records(s);
        alerts(s);
    }

    /** Stores an upload: the list's rows (with the body's other scalar fields), or the body as one record (each kept; an HRV record's symptoms go by its time); a row with the time of a stored one replaces it (a device's sync again). */
    static Object insert(BackendServer s, Req r, String coll, String listKey) {
        int uid = r.uid();
        JsonElement body = r.json();
        List<JsonObject> rows;
        if (listKey == null) rows = List.of(copy(r.obj()));
        else if (listKey.isEmpty()) rows = objs(body);
        else {
            rows = objs(r.obj().get(listKey));
            for (JsonObject row : rows)
                for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) if (e.getValue().isJsonPrimitive() && !row.has(e.getKey())) row.add(e.getKey(), e.getValue());
        }
        if (listKey != null && rows.isEmpty() && !coll.equals("sleepInfo")) throw new Fail(400, "没有有效数据写入");
        for (JsonObject row : rows) {
            LocalDateTime t = Series.at(row);
            String key = coll.equals("sleepInfo") ? s(row, "downSleep") + "~" + s(row, "upSleep")
                    : coll.equals("alarmReport") ? s(row, "item") + "@" + s(row, "alarmTime") : t == null || listKey == null && !coll.equals("hrvSymptom") ? null : t.toString();
            s.put(s.coll(uid, coll), key, row);
        }
        if (coll.equals("weight")) {
            JsonObject latest = null;
            for (JsonObject w : s.list(uid, "weight")) if (latest == null || Series.at(w).compareTo(Series.at(latest)) >= 0) latest = w;
            Api.merge(r.user(), o("weight", latest.get("weight")));
            if (latest.has("bodyFatRatio")) r.user().add("bodyFatRatio", latest.get("bodyFatRatio"));
        }
        return null;
    }

    static JsonObject daySteps(BackendServer s, int uid, LocalDate d) {
        JsonObject out = new JsonObject();
        Series.apply(out, Series.onDay(s.list(uid, "step"), d), "stepCount=sum:stepCount calory=sum:calory distance=sum:distance activeTime=sum:activeTime");
        out.addProperty("surveyDate", d.toString());
        return out;
    }

    private static JsonObject sportAll(BackendServer s, int uid) {
        List<JsonObject> all = s.list(uid, "sport");
        all.sort(Comparator.comparing(Series::at).reversed());
        JsonObject total = new JsonObject();
        String spec = "calories=sum:calories distance=sum:distance sportCount=cnt:sportMinute sportMinute=sum:sportMinute";
        Series.apply(total, all, spec);
        JsonArray months = new JsonArray();
        JsonObject cur = null;
        List<JsonObject> inMonth = new ArrayList<>();
        for (JsonObject x : all) {
            String m = Series.at(x).toLocalDate().toString().substring(0, 7);
            if (cur == null || !m.equals(s(cur, "surveyMonth"))) {
                if (cur != null) Series.apply(cur, inMonth, spec);
                cur = o("surveyMonth", m, "sportDataAllList", new JsonArray());
                inMonth = new ArrayList<>();
                months.add(cur);
            }
            inMonth.add(x);
            LocalDateTime t = Series.at(x);
            JsonObject c = copy(x);
            c.addProperty("surveyDate", t.toLocalDate().toString());
            c.addProperty("surveyTime", t.toLocalTime().toString().length() == 5 ? t.toLocalTime() + ":00" : t.toLocalTime().toString());
            c.addProperty("sportName", s(s.catalog.getAsJsonObject("sportModels"), s(x, "sportModel")));
            c.addProperty("sportTime", hms(d(x, "sportMinute") * 60 + d(x, "sportSecond")));
            c.addProperty("pauseTime", hms(d(x, "pauseMinute") * 60 + d(x, "pauseSecond")));
            c.addProperty("respirationRateTime", hms(d(x, "respirationRateMinute") * 60));
            cur.getAsJsonArray("sportDataAllList").add(c);
        }
        if (cur != null) Series.apply(cur, inMonth, spec);
        return o("sportDataAll", all.isEmpty() ? null : total, "sportDataValueList", months); // no totals yet: the app opens the workout instead
    }

    private static String hms(double secs) {
        long t = (long) secs;
        return String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
    }

    // ---- levels (health card, BP grade) ----

    private static String level(List<JsonObject> levels, double v, String field) {
        for (JsonObject l : levels) if (v <= d(l, "upTo")) return s(l, field);
        return levels.isEmpty() ? null : s(levels.get(levels.size() - 1), field);
    }

    /** BaseCardData of a view: the grade of its main value in the catalog's healthLevels for the mode. */
    static void card(BackendServer s, JsonObject out, String mode, double value) {
        JsonElement ls = s.catalog.getAsJsonObject("healthLevels").get(mode);
        if (ls == null || value <= 0) return;
        for (JsonObject l : objs(ls))
            if (value <= d(l, "upTo")) {
                for (String k : new String[]{"healthLevel", "healthLevelDesc1", "healthLevelDesc2", "color"}) out.add(k, l.get(k));
                return;
            }
    }

    private static double mainValue(JsonObject out, String mode) {
        switch (mode) {
            case "heart":
                return (d(out, "maxHrpValue") + d(out, "minHrpValue")) / 2;
            case "spo2":
                return d(out, "spo2AvgValue");
            case "bp":
                return d(out, "bpAvgHighValue");
            case "glu":
                return d(out, "avgGluValue");
            default:
                return d(out, "avgTemperature");
        }
    }

    private static void bpLevel(BackendServer s, JsonObject item) {
        if (d(item, "highValue") <= 0) return;
        for (JsonObject l : objs(s.catalog.get("bpLevels")))
            if (d(item, "highValue") <= d(l, "maxHigh") && d(item, "lowValue") <= d(l, "maxLow")) {
                item.add("level", l.get("level"));
                item.add("levelDesc", l.get("levelDesc"));
                return;
            }
    }

    // ---- sleep: a night is the band's phase records from 20:00 the evening before to 20:00 of its day ----

    static JsonObject night(BackendServer s, int uid, LocalDate d) {
        List<JsonObject> recs = Series.between(s.list(uid, "sleep"), d.minusDays(1).atTime(20, 0), d.atTime(20, 0));
        int first = 0;
        while (first < recs.size() && d(recs.get(first), "mode") == AWAKE) first++;
        if (first >= recs.size() - 1) return null;
        int[] mins = new int[4];
        JsonArray details = new JsonArray();
        for (int i = first; i < recs.size(); i++) {
            JsonObject x = recs.get(i);
            LocalDateTime t = Series.at(x);
            int mode = (int) d(x, "mode");
            if (i + 1 < recs.size()) mins[Math.max(0, Math.min(3, mode))] += (int) Duration.between(t, Series.at(recs.get(i + 1))).toMinutes();
            details.add(o("surveyDateTime", t.format(DT), "minute", t.getHour() * 60 + t.getMinute(), "mode", mode, "uid", uid, "state", 1));
        }
        LocalDateTime down = Series.at(recs.get(first)), up = Series.at(recs.get(recs.size() - 1));
        long span = Math.max(1, Duration.between(down, up).toMinutes());
        int asleep = mins[DEEP] + mins[LIGHT];
        return o("deepSleep", mins[DEEP], "lightSleep", mins[LIGHT], "wakeSleep", mins[AWAKE], "timeSleep", asleep,
                "downSleep", down.format(DT), "upSleep", up.format(DT), "quality", Math.round(asleep * 1000.0 / span) / 10.0,
                "sleepDataDetailsList", details);
    }

    private static JsonObject quality(BackendServer s, double q) {
        for (JsonObject l : objs(s.catalog.get("sleepQuality"))) if (q >= d(l, "min")) return l;
        return new JsonObject();
    }

    private static List<JsonObject> nights(BackendServer s, int uid, LocalDate d, int type) {
        LocalDate[] r = Series.range(d, type);
        List<JsonObject> l = new ArrayList<>();
        for (LocalDate x = r[0]; x.isBefore(r[1]) && !x.isAfter(LocalDate.now()); x = x.plusDays(1)) {
            JsonObject n = night(s, uid, x);
            if (n != null) {
                n.addProperty("date", x.toString());
                l.add(n);
            }
        }
        return l;
    }

    private static int rangeType(String rangeBiz) {
        return rangeBiz == null ? 1 : switch (rangeBiz) {
            case "Week" -> 2;
            case "Month" -> 3;
            case "Year" -> 4;
            default -> 1;
        };
    }

    private static void sleep(BackendServer s) {
        s.on("GET", "sleepData/getSleepDataDay", r -> {
            JsonObject n = night(s, r.uid(), day(r.q("queryDate")));
            if (n == null) return null; // no night recorded: no data (the report shows its empty state)
            card(s, n, "sleep", d(n, "timeSleep"));
            return n;
        });
        s.on("GET", "sleepData/getSleepDataList", r -> sleepList(s, r.uid(), day(r.q("queryDate")), r.qi("queryType", 2), "sleepDataList"));
        s.on("GET", "sleepData/getSleepQuality", r -> {
            List<JsonObject> ns = nights(s, r.uid(), day(r.q("queryDate")), rangeType(r.q("rangeBiz")));
            if (ns.isEmpty()) return o("sleepQuality", "", "qualityDesc", "", "remark", "");
            JsonObject l = quality(s, Series.agg(ns, "avg1", n -> d(n, "quality")));
            return o("sleepQuality", l.get("sleepQuality"), "qualityDesc", l.get("qualityDesc"), "remark", l.get("remark"));
        });
        s.on("GET", "sleepData/getSleepHrp", r -> {
            List<JsonObject> hrp = new ArrayList<>();
            for (JsonObject n : nights(s, r.uid(), day(r.q("queryDate")), rangeType(r.q("rangeBiz"))))
                hrp.addAll(Series.between(s.list(r.uid(), "hrp"), time(s(n, "downSleep")), time(s(n, "upSleep")).plusMinutes(1)));
            JsonObject out = new JsonObject();
            Series.apply(out, hrp, "hrpMin=min:value hrpAvg=avg:value hrpMax=max:value");
            return out;
        });
        s.on("GET", "sleepData/getSleepSegment", r -> {
            JsonArray out = new JsonArray();
            LocalDate d = r.q("queryDate") != null ? day(r.q("queryDate")) : LocalDate.now();
            JsonObject n = night(s, r.uid(), d);
            if (n == null) return out;
            List<JsonObject> hrp = Series.between(s.list(r.uid(), "hrp"), time(s(n, "downSleep")), time(s(n, "upSleep")).plusMinutes(1));
            JsonObject l = quality(s, d(n, "quality"));
            JsonObject seg = o("sleepMinute", n.get("timeSleep"), "quality", n.get("quality"), "qualityDesc", l.get("qualityDesc"),
                    "sleepQuality", l.get("sleepQuality"), "remark", l.get("remark"), "stateTime", n.get("downSleep"), "endTime", n.get("upSleep"),
                    "sleepDataDetailsList", n.get("sleepDataDetailsList"));
            Series.apply(seg, hrp, "hrpAvg=avg1:value hrpMax=max:value hrpMin=min:value");
            out.add(seg);
            return out;
        });
        s.on("GET", "sleepData/getSleepStatistic", r -> {
            String biz = r.q("sleepBiz") == null ? "Duration" : r.q("sleepBiz"), range = r.q("rangeBiz") == null ? "Week" : r.q("rangeBiz");
            int type = rangeType(range);
            JsonObject list = sleepList(s, r.uid(), day(r.q("queryDate")), type, "data");
            List<JsonObject> ns = nights(s, r.uid(), day(r.q("queryDate")), type);
            JsonObject text = s.catalog.getAsJsonObject("sleepStatistic").getAsJsonObject(biz);
            java.util.function.Function<JsonObject, Double> metric = n -> biz.equals("Quality") ? d(n, "quality")
                    : biz.equals("Bedtime") ? bedtime(s(n, "downSleep")) : d(n, "timeSleep");
            JsonObject seg = o("totalCount", ns.size(), "remark", text.get("remark"));
            if (!ns.isEmpty()) {
                JsonObject max = ns.get(0), min = ns.get(0);
                for (JsonObject n : ns) {
                    if (metric.apply(n) > metric.apply(max)) max = n;
                    if (metric.apply(n) < metric.apply(min)) min = n;
                }
                seg.addProperty("maxValueDesc", describe(biz, metric.apply(max)));
                seg.addProperty("maxSurveyDateTime", s(max, "date") + " 00:00:00"); // the app reads yyyy-MM-dd HH:mm:ss
                seg.addProperty("minValueDesc", describe(biz, metric.apply(min)));
                seg.addProperty("minSurveyDateTime", s(min, "date") + " 00:00:00");
                seg.addProperty("avgValueDesc", describe(biz, Series.agg(ns, "avg1", metric)));
            }
            List<JsonObject> lv = objs(text.get("levels"));
            for (int i = 0; i < lv.size(); i++) {
                int c = 0;
                for (JsonObject n : ns) if (level(lv, metric.apply(n), "desc").equals(s(lv.get(i), "desc"))) c++;
                seg.addProperty("lv" + (i + 1) + "Count", c);
                seg.addProperty("lv" + (i + 1) + "Desc", s(lv.get(i), "desc"));
                seg.addProperty("lv" + (i + 1) + "Pct", ns.isEmpty() ? "0%" : Math.round(c * 100.0 / ns.size()) + "%");
            }
            return o("queryDate", r.q("queryDate"), "title", text.get("title"), "desc", text.get("desc"), "sleepBiz", biz, "rangeBiz", range,
                    "data", list.get("data"), "segmentStatisticVO", seg, "avgValueDesc", seg.has("avgValueDesc") ? seg.get("avgValueDesc") : tree(""));
        });
    }

    /** Bed time as minutes after noon of the evening before (23:30 → 690, 01:00 → 780). */
    private static double bedtime(String downSleep) {
        LocalDateTime t = time(downSleep);
        return t == null ? 0 : ((t.getHour() + 12) % 24) * 60 + t.getMinute();
    }

    /** "HH:mm" of minutes after noon. */
    private static String hm(double minutesAfterNoon) {
        int m = (int) Math.round(minutesAfterNoon) + 12 * 60;
        return String.format("%02d:%02d", m / 60 % 24, m % 60);
    }

    private static String describe(String biz, double v) {
        if (biz.equals("Quality")) return Math.round(v) + "%";
        if (biz.equals("Bedtime")) return hm(v);
        return (int) v / 60 + "小时" + (int) v % 60 + "分钟";
    }

    private static JsonObject sleepList(BackendServer s, int uid, LocalDate d, int type, String key) {
        List<JsonObject> ns = nights(s, uid, d, type);
        for (JsonObject n : ns) {
            n.addProperty("surveyDate", n.get("date").getAsString() + " 12:00:00");
            n.addProperty("bedMinutes", bedtime(s(n, "downSleep")));
        }
        JsonObject out = Series.view(ns, d, type, key,
                "deepSleep=avg:deepSleep lightSleep=avg:lightSleep wakeSleep=avg:wakeSleep timeSleep=avg:timeSleep quality=avg1:quality bedMinutes=avg:bedMinutes",
                "avgDeepSleep=avg:deepSleep avgLightSleep=avg:lightSleep avgTimeSleep=avg:timeSleep avgWakeSleep=avg:wakeSleep");
        for (JsonElement e : out.getAsJsonArray(key)) {
            JsonObject it = e.getAsJsonObject();
            double m = it.remove("bedMinutes").getAsDouble();
            it.add("quality", tree(d(it, "quality") / 100)); // a share of the night (the app's charts scale it to %)
            it.addProperty("bedtime", Math.round(m / 60 * 100) / 100.0);
            if (m > 0) it.addProperty("downSleep", hm(m));
        }
        card(s, out, "sleep", d(out, "avgTimeSleep"));
        return out;
    }

    // ---- home cards ----

    private static List<JsonObject> userModels(BackendServer s, int uid) {
        List<JsonObject> l = new ArrayList<>();
        Map<String, JsonObject> sort = s.coll(uid, "modelSort");
        int i = 0;
        for (JsonObject m : objs(s.catalog.get("healthModels"))) {
            JsonObject c = copy(m), u = sort.get(s(m, "modelId"));
            c.addProperty("sort", u != null ? (int) d(u, "sort") : 100 + i++);
            if (u != null) c.add("state", u.get("state"));
            l.add(c);
        }
        l.sort(Comparator.comparingDouble(x -> d(x, "sort")));
        return l;
    }

    private static void models(BackendServer s) {
        s.on("GET", "userHealthModel/getHealthModelAllList", r -> jarr(userModels(s, r.uid())));
        s.on("POST", "userHealthModel/updateUserHealthModelSort", r -> {
            for (JsonObject m : objs(arr(r.obj(), "userHealthModelList"))) s.coll(r.uid(), "modelSort").put(s(m, "modelId"), copy(m));
            return null;
        });
        s.on("GET", "userHealthModel/getDeviceModelSupportList", r -> {
            JsonObject dev = Content.device(s, r.q("deviceName"));
            return dev == null ? new JsonArray() : arr(dev, "models");
        });
        s.on("GET", "userHealthModel/getUserHealthModelList", r -> {
            int uid = r.uid();
            JsonArray cards = new JsonArray();
            for (JsonObject m : userModels(s, uid)) {
                if (d(m, "state") != 0) continue; // 0: on the home page (the card editor sets 0 when added, 1 when removed)
                m.remove("sort");
                fillCard(s, uid, m);
                cards.add(m);
            }
            JsonObject st = daySteps(s, uid, LocalDate.now());
            for (String k : new String[]{"targetStep", "targetCalorie", "targetDistance"}) st.addProperty(k, (int) d(r.user(), k));
            return o("stepData", st, "userHealthModelList", cards);
        });
        s.on("GET", "userHealthModel/getArticleList", r -> Api.page(s.catalog.getAsJsonArray("articles"), r.qi("pageCurrent", 1), r.qi("pageSize", 10)));
    }

    private static JsonObject latest(BackendServer s, int uid, String coll) {
        JsonObject best = null;
        for (JsonObject x : s.list(uid, coll)) if (Series.at(x) != null && (best == null || !Series.at(x).isBefore(Series.at(best)))) best = x;
        return best;
    }

    private static void fillCard(BackendServer s, int uid, JsonObject m) {
        int id = (int) d(m, "modelId");
        String[] coll = {null, "sport", null, "hrp", "bp", "spo2", "hrv", "temperature", "glu", null, null, null, null, null, "body", "blood"};
        String[][] vals = {null, {"distance", "coordinate"}, null, {"value"}, {"highValue", "lowValue"}, {"curValue"}, {"hrvNumber"},
                {"temperature"}, {"gluValue"}, null, null, null, null, null, {"bmi", "bodyFatRate", "muscleRate"}, null};
        if (id == 2) {
            for (LocalDate d = LocalDate.now(); d.isAfter(LocalDate.now().minusDays(30)); d = d.minusDays(1)) {
                JsonObject n = night(s, uid, d);
                if (n == null) continue;
                dated(m, s(n, "upSleep"), d);
                m.addProperty("value1", s(n, "timeSleep"));
                m.addProperty("value2", s(n, "deepSleep"));
                m.addProperty("value3", s(n, "lightSleep"));
                return;
            }
            return;
        }
        if (id == 13) {
            Plans.periodCard(s, uid, m);
            return;
        }
        if (id >= coll.length || coll[id] == null) return;
        JsonObject x = latest(s, uid, coll[id]);
        if (x == null) return;
        LocalDateTime t = Series.at(x);
        dated(m, t.format(DT), t.toLocalDate());
        if (id == 6) {
            JsonArray list = arr(x, "hrvDataList");
            if (list.size() > 0) m.addProperty("value1", s(list.get(list.size() - 1).getAsJsonObject(), "hrvNumber"));
        } else if (id == 15) {
            m.add("bloodList", jarr(Series.onDay(s.list(uid, "blood"), t.toLocalDate())));
        } else {
            String[] v = vals[id];
            int base = id == 14 ? 0 : 1;
            for (int i = 0; i < v.length; i++) {
                Double num = dn(x, v[i]);
                m.add("value" + (base + i), num != null ? tree(String.valueOf(num(num))) : x.get(v[i]));
            }
        }
        if (id == 3 || id == 6) {
            JsonArray vl = new JsonArray();
            for (JsonObject h : Series.onDay(s.list(uid, "hrp"), t.toLocalDate()))
                vl.add(o("surveyTime", Series.at(h).format(Series.HM), "value", (int) d(h, "value")));
            m.add("valueList", vl);
        }
    }

    /** A card's measuring time, with the year and MM-dd of its day (the app tells a card with data by surveyDate and opens its page on that day). */
    static void dated(JsonObject m, String at, LocalDate d) {
        m.addProperty("surveyDateTime", at);
        m.addProperty("surveyYear", String.valueOf(d.getYear()));
        m.addProperty("surveyDate", d.format(Series.MD));
    }

    // ---- recorded-data lists (per model) ----

    private static String[] recordModel(String id) {
        for (String[] m : RECORDS) if (m[0].equals(id)) return m;
        if ("2".equals(id)) return new String[]{"2", "sleep", "", "", "", ""};
        throw new Fail(400, "不支持的模块");
    }

    private static void records(BackendServer s) {
        s.on("GET", "userHealthModel/getUserHealthModelRecordList", r -> {
            String[] m = recordModel(r.q("modelId"));
            java.util.TreeMap<LocalDate, JsonObject> days = new java.util.TreeMap<>(Comparator.reverseOrder());
            if (m[1].equals("sleep")) {
                for (JsonObject x : s.list(r.uid(), "sleep")) days.putIfAbsent(Series.at(x).plusHours(4).toLocalDate(), null);
                days.replaceAll((d, v) -> {
                    JsonObject n = night(s, r.uid(), d);
                    return n == null ? null : o("surveyDate", d.toString(), "value1", s(n, "timeSleep"), "value2", s(n, "deepSleep"));
                });
            } else {
                for (JsonObject x : s.list(r.uid(), m[1])) days.putIfAbsent(Series.at(x).toLocalDate(), null);
                days.replaceAll((d, v) -> {
                    JsonObject out = o("surveyDate", d.toString());
                    Series.apply(out, Series.onDay(s.list(r.uid(), m[1]), d), m[2]);
                    for (String k : new String[]{"value1", "value2"}) if (out.has(k)) out.addProperty(k, out.get(k).getAsString());
                    return out;
                });
            }
            JsonArray months = new JsonArray();
            JsonObject cur = null;
            for (Map.Entry<LocalDate, JsonObject> e : days.entrySet()) {
                if (e.getValue() == null) continue;
                String mon = e.getKey().toString().substring(0, 7);
                if (cur == null || !mon.equals(s(cur, "surveyMonth"))) months.add(cur = o("surveyMonth", mon, "valueRecordDayList", new JsonArray()));
                cur.getAsJsonArray("valueRecordDayList").add(e.getValue());
            }
            return months;
        });
        s.on("GET", "userHealthModel/getUserHealthModelRecordDetailList", r -> {
            String[] m = recordModel(r.q("modelId"));
            String date = r.q("surveyDate") != null ? r.q("surveyDate") : r.q("queryDate");
            JsonArray out = new JsonArray();
            if (m[1].equals("sleep")) {
                JsonObject n = night(s, r.uid(), day(date));
                if (n != null) out.add(o("surveyTime", n.get("downSleep"), "value1", s(n, "timeSleep"), "value2", s(n, "deepSleep"), "value3", s(n, "lightSleep")));
                return out;
            }
            for (JsonObject x : Series.onDay(s.list(r.uid(), m[1]), day(date))) {
                JsonObject it = o("surveyTime", Series.at(x).format(DT));
                for (int i = 0; i < 3; i++) if (!m[3 + i].isEmpty() && x.has(m[3 + i])) it.addProperty("value" + (i + 1), String.valueOf(num(d(x, m[3 + i]))));
                if (m[1].equals("glu")) { // the reading's level in the catalog's glucose levels, its time slot's name
                    it.addProperty("value2", level(objs(s.catalog.getAsJsonObject("healthLevels").get("glu")), d(x, "gluValue"), "healthLevel"));
                    for (JsonObject slot : objs(s.catalog.get("gluTimeSlots"))) if (d(slot, "id") == d(x, "timeSlotId")) it.add("value3", slot.get("name"));
                }
                out.add(it);
            }
            return out;
        });
        s.on("POST", "userHealthModel/deleteUserHealthModelRecordBatch", r -> {
            String[] m = recordModel(s(r.obj(), "modelId"));
            for (JsonObject v : objs(arr(r.obj(), "valueRecordList"))) {
                String when = s(v, "surveyDateTime");
                LocalDateTime t = time(when);
                if (t == null) continue;
                boolean wholeDay = when.trim().length() <= 10;
                LocalDateTime from = m[1].equals("sleep") ? t.toLocalDate().minusDays(1).atTime(20, 0) : wholeDay ? t.toLocalDate().atStartOfDay() : t;
                LocalDateTime to = m[1].equals("sleep") ? t.toLocalDate().atTime(20, 0) : wholeDay ? from.plusDays(1) : t.plusSeconds(1);
                s.coll(r.uid(), m[1]).values().removeIf(x -> {
                    LocalDateTime at = Series.at(x);
                    return at != null && !at.isBefore(from) && at.isBefore(to);
                });
            }
            return null;
        });
    }

    // ---- health alert service ----

    private static void alerts(BackendServer s) {
        s.on("GET", "alarm-switch-to-user/page/1/1", r -> {
            JsonObject sw = s.coll(r.uid(), "alarmSwitch").get(r.q("item"));
            return o("rows", sw == null ? new JsonArray() : jarr(List.of(o("item", sw.get("item"), "itemSwitch", sw.get("itemSwitch")))), "total", sw == null ? 0 : 1);
        });
        s.on("PUT", "alarm-switch-to-user", r -> {
            JsonObject b = copy(r.obj());
            JsonObject old = s.coll(r.uid(), "alarmSwitch").get(s(b, "item"));
            b.addProperty("since", d(b, "itemSwitch") == 1 ? (old != null && s(old, "since") != null ? s(old, "since") : LocalDate.now().toString()) : null);
            s.coll(r.uid(), "alarmSwitch").put(s(b, "item"), b);
            return null;
        });
        s.on("GET", "health-alarm-report-item/use-count-days", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject sw : s.list(r.uid(), "alarmSwitch")) {
                int n = 0;
                for (JsonObject a : s.list(r.uid(), "alarmReport")) if (s(sw, "item").equals(s(a, "item"))) n++;
                long days = sw.has("since") && !sw.get("since").isJsonNull() ? java.time.temporal.ChronoUnit.DAYS.between(day(s(sw, "since")), LocalDate.now()) + 1 : 0;
                out.add(o("item", sw.get("item"), "count", n, "days", days));
            }
            return out;
        });
    }

    // ---- AI: report and the chat answer's data line ----

    private static final String[][] MODES = {{"heart", "hrp", "value", "", "心率", "次/分"}, {"spo2", "spo2", "curValue", "", "血氧", "%"},
            {"bp", "bp", "highValue", "lowValue", "血压", "mmHg"}, {"glu", "glu", "gluValue", "", "血糖", "mmol/L"},
            {"temperature", "temperature", "temperature", "", "体温", "℃"}};

    static JsonObject report(BackendServer s, int uid, String mode, int type, LocalDate d) {
        LocalDate[] r = Series.range(d, type);
        if ("sleep".equals(mode)) {
            List<JsonObject> ns = nights(s, uid, d, type);
            if (ns.isEmpty()) throw new Fail(204, "暂无数据");
            JsonObject out = o("uid", uid, "healthModeCode", mode);
            Series.apply(out, ns, "maxValue=max:timeSleep minValue=min:timeSleep avgValue=avg:timeSleep avgValue2=avg1:quality");
            out.addProperty("result", "统计期间共" + ns.size() + "晚，平均睡眠" + describe("Duration", d(out, "avgValue")) + "，平均睡眠质量" + num(d(out, "avgValue2")) + "%。");
            return out;
        }
        for (String[] m : MODES)
            if (m[0].equals(mode)) {
                List<JsonObject> recs = Series.between(s.list(uid, m[1]), r[0].atStartOfDay(), r[1].atStartOfDay());
                if (recs.isEmpty()) throw new Fail(204, "暂无数据");
                JsonObject out = o("uid", uid, "healthModeCode", mode);
                String fn = mode.equals("glu") || mode.equals("temperature") ? "avg1" : "avg";
                Series.apply(out, recs, "maxValue=max:" + m[2] + " minValue=min:" + m[2] + " avgValue=" + fn + ":" + m[2]
                        + (m[3].isEmpty() ? "" : " maxValue2=max:" + m[3] + " minValue2=min:" + m[3] + " avgValue2=avg:" + m[3]));
                String v2 = m[3].isEmpty() ? "" : "/" + num(d(out, "avgValue2"));
                out.addProperty("result", "统计期间共" + recs.size() + "次测量，" + m[4] + "平均" + num(d(out, "avgValue")) + v2 + m[5]
                        + "，最高" + num(d(out, "maxValue")) + "，最低" + num(d(out, "minValue")) + "。");
                return out;
            }
        throw new Fail(400, "不支持的健康模块");
    }

    /** The data line of a chat answer: the user's last week for the mode, when there is any. */
    static String brief(BackendServer s, int uid, String mode) {
        try {
            return "您近一周的" + report(s, uid, mode, 2, LocalDate.now()).get("result").getAsString();
        } catch (Fail f) {
            return "暂未查到您这一项的测量数据，建议先完成测量后再来咨询。";
        }
    }
}
