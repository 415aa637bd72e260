// Stand-in for the app's backend (part): accounts, profile, messages, files, payment, AI chat, the third-party hosts, and the route table of the other parts.
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import standin.backend.BackendServer.Fail;
import standin.backend.BackendServer.Raw;
import standin.backend.BackendServer.Req;

import static standin.backend.BackendServer.*;

final class Api {
    /** Paths answered without a (known) token. */
    static final Set<String> ANON = Set.of("userInfo/sendAuthCode", "userInfo/userLogin", "userInfo/userWechatLogin",
            "userInfo/userWechatBindPhone", "userInfo/getMobileLogin", "systemConfig/getSystemConfig", "systemConfig/appUpdate");
    private static final SecureRandom RND = new SecureRandom();
    private static final String[] PROFILE = {"avatarUrl", "nickName", "sex", "birthday", "weight", "height", "province", "city",
            "region", "waistline", "bodyFatRatio", "lifeHabitId", "targetStep", "targetCalorie", "targetDistance", "targetWeight",
            "targetStatusId", "declaration", "isDiabetesMellitu", "physicalActivityIntensityId", "targetWeightPeriod",
            "sleepStartTime", "wakeUpTime", "medicalHistoryList"};

    private Api() {
    }

    static void register(BackendServer s) {
        account(s);
        system(s);
        pay(s);
        chat(s);
        thirdParty(s);
        Health.register(s);
        Plans.register(s);
        Content.register(s);
    }

    // ---- accounts ----

