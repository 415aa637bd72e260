// Stand-in for the app's backend (part): device catalogue and bound devices, watch faces, sleep-aid media and favourites, family space, and the dietitian chat.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Raw;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.*;
import static standin.backend.Plans.merged;

/**
 * Registers this class's HTTP routes on the given server, grouped as devices, watch faces,
 * sleep-aid media, family space and dietitian chat, with register calling the five groups in turn.
 * Each handler reads fixed entries from s.catalog, keeps per-user records in s.coll and s.list
 * keyed by the caller's uid, and keeps family links and friend requests in s.shared so that both
 * users see them. Lookup helpers such as device, theme and series tie requests to catalog entries,
 * and a missing device or face is reported by throwing Fail with a status code. Media counts are
 * rebuilt on every read by scanning all users' play and favourite records. A chat question stores
 * its reply at once, so a later fetch by the question's id returns that reply rather than the
 * question.
 */
final class Content {
    private Content() {
    }

    static void register(BackendServer s) {
        devices(s);
        themes(s);
        media(s);
        family(s);
        dietitian(s);
    }

    // ---- devices ----

    /** A catalogue device by name, alias or code. */
    static JsonObject device(BackendServer s, String name) {
        for (JsonObject d : objs(s.catalog.get("devices"))) {
            boolean alias = false;
            for (JsonElement a : arr(d, "deviceAliases")) alias |= a.getAsString().equals(name);
            if (name != null && (name.equals(s(d, "deviceName")) || name.equals(s(d, "code")) || name.equals(s(d, "deviceId")) || alias)) return d;
        }
        return null;
    }

    private static JsonObject row(JsonObject d) {
        JsonObject c = copy(d);
        for (String k : new String[]{"functions", "models", "attrs", "firmware", "classifyName"}) c.remove(k);
        return c;
    }

    private static void devices(BackendServer s) {
        s.on("GET", "device/getDeviceList", r -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject d : objs(s.catalog.get("devices"))) {
                JsonObject c = row(d);
                c.add("deviceCode", d.get("code"));
                groups.computeIfAbsent(s(d, "classifyName"), k -> new JsonArray()).add(c);
            }
            JsonArray out = new JsonArray();
            groups.forEach((k, v) -> out.add(o("classifyName", k, "deviceList", v)));
            return out;
        });
        s.on("GET", "device/page/{current}/{size}", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : objs(s.catalog.get("devices")))
                if (r.q("deviceName") == null || d == device(s, r.q("deviceName")) || r.q("deviceName").equals(s(d, "bizType"))) rows.add(row(d));
            int cur = r.qi("current", 1), size = r.qi("size", 10);
            return o("total", rows.size(), "rows", Api.page(rows, cur, size), "page", cur, "limit", size, "params", new JsonObject());
        });
        s.on("GET", "device/query-device-by-bizType", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : objs(s.catalog.get("devices"))) if (d(d, "bizType") == r.qi("bizType", -1)) rows.add(row(d));
            return rows;
        });
        s.on("GET", "device-function/{deviceName}", r -> {
            JsonObject d = device(s, r.q("deviceName"));
            if (d == null) throw new Fail(404, "设备不存在");
            return d.get("functions");
        });
        s.on("GET", "bizAttr/list", r -> {
            JsonObject d = device(s, r.q("bizCode"));
            JsonArray out = new JsonArray();
            if (d == null || !"biz_device".equals(r.q("bizTypeCode"))) return out;
            for (Map.Entry<String, JsonElement> a : d.getAsJsonObject("attrs").entrySet())
                out.add(o("bizCode", r.q("bizCode"), "bizTypeCode", "biz_device", "code", a.getKey(), "name", a.getKey(), "value", a.getValue(), "state", 1));
            return out;
        });
        s.on("POST", "user-device-info/save", r -> {
            s.coll(r.uid(), "deviceInfo").put("current", merged(copy(r.obj()), o("updateTime", now())));
            return null;
        });
        s.on("GET", "user-device-info/query", r -> s.coll(r.uid(), "deviceInfo").get("current"));
        s.on("POST", "userDevice/insertUserDevice", r -> {
            if (device(s, s(r.obj(), "deviceName")) == null) throw new Fail(404, "设备不存在");
            s.put(s.coll(r.uid(), "userDevices"), null, merged(copy(r.obj()), o("createTime", now())));
            return null;
        });
        s.on("GET", "userDevice/deleteUserDevice", r -> {
            if (s.coll(r.uid(), "userDevices").remove(r.q("userDeviceId")) == null) throw new Fail(404, "设备不存在");
            return null;
        });
        s.on("POST", "userDevice/report", r -> {
            JsonObject b = r.obj(), d = device(s, s(b, "deviceName"));
            if (d == null) throw new Fail(404, "设备不存在");
            JsonObject mine = null;
            for (JsonObject x : s.list(r.uid(), "userDevices")) if (s(b, "deviceSn") != null && s(b, "deviceSn").equals(s(x, "deviceSn"))) mine = x;
            if (mine == null) mine = s.put(s.coll(r.uid(), "userDevices"), null, o("deviceName", s(d, "deviceName"), "deviceSn", s(b, "deviceSn"), "createTime", now()));
            merged(mine, o("deviceUuid", s(b, "deviceUuid"), "status", b.get("status"), "otaPkg", b.get("otaPkg"), "updateTime", now()));
            JsonObject fw = copy(d.getAsJsonObject("firmware"));
            fw.addProperty("deviceId", s(d, "id"));
            if (Api.compareVersions(s(b.getAsJsonObject("otaPkg"), "verisonCode"), s(fw, "verisonCode")) >= 0) fw.addProperty("downloadUrl", ""); // up to date
            JsonObject ota = o("id", mine.get("id"), "userDeviceId", mine.get("id"), "deviceName", d.get("deviceName"), "deviceImg", d.get("deviceImg"),
                    "deviceCode", d.get("code"), "otaPkg", fw);
            return Raw.json(merged(o("code", OK, "msg", "操作成功", "data", copy(ota)), ota));
        });
        s.on("GET", "rights-pop-windows/is-popped", r -> {
            for (JsonObject p : objs(s.catalog.get("rightsPopups")))
                if (s(p, "deviceName").equals(r.q("deviceName"))) {
                    int n = 0;
                    for (JsonObject x : s.list(r.uid(), "popWindow")) if (s(p, "deviceName").equals(s(x, "deviceName"))) n++;
                    return o("no", p.get("no"), "rightsId", p.get("rightsId"), "poppedCount", n);
                }
            return null;
        });
    }

    // ---- watch faces ----

    static JsonObject theme(BackendServer s, long id) {
        for (JsonObject t : objs(s.catalog.get("themes"))) if (d(t, "id") == id) return t;
        throw new Fail(404, "表盘不存在");
    }

    private static boolean fits(JsonObject t, String deviceId) {
        if (deviceId == null) return true;
        for (JsonElement e : arr(t, "deviceIds")) if (e.getAsString().equals(deviceId)) return true;
        return false;
    }

    private static JsonObject themeVO(BackendServer s, JsonObject t, String deviceId) {
        JsonObject c = copy(t);
        c.remove("deviceIds");
        JsonObject dev = deviceId == null ? null : device(s, deviceId);
        c.addProperty("deviceId", deviceId == null ? null : Long.valueOf(deviceId.replaceAll("\\D", "0")));
        c.add("deviceName", dev == null ? null : dev.get("deviceName"));
        return c;
    }

    private static void themes(BackendServer s) {
        s.on("GET", "theme/page/{current}/{size}", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject t : objs(s.catalog.get("themes")))
                if (fits(t, r.q("deviceId")) && (r.q("displaySize") == null || r.q("displaySize").equals(s(t, "displaySize")))
                        && (r.q("free") == null || (d(t, "price") == 0) == r.q("free").equals("1"))) rows.add(themeVO(s, t, r.q("deviceId")));
            return o("rows", Api.page(rows, r.qi("current", 1), r.qi("size", 10)), "total", rows.size());
        });
        s.on("GET", "user-theme/page", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject u : s.list(r.uid(), "userThemes")) {
                JsonObject t = theme(s, (long) d(u, "themeId"));
                if (fits(t, r.q("deviceId"))) rows.add(themeVO(s, t, r.q("deviceId")));
            }
            return o("rows", Api.page(rows, r.qi("pageNo", 1), r.qi("pageSize", 10)), "total", rows.size());
        });
        s.on("GET", "theme/{id}", r -> {
            JsonObject t = themeVO(s, theme(s, Long.parseLong(r.q("id"))), null);
            t.remove("deviceId");
            JsonArray ids = arr(theme(s, Long.parseLong(r.q("id"))), "deviceIds");
            if (ids.size() > 0) t.add("deviceId", ids.get(0));
            t.addProperty("isHave", s.coll(r.uid(), "userThemes").containsKey(r.q("id")));
            return t;
        });
        s.on("GET", "theme/category/theme", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : objs(s.catalog.get("themeCategories"))) {
                JsonArray vos = new JsonArray();
                for (JsonObject t : objs(s.catalog.get("themes")))
                    if (d(t, "categoryId") == d(c, "id") && fits(t, r.q("deviceId")) && vos.size() < r.qi("limit", 100)) vos.add(themeVO(s, t, r.q("deviceId")));
                out.add(merged(copy(c), o("themeVOList", vos)));
            }
            return out;
        });
        s.on("POST", "userThemeLog", r -> {
            JsonObject b = r.obj();
            theme(s, (long) d(b, "themeId"));
            JsonObject log = s.put(s.coll(r.uid(), "themeLog"), null, o("uid", r.uid(), "deviceId", b.get("deviceId"), "themeId", b.get("themeId"), "createTime", now()));
            return s(log, "id");
        });
        s.on("GET", "userThemeLog/last", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : recentThemes(s, r)) out.add(merged(copy(l), o("themeVO", themeVO(s, theme(s, (long) d(l, "themeId")), r.q("deviceId")))));
            return out;
        });
        s.on("GET", "theme/last", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : recentThemes(s, r)) out.add(themeVO(s, theme(s, (long) d(l, "themeId")), r.q("deviceId")));
            return out;
        });
        s.on("GET", "v1/theme-banner/get", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : objs(s.catalog.get("themeBanners"))) if (fits(b, r.q("deviceId"))) out.add(o("bannerUrl", b.get("bannerUrl"), "fileType", b.get("fileType")));
            return out;
        });
        s.on("POST", "user-theme/save", r -> {
            JsonObject t = theme(s, (long) d(r.obj(), "themeId"));
            boolean vip = d(Api.view(s, r.user(), r.token()), "isVIP") == 1;
            if (d(t, "price") > 0 && !(vip && d(t, "vipFree") == 1)) throw new Fail(400, "该表盘需购买");
            s.coll(r.uid(), "userThemes").put(s(t, "id"), o("themeId", t.get("id"), "deviceId", r.obj().get("deviceId"), "createTime", now()));
            return null;
        });
    }

    /** The user's distinct recently used faces (newest first) on a device, up to limit. */
    private static List<JsonObject> recentThemes(BackendServer s, Req r) {
        List<JsonObject> logs = s.list(r.uid(), "themeLog"), out = new ArrayList<>();
        Collections.reverse(logs);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject l : logs)
            if ((r.q("deviceId") == null || r.q("deviceId").equals(s(l, "deviceId"))) && seen.add(s(l, "themeId")) && out.size() < r.qi("limit", 6)) out.add(l);
        return out;
    }

    // ---- sleep-aid media ----

    private static JsonObject profile(BackendServer s, int uid) {
        JsonObject p = s.coll(uid, "mediaProfile").get("current");
        return p == null ? new JsonObject() : p;
    }

    /** A media item as MediaInfoVO: the user's favourite flags and everyone's play and favourite counts. */
    private static JsonObject info(BackendServer s, int uid, JsonObject m) {
        JsonObject c = copy(m);
        int plays = 0, favs = 0;
        for (Map<String, java.util.LinkedHashMap<String, JsonObject>> u : s.db.data.values()) {
            for (JsonObject p : u.getOrDefault("mediaPlay", new java.util.LinkedHashMap<>()).values()) if (d(p, "mediainfoId") == d(m, "id")) plays++;
            if (u.getOrDefault("mediaFav", new java.util.LinkedHashMap<>()).containsKey("i" + s(m, "id"))) favs++;
        }
        JsonObject series = series(s, d(m, "seriesId"));
        return merged(c, o("playCount", plays, "favCount", favs, "fav", s.coll(uid, "mediaFav").containsKey("i" + s(m, "id")) ? 1 : 0,
                "seriesFav", s.coll(uid, "mediaFav").containsKey("s" + s(m, "seriesId")) ? 1 : 0,
                "seriesName", series == null ? "" : s(series, "name"), "seriesSubName", series == null ? "" : s(series, "subName"),
                "xImgUrl", m.get("ximgUrl"), "yImgUrl", m.get("yimgUrl"))); // MediaInfoVO's fields by their own names too, as Gson readers (media-list) take them
    }

    private static JsonObject series(BackendServer s, double id) {
        for (JsonObject x : objs(s.catalog.get("mediaSeries"))) if (d(x, "id") == id) return x;
        return null;
    }

    private static List<JsonObject> mediaOf(BackendServer s, double seriesId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : objs(s.catalog.get("media"))) if (d(m, "seriesId") == seriesId) l.add(m);
        return l;
    }

    /**
     * Series of a category with their media, counts of media and of those the user has played
     * (as numbers for plans, as text for exclusive and effect series, whose media also carry
     * durations and plan fields as text).
     */
    private static JsonArray seriesList(BackendServer s, int uid, String category, boolean forTarget, boolean countsAsText) {
        boolean effects = category.startsWith("mindful_effects");
        String target = s(profile(s, uid), "targetCode");
        JsonArray out = new JsonArray();
        java.util.Set<Double> played = new java.util.HashSet<>();
        for (JsonObject p : s.list(uid, "mediaPlay")) played.add(d(p, "mediainfoId"));
        for (JsonObject x : objs(s.catalog.get("mediaSeries"))) {
            if (!category.equals(s(x, "categoryCode"))) continue;
            boolean match = target == null;
            for (JsonElement t : arr(x, "targetCodes")) match |= t.getAsString().equals(target);
            if (forTarget && !match) continue;
            JsonArray infos = new JsonArray();
            int done = 0;
            for (JsonObject m : mediaOf(s, d(x, "id"))) {
                JsonObject i = info(s, uid, m);
                if (effects) for (String k : new String[]{"audioDur", "videoDur", "seriesFav", "mediaPlanItemId", "mediaPlanItemStatus"})
                    if (i.has(k)) i.addProperty(k, i.get(k).getAsString());
                infos.add(i);
                if (played.contains(d(m, "id"))) done++;
            }
            JsonObject c = copy(x);
            c.remove("targetCodes");
            int tagged = arr(x, "targetCodes").size() > 0 ? 1 : 0;
            merged(c, o("mediaInfoVOList", infos, "totalCount", countsAsText ? tree("" + infos.size()) : tree(infos.size()),
                    "completeCount", countsAsText ? tree("" + done) : tree(done), "fav", s.coll(uid, "mediaFav").containsKey("s" + s(x, "id")) ? 1 : 0,
                    "hasTag", tagged, "tags", tagged)); // MusicPlanResultItem.hasTag by its field's name and by its @SerialName
            out.add(c);
        }
        return out;
    }

    private static JsonArray mediaWhere(BackendServer s, int uid, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : objs(s.catalog.get("media"))) {
            JsonObject ser = series(s, d(m, "seriesId"));
            if (r.q("seriesId") != null && d(m, "seriesId") != r.qi("seriesId", -1)) continue;
            if (r.q("categoryCode") != null && !(ser != null && r.q("categoryCode").equals(s(ser, "categoryCode")))) continue;
            if (r.q("type") != null && d(m, "type") != r.qi("type", -1)) continue;
            if (r.q("classify") != null && d(m, "classify") != r.qi("classify", -1)) continue;
            if (r.q("state") != null && d(m, "state") != r.qi("state", -1)) continue;
            out.add(info(s, uid, m));
        }
        return out;
    }

    private static void media(BackendServer s) {
        s.on("GET", "tags/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : objs(s.catalog.get("mediaTags")))
                if ((r.q("categoryCode") == null || r.q("categoryCode").equals(s(t, "categoryCode"))) && (r.q("type") == null || d(t, "type") == r.qi("type", 0))) {
                    JsonObject c = copy(t);
                    c.remove("categoryCode");
                    out.add(c);
                }
            return out;
        });
        s.on("POST", "userMediaInfo", r -> {
            JsonObject p = profile(s, r.uid());
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet()) if (e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) p.add(e.getKey(), e.getValue());
            s.coll(r.uid(), "mediaProfile").put("current", p);
            r.user().addProperty("isSleepSchemeGeneration", 1);
            return o("queryDate", LocalDate.now().toString());
        });
        s.on("GET", "userMediaInfo/plan", r -> seriesList(s, r.uid(), "mindful_plan", true, false));
        s.on("GET", "mediaInfo/series/exclusive", r -> seriesList(s, r.uid(), "mindful_exclusive", true, true));
        s.on("GET", "mediaInfo/series/group", r -> seriesList(s, r.uid(), "mindful_effects", false, true));
        s.on("GET", "mediaInfo/getSleepMusicEffect", r -> seriesList(s, r.uid(), r.q("categoryCode") == null ? "mindful_effects" : r.q("categoryCode"), false, true));
        s.on("GET", "mediaInfo/media-list", r -> {
            JsonArray all = mediaWhere(s, r.uid(), r); // a table: total and rows beside code and msg
            return Raw.json(o("code", OK, "msg", "操作成功", "total", all.size(), "rows", Api.page(all, r.qi("current", 1), r.qi("size", 10))));
        });
        s.on("GET", "mediaInfo/getMediaQueryByPage", r -> Api.mpPage(mediaWhere(s, r.uid(), r), r.qi("pageNum", 1), r.qi("pageSize", 10)));
        s.on("GET", "mediaInfo/getMediaClassify", r -> s.catalog.get("mediaClassifies"));
        s.on("GET", "mediaInfo/daly", r -> {
            List<JsonObject> music = objs(mediaWhere(s, r.uid(), with(r, "type", "1")));
            if (music.isEmpty()) return null;
            return music.get(LocalDate.now().getDayOfYear() % music.size());
        });
        s.on("GET", "mediaInfo/list/random", r -> {
            List<JsonObject> music = objs(mediaWhere(s, r.uid(), with(r, "type", "1")));
            Collections.shuffle(music);
            return jarr(music.subList(0, Math.min(music.size(), r.qi("limit", 6))));
        });
        s.on("POST", "userMediaFav/fav", r -> {
            JsonObject b = r.obj();
            String key = d(b, "infoId") > 0 ? "i" + (long) d(b, "infoId") : "s" + (long) d(b, "seriesId");
            if (key.equals("s0")) throw new Fail(400, "请传入正确数据");
            if (d(b, "fav") == 1) s.coll(r.uid(), "mediaFav").put(key, o("time", now()));
            else s.coll(r.uid(), "mediaFav").remove(key);
            return new JsonObject();
        });
        s.on("GET", "userMediaFav/list/info", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : objs(s.catalog.get("media"))) if (s.coll(r.uid(), "mediaFav").containsKey("i" + s(m, "id"))) out.add(info(s, r.uid(), m));
            return out;
        });
        s.on("GET", "userMediaFav/getUserMediaSeriesFav", r -> {
            JsonArray out = new JsonArray();
            for (String cat : new String[]{"mindful_plan", "mindful_exclusive", "mindful_effects"})
                for (JsonObject x : objs(seriesList(s, r.uid(), cat, false, false))) if (d(x, "fav") == 1) out.add(x);
            return out;
        });
        s.on("POST", "mediaPlayRel", r -> {
            JsonObject b = merged(copy(r.obj()), o("createTime", now()));
            s.put(s.coll(r.uid(), "mediaPlay"), null, b);
            return o("id", b.get("id"));
        });
        s.on("GET", "mediaPlayRel/statis", r -> {
            LocalDate d = r.q("startTime") != null ? day(r.q("startTime")) : LocalDate.now();
            List<JsonObject> plays = Series.onDay(s.list(r.uid(), "mediaPlay"), d);
            double mind = Series.agg(plays, "sum", x -> dn(x, "durMindful")), moxib = Series.agg(plays, "sum", x -> dn(x, "durMoxib"));
            return o("durMindful", (int) mind, "durMoxib", (int) moxib, "relaxIdx", plays.isEmpty() ? "" : String.valueOf(Math.min(100, Math.round((mind + moxib) / 60 * 100 / 30))));
        });
        s.on("GET", "mediaPlayRel/getSleepDurMindful", r -> {
            java.time.LocalDateTime from = time(r.q("startTime")), to = time(r.q("endTime"));
            List<JsonObject> plays = Series.between(s.list(r.uid(), "mediaPlay"), from == null ? java.time.LocalDateTime.MIN : from,
                    to == null ? java.time.LocalDateTime.MAX : to.plusDays(to.toLocalTime().equals(java.time.LocalTime.MIDNIGHT) ? 1 : 0));
            return (int) Series.agg(plays, "sum", x -> dn(x, "durMindful"));
        });
        s.on("GET", "userMediaInfo/share-list", r -> { // the day's listening of the given tracks: {infoName, durMindful}
            JsonArray out = new JsonArray();
            List<String> ids = r.q("infoIds") == null ? List.of() : List.of(r.q("infoIds").split(","));
            List<JsonObject> plays = Series.onDay(s.list(r.uid(), "mediaPlay"), day(r.q("queryDate")));
            for (JsonObject m : objs(s.catalog.get("media")))
                if (ids.contains(s(m, "id")))
                    out.add(o("infoName", m.get("name"), "durMindful", (int) Series.agg(plays, "sum", x -> d(x, "mediainfoId") == d(m, "id") ? dn(x, "durMindful") : null)));
            return out;
        });
        s.on("GET", "/userMediaInfo/register-days", r -> java.time.temporal.ChronoUnit.DAYS.between(day(s(r.user(), "createTime")), LocalDate.now()) + 1);
        s.on("GET", "userMediaInfo/total-sleep-time", r -> (int) Series.agg(s.list(r.uid(), "mediaPlay"), "sum", x -> dn(x, "durMindful")));
    }

    /** The request with one query value set. */
    private static Req with(Req r, String k, String v) {
        r.q.put(k, v);
        return r;
    }

    // ---- family space ----

    private static JsonObject userOf(BackendServer s, double uid) {
        return s.db.users.get((int) uid);
    }

    /** A user's avatar, the app's default avatar (served on this server) for one who set none. */
    private static String avatar(JsonObject u) {
        String a = s(u, "avatarUrl");
        return a == null || a.isEmpty() ? "~/profile/upload/default_avatar.jpg" : a;
    }

    private static List<JsonObject> relations(BackendServer s, int uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : s.shared("family").values()) if (d(f, "uid") == uid && userOf(s, d(f, "friendUid")) != null) l.add(f);
        return l;
    }

    private static void family(BackendServer s) {
        s.on("POST", "friendRequest/insertFriendRequest", r -> {
            JsonObject b = r.obj();
            Integer to = null;
            for (JsonObject u : s.db.users.values()) if (s(b, "phone") != null && s(b, "phone").equals(s(u, "phone"))) to = (int) d(u, "uid");
            if (to == null) throw new Fail(400, "该手机号未注册");
            if (to == r.uid()) throw new Fail(400, "不能添加自己");
            for (JsonObject f : relations(s, r.uid())) if (d(f, "friendUid") == to) throw new Fail(400, "已是家人");
            s.shared("friendRequests").put(r.uid() + ">" + to, o("fromUid", r.uid(), "toUid", to, "message", b.get("message"), "remark", b.get("remark"),
                    "state", 1, "createTime", now()));
            return null;
        });
        s.on("GET", "friendRequest/getFriendRequestList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : s.shared("friendRequests").values())
                if (d(q, "toUid") == r.uid() && d(q, "state") == 1) {
                    JsonObject u = userOf(s, d(q, "fromUid"));
                    if (u != null) out.add(o("uid", u.get("uid"), "nickName", u.get("nickName"), "phone", u.get("phone"), "avatarUrl", avatar(u), "message", q.get("message")));
                }
            return out;
        });
        s.on("GET", "friendRequest/getFriendRequestCount", r -> {
            int n = 0;
            for (JsonObject q : s.shared("friendRequests").values()) if (d(q, "toUid") == r.uid() && d(q, "state") == 1) n++;
            return n;
        });
        s.on("GET", "friendRequest/updateFriendRequest", r -> {
            JsonObject q = s.shared("friendRequests").get(r.q("friendId") + ">" + r.uid());
            if (q == null) {
                for (JsonObject f : relations(s, r.uid()))
                    if (s(f, "friendUid").equals(r.q("friendId"))) {
                        f.addProperty("remark", r.q("remark"));
                        return null;
                    }
                throw new Fail(404, "申请不存在");
            }
            q.addProperty("state", r.qi("state", 3));
            if (r.qi("state", 3) == 2) {
                s.put(s.shared("family"), null, o("uid", r.uid(), "friendUid", q.get("fromUid"), "remark", r.q("remark"), "guardian", 0));
                s.put(s.shared("family"), null, o("uid", q.get("fromUid"), "friendUid", r.uid(), "remark", q.get("remark"), "guardian", 0));
            }
            return null;
        });
        s.on("GET", "familySpace/getFamilySpaceList", r -> {
            JsonArray out = new JsonArray(); // the caller first (the member pages drop entry 0), then the family
            JsonObject me = r.user();
            out.add(o("uid", me.get("uid"), "avatarUrl", avatar(me), "nickName", me.get("nickName"), "remark", me.get("phone"),
                    "phone", me.get("phone"), "latitude", me.get("latitude"), "longitude", me.get("longitude")));
            for (JsonObject f : relations(s, r.uid())) {
                JsonObject u = userOf(s, d(f, "friendUid"));
                out.add(o("id", f.get("id"), "uid", u.get("uid"), "avatarUrl", avatar(u), "nickName", u.get("nickName"), "remark", f.get("remark"),
                        "phone", u.get("phone"), "guardian", f.get("guardian"), "latitude", u.get("latitude"), "longitude", u.get("longitude")));
            }
            return out;
        });
        s.on("GET", "familySpace/getHealthOverviewList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : relations(s, r.uid())) {
                int fu = (int) d(f, "friendUid");
                java.time.LocalDateTime last = null;
                for (String c : new String[]{"step", "hrp", "spo2", "bp", "sleep", "temperature", "glu"})
                    for (JsonObject x : s.list(fu, c)) if (Series.at(x) != null && (last == null || Series.at(x).isAfter(last))) last = Series.at(x);
                out.add(o("uid", fu, "avatarUrl", avatar(userOf(s, fu)), "remark", f.get("remark"), "surveyDate", last == null ? null : last.format(DT)));
            }
            return Api.page(out, r.qi("pageCurrent", 1), r.qi("pageSize", 10));
        });
        s.on("GET", "familySpace/getUserHealthRecord", r -> {
            int who = r.qi("uid", r.uid());
            boolean ok = who == r.uid();
            for (JsonObject f : relations(s, r.uid())) ok |= d(f, "friendUid") == who;
            if (!ok) throw new Fail(403, "非家庭成员");
            LocalDate d = day(r.q("queryDate"));
            JsonObject out = o("surveyDate", d.toString());
            Series.apply(out, Series.onDay(s.list(who, "step"), d), "stepCount=sum:stepCount distance=sum:distance strengthTime=sum:activeTime");
            Series.apply(out, Series.onDay(s.list(who, "hrp"), d), "maxHrpDataValue=max:value minHrpDataValue=min:value");
            Series.apply(out, Series.onDay(s.list(who, "spo2"), d), "maxSpo2DataValue=max:curValue minSpo2DataValue=min:curValue avgSpo2DataValue=avg:curValue");
            Series.apply(out, Series.onDay(s.list(who, "glu"), d), "maxGluDataValue=max:gluValue minGluDataValue=min:gluValue avgGluDataValue=avg1:gluValue");
            Series.apply(out, Series.onDay(s.list(who, "bp"), d), "maxBpDataValue=max:highValue minBpDataValue=min:lowValue");
            Series.apply(out, Series.onDay(s.list(who, "temperature"), d), "maxTempDataValue=max:temperature minTempDataValue=min:temperature avgTempDataValue=avg1:temperature");
            JsonObject n = Health.night(s, who, d);
            if (n != null) merged(out, o("upSleep", n.get("upSleep"), "downSleep", n.get("downSleep"), "timeSleep", n.get("timeSleep")));
            return out;
        });
        s.on("DELETE", "familySpace/removeFamilySpace", r -> {
            String other = r.q("friendId");
            if (!s.shared("family").values().removeIf(f -> (d(f, "uid") == r.uid() && s(f, "friendUid").equals(other))
                    || (s(f, "uid").equals(other) && d(f, "friendUid") == r.uid()))) throw new Fail(404, "不是家庭成员");
            return null;
        });
        s.on("PUT", "familySpace/guardian", r -> {
            JsonObject f = s.shared("family").get(s(r.obj(), "id"));
            if (f == null || d(f, "uid") != r.uid()) throw new Fail(404, "不是家庭成员");
            f.add("guardian", r.obj().get("guardian"));
            return null;
        });
    }

    // ---- dietitian chat: the stand-in dietitian answers each question at once, from the question ----

    private static void dietitian(BackendServer s) {
        s.on("POST", "/dido_health/im/chat", r -> {
            String q = s(r.obj(), "content");
            if (q == null || q.isBlank()) throw new Fail(400, "请输入内容");
            JsonObject ask = s.put(s.coll(r.uid(), "im"), null, o("content", q, "utype", 1, "state", 1, "updateTime", now()));
            JsonObject u = r.user();
            String answer = "您好，关于“" + q.trim() + "”：按您当前" + (d(u, "weight") > 0 ? "体重" + num(d(u, "weight")) + "kg，" : "")
                    + "建议每日摄入约" + Plans.dayKcal(u) + "千卡，少油少糖，保证蛋白质和蔬菜。";
            s.put(s.coll(r.uid(), "im"), null, o("content", answer, "utype", 2, "state", 2, "replyTo", ask.get("id"), "updateTime", now()));
            return ask;
        });
        s.on("GET", "/dido_health/im/chat/{msgid}", r -> {
            for (JsonObject m : s.list(r.uid(), "im")) if (s(m, "replyTo") != null && s(m, "replyTo").equals(r.q("msgid"))) return m;
            JsonObject ask = s.coll(r.uid(), "im").get(r.q("msgid"));
            if (ask == null) throw new Fail(404, "消息不存在");
            return ask;
        });
        s.on("GET", "/dido_health/im/history/{cid}", r -> {
            List<JsonObject> l = s.list(r.uid(), "im");
            Collections.reverse(l);
            JsonArray out = new JsonArray();
            for (JsonObject m : l)
                if ((r.q("time") == null || s(m, "updateTime").compareTo(r.q("time")) < 0) && out.size() < r.qi("limit", 20)) out.add(m);
            return out;
        });
    }
}