    private static void account(BackendServer s) {
        s.on("GET", "userInfo/sendAuthCode", r -> sendCode(s, r.q("phone")));
        s.on("GET", "userInfo/sendBindingCode", r -> {
            Integer owner = byPhone(s, r.q("phone"));
            if (owner != null && owner != r.uid()) throw new Fail(400, "该手机号已被绑定");
            return sendCode(s, r.q("phone"));
        });
        s.on("POST", "userInfo/userLogin", r -> {
            JsonObject b = r.obj();
            checkCode(s, s(b, "phone"), s(b, "authCode"));
            return login(s, r, userByPhone(s, s(b, "phone")));
        });
        s.on("POST", "userInfo/userWechatLogin", r -> {
            String code = s(r.obj(), "code");
            // The open ID is read from the code itself, as the text before its first dot. A WeChat
            // login normally has the server trade the code with WeChat for the open ID, and this
            // stub makes no such call.
            int dot = code == null ? -1 : code.indexOf('.');
            if (dot <= 0) throw new Fail(400, "微信授权失败");
            String openId = code.substring(0, dot);
            for (JsonObject u : s.db.users.values())
                if (openId.equals(s(u, "openId")) && s(u, "phone") != null) return login(s, r, u);
            return env(WECHAT_UNBOUND, "请绑定手机号", o("openId", openId));
        });
        s.on("POST", "userInfo/userWechatBindPhone", r -> {
            JsonObject b = r.obj();
            if (s(b, "openId") == null) throw new Fail(400, "缺少openId");
            checkCode(s, s(b, "phone"), s(b, "authCode"));
            JsonObject u = userByPhone(s, s(b, "phone"));
            u.addProperty("openId", s(b, "openId"));
            return login(s, r, u);
        });
        s.on("POST", "userInfo/getMobileLogin", r -> {
            // the carrier gateway's one-time token: "<vendor>-<uuid>"; the gateway tells the number of the SIM it was issued to
            String token = null;
            for (Map.Entry<String, JsonElement> e : r.obj().entrySet())
                if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().matches(".+-[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"))
                    token = e.getValue().getAsString();
            String phone = token == null ? null : com.mobile.auth.gatewayauth.network.GatewayServer.phoneNumber(token);
            if (phone == null) throw new Fail(400, "一键登录失败");
            return login(s, r, userByPhone(s, phone));
        });
        s.on("GET", "userInfo/getUserInfo", r -> view(s, r.user(), r.token()));
        s.on("POST", "userInfo/updateUserInfo", r -> {
            merge(r.user(), r.obj());
            return null;
        });
        s.on("POST", "userInfo/changeBindingPhone", r -> {
            JsonObject b = r.obj();
            Integer owner = byPhone(s, s(b, "phone"));
            if (owner != null && owner != r.uid()) throw new Fail(400, "该手机号已被绑定");
            checkCode(s, s(b, "phone"), s(b, "authCode"));
            r.user().addProperty("phone", s(b, "phone"));
            return null;
        });
        s.on("GET", "userInfo/userLogout", r -> {
            int uid = r.uid();
            s.db.users.remove(uid);
            s.db.data.remove(uid);
            s.db.tokens.values().removeIf(v -> v == uid);
            s.shared("family").values().removeIf(f -> d(f, "uid") == uid || d(f, "friendUid") == uid);
            s.shared("friendRequests").values().removeIf(f -> d(f, "fromUid") == uid || d(f, "toUid") == uid);
            s.sseClose(uid);
            return null;
        });
        s.on("POST", "userInfo/saveHealthRecord", r -> {
            JsonObject u = r.user();
            merge(u, r.obj());
            u.addProperty("isHealthAssessment", 1);
            JsonObject rec = s.put(s.coll(r.uid(), "healthRecord"), null, copy(r.obj()));
            rec.addProperty("createTime", now());
            JsonObject grade = new JsonObject(); // evaluatingId: the BMI's category, 1 thin, 2 normal, 3 obese
            Health.card(s, grade, "body_comp", d(u, "bmi"));
            return o("evaluatingId", grade.get("healthLevel"), "bmi", u.get("bmi"));
        });
        s.on("POST", "userInfo/insertUserCoordinate", r -> {
            JsonObject b = r.obj();
            r.user().addProperty("latitude", s(b, "latitude"));
            r.user().addProperty("longitude", s(b, "longitude"));
            return stamp(s, r, "coordinate", b);
        });
        for (String[] p : new String[][]{{"userInfo/insertFeedback", "feedback"}, {"userInfo/setPageClickRecord", "pageClick"},
                {"systemConfig/saveAppLoginInfo", "loginInfo"}, {"rights-pop-windows/save", "popWindow"}})
            s.on("POST", p[0], r -> stamp(s, r, p[1], r.obj()));
        s.on("GET", "sysMessage/getSysMessageList", r -> page(messages(s, r.uid()), r.qi("pageCurrent", 1), r.qi("pageSize", 20)));
        s.on("GET", "sysMessage/getSysMessageCount", r -> {
            int n = 0;
            for (JsonObject m : objs(messages(s, r.uid()))) if (d(m, "state") == 0) n++;
            return n;
        });
        s.on("POST", "sysMessage/updateSysMessageState", r -> {
            for (JsonObject m : objs(r.json())) s.coll(r.uid(), "readMessages").put(s(m, "sysMessageId"), m);
            return null;
        });
    }

    private static Object sendCode(BackendServer s, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "手机号码格式有误");
        String code = String.format("%06d", RND.nextInt(1_000_000));
        s.db.codes.put(phone, code);
        LOG.info("backend stand-in: SMS code for " + phone + " is " + code);
        return "验证码已发送";
    }

    private static void checkCode(BackendServer s, String phone, String code) {
        if (phone == null || code == null || !code.equals(s.db.codes.get(phone))) throw new Fail(400, "验证码错误");
        s.db.codes.remove(phone);
    }

    private static Integer byPhone(BackendServer s, String phone) {
        for (Map.Entry<Integer, JsonObject> e : s.db.users.entrySet()) if (phone != null && phone.equals(s(e.getValue(), "phone"))) return e.getKey();
        return null;
    }

    private static JsonObject userByPhone(BackendServer s, String phone) {
        Integer uid = byPhone(s, phone);
        return uid != null ? s.db.users.get(uid) : newUser(s, phone);
    }

    private static JsonObject newUser(BackendServer s, String phone) {
        int uid = (int) s.newId();
        String nick = "用户" + (phone != null ? phone.substring(phone.length() - 4) : uid);
        JsonObject u = o("uid", uid, "phone", phone, "nickName", nick, "avatarUrl", "", "uuid", UUID.randomUUID().toString(),
                "createTime", now(), "updateTime", now(), "state", 1, "sex", 0, "height", 0, "weight", 0, "bmi", 0, "bodyFatRatio", 0,
                "waistline", 0, "targetStep", 0, "isDiabetesMellitu", 0, "physicalActivityIntensityId", 0, "isHealthAssessment", 0,
                "isWeightSchemeGeneration", 0, "isSleepSchemeGeneration", 0, "isVIP", 0, "freeTrial7Days", 0, "weightTargetId", 0,
                "targetWeight", 0, "targetStatusId", 0, "province", "", "city", "", "region", "", "birthday", "");
        s.db.users.put(uid, u);
        return u;
    }

    private static JsonObject login(BackendServer s, Req r, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.db.tokens.put(token, (int) d(u, "uid"));
        JsonObject dev = r.obj();
        if (s(dev, "deviceId") != null) u.addProperty("deviceId", s(dev, "deviceId"));
        return view(s, u, token);
    }

    /** The user as UserLoginResult.data: VIP lapses at vipEndTime. */
    static JsonObject view(BackendServer s, JsonObject u, String token) {
        String end = s(u, "vipEndTime");
        if (end != null && time(end).isBefore(LocalDateTime.now())) u.addProperty("isVIP", 0);
        JsonObject v = copy(u);
        v.remove("medicalHistoryList");
        v.addProperty("token", token);
        return v;
    }

    /** Profile fields of a request body into the user (aliases of the step-target bodies included); BMI follows. */
    static void merge(JsonObject u, JsonObject b) {
        if (b.has("targetSteps")) b.add("targetStep", b.get("targetSteps"));
        for (String k : PROFILE) if (b.has(k) && !b.get(k).isJsonNull()) u.add(k, b.get(k));
        double h = d(u, "height") / 100, w = d(u, "weight");
        if (h > 0 && w > 0) u.add("bmi", tree(Math.round(w / h / h * 10) / 10.0));
        u.addProperty("updateTime", now());
    }

    static JsonObject stamp(BackendServer s, Req r, String coll, JsonObject rec) {
        JsonObject c = copy(rec);
        c.addProperty("createTime", now());
        s.put(s.coll(r.uid(), coll), null, c);
        return null;
    }

    private static JsonArray messages(BackendServer s, int uid) {
        JsonArray out = new JsonArray();
        for (JsonObject m : objs(s.catalog.get("sysMessages"))) {
            JsonObject c = copy(m);
            c.addProperty("state", s.coll(uid, "readMessages").containsKey(s(m, "sysMessageId")) ? 1 : 0);
            out.add(c);
        }
        return out;
    }

    static JsonArray page(JsonArray all, int current, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (current - 1) * size); i < all.size() && out.size() < size; i++) out.add(all.get(i));
        return out;
    }

    /** MyBatis-Plus page: {records,total,size,current,pages,...}. */
    static JsonObject mpPage(JsonArray all, int current, int size) {
        // Unlike MyBatis-Plus, whose getPages answers 0 for a size of 0, this gives total - 1
        // pages then (5 records give 4). Here countId and maxLimit are empty strings where the
        // library leaves them null, and no orders list is sent.
        return o("records", page(all, current, size), "total", all.size(), "size", size, "current", current,
                "pages", (all.size() + size - 1) / Math.max(1, size), "searchCount", true, "optimizeCountSql", true, "countId", "", "maxLimit", "");
    }

    static Raw env(int code, String msg, JsonElement data) {
        JsonObject e = o("code", code, "msg", msg);
        if (data != null) e.add("data", data);
        return Raw.json(e);
    }

    // ---- system, files ----

    private static void system(BackendServer s) {
        s.on("GET", "systemConfig/getSystemConfig", r -> s.catalog.get("systemConfig"));
        s.on("POST", "systemConfig/appUpdate", r -> {
            JsonObject up = s.catalog.getAsJsonObject("appUpdate");
            if (compareVersions(s(up, "lastAppVersion"), s(r.obj(), "appVersion")) > 0) return up;
            return o("lastAppVersion", s(up, "lastAppVersion"), "versionName", s(up, "versionName"));
        });
        for (String[] p : new String[][]{{"useGuide/getUseGuideList", "useGuides"}, {"lifeHabit/getLifeHabitList", "lifeHabits"},
                {"medicalHistory/getMedicalHistoryList", "medicalHistory"}, {"hrvSymptom/getHrvSymptomList", "hrvSymptoms"},
                {"gluTimeSlot/getGluTimeSlotList", "gluTimeSlots"}, {"call/getCallList", "callNames"},
                {"userWeight/getTargetStatusList", "targetStatus"}, {"userWeight/getPhysicalActivityIntensityList", "activityIntensity"},
                {"userDiet/getFoodList", "foods"}, {"userDiet/getHealthRecipeList", "healthRecipes"}, {"v1/products/page", "products"}})
            s.on("GET", p[0], r -> p[1].equals("products") ? o("rows", s.catalog.get(p[1])) : s.catalog.get(p[1]));
        s.on("GET", "doc/{code}", r -> doc(s, r.q("code")));
        s.on("GET", "/dido_health/doc/{code}", r -> doc(s, r.q("code")));
        s.on("GET", "/dido_health/banner/{code}", r -> {
            JsonElement b = s.catalog.getAsJsonObject("banners").get(r.q("code"));
            if (b == null) throw new Fail(404, "banner不存在");
            return b;
        });
        s.on("POST", "file/uploadFile", r -> upload(s, r));
        s.on("POST", "file/uploadMultiFile", r -> upload(s, r));
        s.on("GET", "/files/{id}", r -> s.file(r.q("id")));
        Handler statics = r -> { // one segment, or two as dir/name (health_warning_guide/index.html)
            String name = (r.q("dir") == null ? "" : r.q("dir") + "/") + r.q("name"), b64 = s(s.catalog.getAsJsonObject("files"), name), title = s(s.catalog.getAsJsonObject("pages"), name);
            for (JsonObject g : objs(s.catalog.get("useGuides"))) if (("~/static/" + name).equals(s(g, "url"))) title = s(g, "title");
            if (b64 != null) return new Raw(200, "application/octet-stream", Base64.getDecoder().decode(b64));
            if (title != null) // the pages the app opens (legal, explanations, help) and usage guides: a plain page with its title
                return new Raw(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                        + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            if (name.matches(".+\\.(png|jpg)")) return placeholder(s);
            if (name.endsWith(".mp4")) return new Raw(200, "video/mp4", raw("video_emp.mp4")); // the app's own blank video
            if (name.endsWith(".mp3")) { // the app's own sound, silenced (8-bit PCM at its mid level), as long as the catalogue's track
                byte[] w = raw("sleep.wav");
                for (JsonObject m : objs(s.catalog.get("media"))) // its header's bytes a second by the track's seconds
                    if (("~/static/" + name).equals(s(m, "audioUrl"))) w = Arrays.copyOf(w, 44 + ByteBuffer.wrap(w).order(ByteOrder.LITTLE_ENDIAN).getInt(28) * (int) d(m, "audioDur"));
                ByteBuffer.wrap(w).order(ByteOrder.LITTLE_ENDIAN).putInt(4, w.length - 8).putInt(40, w.length - 44);
                Arrays.fill(w, 44, w.length, (byte) 0x80);
                return new Raw(200, "audio/wav", w);
            }
            return new Raw(404, "text/plain", new byte[0]);
        };
        s.on("GET", "/static/{name}", statics);
        s.on("GET", "/static/{dir}/{name}", statics);
        // the avatar host the app names (http://203.0.113.10/..., pointed here by the health.server setting)
        s.on("GET", "/profile/upload/{name}", r -> placeholder(s));
        s.on("GET", "/app/profile/upload/{name}", r -> placeholder(s));
    }

    /** A plain placeholder for the images the catalogue and the app name (a solid grey pixel). */
    private static Raw placeholder(BackendServer s) {
        return new Raw(200, "image/png", Base64.getDecoder().decode(s.catalog.get("placeholderImage").getAsString()));
    }

    /** A placeholder the app holds in res/raw (copied beside the catalogue by the build). */
    private static byte[] raw(String name) throws IOException {
        try (InputStream in = Api.class.getResourceAsStream("/standin/backend/" + name)) {
            return in.readAllBytes();
        }
    }

    private static JsonElement doc(BackendServer s, String code) {
        JsonElement d = s.catalog.getAsJsonObject("docs").get(code);
        if (d == null) throw new Fail(404, "文档不存在");
        return d;
    }

    private static Object upload(BackendServer s, Req r) {
        r.uid();
        List<String> urls = new ArrayList<>();
        for (Object[] p : multipart(r))
            if (p[1] != null) urls.add(s.saveFile((String) p[1], (String) p[2], (byte[]) p[3], r.base()));
        if (urls.isEmpty()) throw new Fail(400, "请选择文件");
        return o("fileUrl", String.join(",", urls));
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- payment (Alipay orders, auto-renew contracts, watch-face orders, rights codes) ----

    private static void pay(BackendServer s) {
        s.on("POST", "pay/createAlipayOrder", r -> {
            JsonObject o = order(s, r, "vip", product(s, r.obj()));
            return o("orderId", o.get("orderId"), "orderStr", o.get("orderStr"));
        });
        s.on("POST", "pay/createAlipayContract", r -> {
            JsonObject c = order(s, r, "contract", product(s, r.obj()));
            return o("signOrderId", c.get("orderId"), "orderStr", c.get("orderStr"));
        });
        s.on("POST", "pay/createAlipayContractAndPay", r -> {
            JsonObject p = product(s, r.obj()), c = order(s, r, "contract", p), o = order(s, r, "vip", p);
            return o("orderId", o.get("orderId"), "orderStr", o.get("orderStr"), "signOrderId", c.get("orderId"));
        });
        s.on("POST", "pay/signDeduction", r -> {
            JsonObject c = signed(s, r.uid());
            if (c == null) throw new Fail(400, "未签约自动续费");
            JsonObject p = null;
            for (JsonObject x : objs(s.catalog.get("products"))) if (d(x, "id") == d(c, "productId")) p = x;
            order(s, r, "vip", p).addProperty("deduction", 1);
            return null;
        });
        s.on("GET", "pay/aliPayOrderQuery", r -> query(s, r, "orderId", "订单未支付"));
        s.on("GET", "pay/aliPayContractQuery", r -> query(s, r, "contractId", "未签约"));
        s.on("GET", "pay/alipayCancel", r -> {
            JsonObject o = s.coll(r.uid(), "orders").get(r.q("orderId"));
            if (o == null) throw new Fail(404, "订单不存在");
            if (d(o, "status") == 0) o.addProperty("status", 2);
            return null;
        });
        s.on("GET", "pay/getDeductFailed", r -> {
            JsonObject last = null;
            for (JsonObject o : s.list(r.uid(), "orders")) if (o.has("deduction")) last = o;
            return last != null && d(last, "status") != 1 ? 1 : 0;
        });
        s.on("GET", "pay/getIsVipSigned", r -> signed(s, r.uid()) != null ? 1 : 0);
        s.on("GET", "pay/getOrderList", r -> {
            List<JsonObject> l = s.list(r.uid(), "orders");
            java.util.Collections.reverse(l);
            return page(jarr(l), r.qi("pageNum", 1), r.qi("pageSize", 20));
        });
        s.on("POST", "v1/theme-order/alipay/create", r -> {
            JsonObject t = Content.theme(s, (long) d(r.obj(), "themeId"));
            JsonObject o = order(s, r, "theme", o("id", t.get("id"), "productName", t.get("name"), "realPrice", t.get("price")));
            o.addProperty("deviceId", s(r.obj(), "deviceId"));
            return o("orderId", o.get("orderId"), "orderStr", o.get("orderStr"));
        });
        s.on("POST", "rights-code/redeem", r -> {
            String code = s(r.obj(), "code");
            JsonObject c = code == null ? null : s.shared("rightsCodes").get(code.toUpperCase()); // none ship: only a test's own call issues one
            if (c == null) throw new Fail(400, "兑换码无效");
            if (s.shared("redeemed").containsKey(code.toUpperCase())) throw new Fail(400, "兑换码已被使用");
            s.shared("redeemed").put(code.toUpperCase(), o("uid", r.uid(), "time", now()));
            extendVip(r.user(), (int) d(c, "days"));
            return o("id", c.get("rightsId"));
        });
    }

    private static JsonObject product(BackendServer s, JsonObject b) {
        for (JsonObject p : objs(s.catalog.get("products"))) if (d(p, "id") == d(b, "productId")) return p;
        throw new Fail(400, "商品不存在");
    }

    private static JsonObject order(BackendServer s, Req r, String kind, JsonObject p) {
        long id = s.newId();
        // The order string is unsigned, with out_trade_no, subject and total_amount as top-level
        // pairs, whereas a real alipay.trade.app.pay string carries them in biz_content and ends
        // with sign and sign_type.
        String str = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + id + "&subject=" + s(p, "productName")
                + "&total_amount=" + s(p, "realPrice") + "&timestamp=" + now().replace(' ', '+');
        if (kind.equals("contract")) str = "alipays://platformapi/startapp?appId=60000157&external_agreement_no=" + id + "&product=" + s(p, "id");
        JsonObject o = o("orderId", id, "kind", kind, "productId", p.get("id"), "productName", p.get("productName"), "price", p.get("realPrice"),
                "status", 0, "orderStr", str, "createTime", now());
        return s.put(s.coll(r.uid(), "orders"), String.valueOf(id), o);
    }

    private static Object query(BackendServer s, Req r, String key, String unpaid) {
        JsonObject o = s.coll(r.uid(), "orders").get(r.q(key));
        if (o == null) throw new Fail(404, "订单不存在");
        if (d(o, "status") != 1) throw new Fail(400, unpaid);
        return null;
    }

    private static JsonObject signed(BackendServer s, int uid) {
        for (JsonObject o : s.list(uid, "orders")) if ("contract".equals(s(o, "kind")) && d(o, "status") == 1) return o;
        return null;
    }

    /** The payment host's confirmation (tests only): VIP orders extend membership, theme orders add the face, contracts are signed. */
    static boolean pay(BackendServer s, long orderId) {
        // Alipay confirms a payment with a signed asynchronous notice; this takes a bare order ID,
        // marks the first unpaid match among all users as paid, and checks no signature or amount.
        for (Map.Entry<Integer, JsonObject> u : s.db.users.entrySet()) {
            JsonObject o = s.coll(u.getKey(), "orders").get(String.valueOf(orderId));
            if (o == null || d(o, "status") == 1) continue;
            o.addProperty("status", 1);
            o.addProperty("payTime", now());
            if ("vip".equals(s(o, "kind")))
                for (JsonObject p : objs(s.catalog.get("products"))) if (d(p, "id") == d(o, "productId")) extendVip(u.getValue(), (int) d(p, "durationDays"));
            if ("theme".equals(s(o, "kind")))
                s.put(s.coll(u.getKey(), "userThemes"), s(o, "productId"), o("themeId", o.get("productId"), "deviceId", o.get("deviceId"), "createTime", now()));
            return true;
        }
        return false;
    }

    static void extendVip(JsonObject u, int days) {
        LocalDateTime end = time(s(u, "vipEndTime"));
        if (end == null || end.isBefore(LocalDateTime.now())) end = LocalDateTime.now();
        u.addProperty("vipEndTime", end.plusDays(days).format(DT));
        u.addProperty("isVIP", 1);
    }

    // ---- AI chat ----

    private static void chat(BackendServer s) {
        s.on("POST", "/sse/chat", r -> {
            int uid = r.uid();
            if (!String.valueOf(uid).equals(r.header("uid"))) throw new Fail(400, "uid不匹配");
            JsonObject b = r.obj();
            String q = s(b, "userContent");
            if (q == null || q.isBlank()) throw new Fail(400, "请输入问题");
            String answer = "关于您的问题“" + q.trim() + "”：" + Health.brief(s, uid, s(b, "healthModeCode"));
            List<String> events = new ArrayList<>();
            for (int i = 0; i < answer.length(); i += 8)
                events.add(GSON.toJson(o("content", answer.substring(i, Math.min(answer.length(), i + 8)))));
            events.add("[DONE]");
            if (!s.ssePush(uid, events)) throw new Fail(400, "会话未建立");
            return null;
        });
        s.on("GET", "/sse/chat", r -> {
            s.sseClose(r.uid());
            return null;
        });
        s.on("GET", "ai-aid/preset-request", r -> forMode(s, "presetQuestions", r.q("healthModeCode")));
        s.on("GET", "ai-aid/preset-info", r -> forMode(s, "presetInfo", r.q("healthModeCode")));
        s.on("POST", "ai-aid/record/create", r -> {
            JsonObject c = copy(r.obj());
            c.addProperty("uid", r.uid());
            s.put(s.coll(r.uid(), "chat"), null, c);
            return null;
        });
        s.on("GET", "ai-aid/record", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : s.list(r.uid(), "chat")) if (r.q("healthModeCode") == null || r.q("healthModeCode").equals(s(c, "healthModeCode"))) l.add(0, c);
            return o("total", l.size(), "rows", page(jarr(l), r.qi("pageNo", 1), r.qi("pageSize", 10)));
        });
        s.on("GET", "ai-aid/health-report", r -> Health.report(s, r.uid(), r.q("healthModeCode"), r.qi("queryType", 1), day(r.q("queryDate"))));
    }

    private static JsonElement forMode(BackendServer s, String key, String mode) {
        JsonObject m = s.catalog.getAsJsonObject(key);
        return m.has(mode == null ? "" : mode) ? m.get(mode) : m.get("default");
    }

    // ---- third-party hosts reached through the same setting ----

    private static void thirdParty(BackendServer s) {
        for (String kind : new String[]{"now", "7d", "24h"})
            s.on("GET", "/thirdparty/qweather/v7/weather/" + kind, r -> Raw.json(qweather(s, kind, r.q("key"), r.q("location"))));
        s.on("GET", "/thirdparty/amap/v3/weather/weatherInfo", r -> Raw.json(amap(s, r.q("key"), r.q("city"), r.q("extensions"))));
        s.on("GET", "/thirdparty/amap/v3/geocode/regeo", r -> Raw.json(regeo(s, r.q("location"))));
        s.on("GET", "/thirdparty/baidu/api/v1/ip-portrait/brief-info/local", r -> {
            String ip = r.ex.getRemoteAddress().getAddress().getHostAddress();
            JsonObject where = null;
            for (JsonObject n : objs(s.catalog.get("ipRanges"))) if (where == null && ip.startsWith(s(n, "prefix"))) where = n;
            JsonObject data = where == null ? o() : copy(where);
            data.remove("prefix");
            data.addProperty("query_ip", ip);
            return Raw.json(o("code", 0, "msg", "success", "data", data));
        });
        s.on("DELETE", "/thirdparty/jpush/v3/aliases/{alias}", r -> {
            String auth = r.header("Authorization");
            // Any Basic credential shaped key:secret is accepted, while JPush's Device API checks
            // the app key and master secret it is given.
            String pair = auth != null && auth.startsWith("Basic ") ? new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8) : "";
            if (!pair.matches("[^:]+:.+"))
                return new Raw(401, "application/json", "{\"error\":{\"code\":1004,\"message\":\"Authen failed\"}}".getBytes(StandardCharsets.UTF_8));
            s.shared("jpushDeletedAliases").put(r.q("alias"), o("platform", r.q("platform"), "time", now()));
            return new Raw(200, "application/json", new byte[0]);
        });
    }

    private static JsonObject weatherAt(BackendServer s, String location) {
        JsonObject w = s.catalog.getAsJsonObject("weather");
        return w.has(location == null ? "" : location) ? w.getAsJsonObject(location) : w.getAsJsonObject("default");
    }

    /** Day i of a place's forecast: its pattern list taken in turn from today. */
    private static JsonObject weatherDay(JsonObject place, int i) {
        JsonArray days = place.getAsJsonArray("days");
        return days.get((LocalDate.now().getDayOfYear() + i) % days.size()).getAsJsonObject();
    }

    private static JsonObject qweather(BackendServer s, String kind, String key, String location) {
        // Only a missing key gives 401 here; QWeather also rejects a wrong key and answers an
        // unknown location with an error code, where this stub falls back to the catalogue's
        // default place.
        if (key == null) return o("code", "401");
        if (location == null) return o("code", "400");
        JsonObject place = weatherAt(s, location);
        // Every time is stamped +08:00, while QWeather gives the offset of the location's own time
        // zone.
        String upd = LocalDateTime.now().withSecond(0).withNano(0) + "+08:00";
        JsonObject out = o("code", "200", "updateTime", upd, "fxLink", "");
        // QWeather reports observed values, but here the reading is built from today's pattern:
        // tempMax 30 and tempMin 20 give temp "25", feelsLike "30" and dew "16".
        if (kind.equals("now")) {
            JsonObject d = weatherDay(place, 0);
            out.add("now", o("obsTime", upd, "temp", str((d(d, "tempMax") + d(d, "tempMin")) / 2), "feelsLike", str(d(d, "tempMax")),
                    "icon", s(d, "iconDay"), "text", s(d, "textDay"), "wind360", s(d, "wind360Day"), "windDir", s(d, "windDirDay"),
                    "windScale", s(d, "windScaleDay"), "windSpeed", s(d, "windSpeedDay"), "humidity", s(d, "humidity"), "precip", s(d, "precip"),
                    "pressure", s(d, "pressure"), "vis", s(d, "vis"), "cloud", s(d, "cloud"), "dew", str(d(d, "tempMin") - 4)));
        } else if (kind.equals("7d")) {
            JsonArray a = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject d = copy(weatherDay(place, i));
                d.addProperty("fxDate", LocalDate.now().plusDays(i).toString());
                a.add(d);
            }
            out.add("daily", a);
            // refer is added only to the 7-day answer, while QWeather sends it with its current
            // and hourly answers too.
            out.add("refer", o("sources", jarr(List.of(tree("standin"))), "license", jarr(List.of(tree("standin")))));
        } else {
            JsonArray a = new JsonArray();
            LocalDateTime t = LocalDateTime.now().withMinute(0).withSecond(0).withNano(0).plusHours(1);
            for (int i = 0; i < 24; i++, t = t.plusHours(1)) {
                JsonObject d = weatherDay(place, (int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), t.toLocalDate()));
                // The forecast temperature follows a sine from 08:00: at 14:00 f = 1 gives
                // tempMax, and from 20:00 to 08:00 f ≤ 0 gives tempMin, with 25 at 11:00 (f ≈
                // 0.71) for a 20–30 day giving "27".
                double lo = d(d, "tempMin"), hi = d(d, "tempMax"), f = Math.sin(Math.PI * (t.getHour() - 8) / 12);
                boolean day = t.getHour() >= 6 && t.getHour() < 18;
                // QWeather's hourly entries also carry wind, humidity, pop, precipitation,
                // pressure, cloud and dew fields; these give only time, temperature, icon and
                // text.
                a.add(o("fxTime", t + "+08:00", "temp", str(lo + (hi - lo) * Math.max(0, f)), "icon", s(d, day ? "iconDay" : "iconNight"),
                        "text", s(d, day ? "textDay" : "textNight")));
            }
            out.add("hourly", a);
        }
        return out;
    }

    private static JsonObject amap(BackendServer s, String key, String city, String ext) {
        JsonObject c = s.catalog.getAsJsonObject("cities").getAsJsonObject(city == null ? "" : city);
        // The extensions argument is ignored: AMap answers base with a lives array of current
        // weather and all with forecasts, but this stub always sends the four-day forecasts.
        if (key == null) return o("status", "0", "count", "0", "info", "INVALID_USER_KEY", "infocode", "10001");
        if (c == null) return o("status", "0", "count", "0", "info", "INVALID_PARAMS", "infocode", "20000", "forecasts", new JsonArray());
        JsonObject place = weatherAt(s, city);
        JsonArray casts = new JsonArray();
        for (int i = 0; i < 4; i++) {
            JsonObject d = weatherDay(place, i);
            LocalDate day = LocalDate.now().plusDays(i);
            casts.add(o("date", day.toString(), "week", "" + day.getDayOfWeek().getValue(), "dayweather", s(d, "textDay"), "nightweather", s(d, "textNight"),
                    "daytemp", str(d(d, "tempMax")), "nighttemp", str(d(d, "tempMin")), "daywind", s(d, "windDirDay"), "nightwind", s(d, "windDirNight"),
                    "daypower", s(d, "windScaleDay"), "nightpower", s(d, "windScaleNight"), "daytemp_float", str(d(d, "tempMax")),
                    "nighttemp_float", str(d(d, "tempMin"))));
        }
        JsonObject f = o("city", c.get("city"), "adcode", city, "province", c.get("province"), "reporttime", now(), "casts", casts);
        return o("status", "1", "count", "1", "info", "OK", "infocode", "10000", "forecasts", jarr(List.of(f)));
    }

    /** The location SDK's reverse geocoding: the catalogued district nearest to "lon,lat". */
    private static JsonObject regeo(BackendServer s, String location) {
        // AMap's regeocode also carries a formatted address and street and township parts; here
        // only province, city and the nearest catalogued code come back, chosen by squared
        // difference in degrees with no scaling of longitude.
        String[] ll = location == null ? new String[0] : location.split(",");
        if (ll.length != 2) return o("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        double lon = Double.parseDouble(ll[0]), lat = Double.parseDouble(ll[1]), best = Double.MAX_VALUE;
        String code = null;
        for (Map.Entry<String, JsonElement> c : s.catalog.getAsJsonObject("cities").entrySet()) {
            JsonObject p = c.getValue().getAsJsonObject();
            double dist = Math.pow(d(p, "lat") - lat, 2) + Math.pow(d(p, "lon") - lon, 2);
            if (dist < best) {
                best = dist;
                code = c.getKey();
            }
        }
        JsonObject p = s.catalog.getAsJsonObject("cities").getAsJsonObject(code);
        return o("status", "1", "info", "OK", "infocode", "10000", "regeocode", o("addressComponent",
                o("province", p.get("province"), "city", p.get("city"), "adcode", code)));
    }

    private static String str(double v) {
        return String.valueOf(Math.round(v));
    }
}
