// Stand-in for the app's own backend (…/service/ API, the AI chat's SSE host, and the QWeather, AMap weather and geocoding, Baidu IP and JPush REST hosts), not to be had: stores what the app posts, per user, and answers from it or from catalog.json.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

/**
 * The backend on 127.0.0.1. Start: {@code java standin.backend.BackendServer [port]} (prints the
 * setting {@code -Dhealth.server=http://127.0.0.1:PORT} that points the app at it), or from a test
 * {@link #start(int)} / {@link #startForApp()} and {@link #stop()}. Envelope {code,msg,data}, code 200
 * on success, 401 (the app's un-login code) for a missing or unknown {@code token} header.
 */
public final class BackendServer {
    static final Logger LOG = Logger.getLogger("standin.backend");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int OK = 200, NO_LOGIN = 401, WECHAT_UNBOUND = 4001;

    /** Thrown by a handler: answered as {code,msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A handler's answer sent as is (no envelope). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    interface Handler {
        Object on(Req r) throws Exception;
    }

    /** One request: path relative to /service/ (or to the root for the host-root paths). */
    final class Req {
        final String method, path;
        final Map<String, String> q = new HashMap<>(), vars = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;
        private JsonElement json;

        Req(HttpExchange ex, String path, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.body = body;
            parseForm(ex.getRequestURI().getRawQuery(), q);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.UTF_8), q);
        }

        String q(String k) {
            String v = vars.containsKey(k) ? vars.get(k) : q.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String k, int def) {
            String v = q(k);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String k) {
            return ex.getRequestHeaders().getFirst(k);
        }

        JsonElement json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                json = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
            }
            return json;
        }

        JsonObject obj() {
            return json().isJsonObject() ? json().getAsJsonObject() : new JsonObject();
        }

        /** The caller's user id; 401 without a known token. */
        int uid() {
            Integer u = db.tokens.get(token());
            if (u == null) throw new Fail(NO_LOGIN, "请重新登录");
            return u;
        }

        JsonObject user() {
            return db.users.get(uid());
        }

        String token() {
            String t = header("token");
            return t == null ? "" : t;
        }

        /** scheme://host:port of this server as the client reached it. */
        String base() {
            String h = header("Host");
            return "http://" + (h != null ? h : "127.0.0.1:" + port());
        }
    }

    /** Everything stored, per server instance. */
    static final class Db {
        final Map<Integer, JsonObject> users = new LinkedHashMap<>();
        final Map<String, Integer> tokens = new HashMap<>();
        final Map<String, String> codes = new HashMap<>();
        final Map<Integer, Map<String, LinkedHashMap<String, JsonObject>>> data = new HashMap<>();
        final Map<String, LinkedHashMap<String, JsonObject>> shared = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileTypes = new HashMap<>();
        final AtomicLong ids = new AtomicLong(1000);
    }

    final Db db = new Db();
    final JsonObject catalog;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<Integer, Sse> sse = new ConcurrentHashMap<>();
    private static BackendServer shared;
    private HttpServer server;
    private ExecutorService pool;

    BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/standin/backend/catalog.json")) {
            if (in == null) throw new IllegalStateException("standin/backend/catalog.json not on the class path");
            catalog = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Api.register(this);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.backend.port", 0);
        BackendServer s = start(port);
        System.out.println("backend stand-in listening; start the app with -Dhealth.server=" + s.url());
        Thread.currentThread().join();
    }

    /** Starts on 127.0.0.1 (port 0: a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newCachedThreadPool();
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::serve);
        s.server.start();
        return s;
    }

    /** Starts on the port of the health.server setting when it names one on 127.0.0.1, else on a free port that the setting is then pointed at. */
    public static BackendServer startForApp() throws IOException {
        java.net.URI set = System.getProperty("health.server") == null ? null : java.net.URI.create(System.getProperty("health.server"));
        BackendServer s = start(set != null && "127.0.0.1".equals(set.getHost()) ? set.getPort() : 0);
        if (set == null) System.setProperty("health.server", s.url());
        return s;
    }

    /** The one server of this JVM (the app reads health.server once): started on first use, the setting pointed at it. */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = startForApp();
        return shared;
    }

    public void stop() {
        sse.values().forEach(Sse::close);
        server.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the health.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The SMS code last issued for a phone (the stand-in logs it instead of texting it). */
    public synchronized String authCode(String phone) {
        return db.codes.get(phone);
    }

    /** For tests only (no app code calls it): marks an order paid, as the payment host's notify would. */
    public synchronized boolean markOrderPaid(long orderId) {
        return Api.pay(this, orderId);
    }

    /** For tests only (no app code calls it): issues a rights code that rights-code/redeem then takes once, as the code's seller would. */
    public synchronized void registerRightsCode(String code, int rightsId, int days) {
        shared("rightsCodes").put(code.toUpperCase(), o("code", code, "rightsId", rightsId, "days", days));
    }

    /** For tests only (no app code calls it): whether the push host was asked to delete this alias. */
    public synchronized boolean jpushAliasDeleted(String alias) {
        return shared("jpushDeletedAliases").containsKey(alias);
    }

    // ---- routing ----

    void on(String method, String path, Handler h) {
        routes.add(new Object[]{method, path.split("/"), h});
    }

    /** The route for a path: a literal one first, else the first pattern ({name} segments) that fits. */
    private Object[] match(String method, String path, Map<String, String> vars) {
        String[] segs = path.split("/");
        for (Object[] r : routes) if (r[0].equals(method) && String.join("/", (String[]) r[1]).equals(path)) return r;
        for (Object[] r : routes) {
            String[] p = (String[]) r[1];
            if (!r[0].equals(method) || p.length != segs.length) continue;
            Map<String, String> v = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) {
                if (p[i].startsWith("{")) v.put(p[i].substring(1, p[i].length() - 1), decode(segs[i]));
                else ok = p[i].equals(segs[i]);
            }
            if (ok) {
                vars.putAll(v);
                return r;
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String full = ex.getRequestURI().getRawPath();
            String path = full.startsWith("/service/") ? full.substring(9) : full;
            while (path.endsWith("/") && path.length() > 1) path = path.substring(0, path.length() - 1);
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex, path, body);
            if (path.equals("/sse/createSse")) {
                openSse(r);
                return;
            }
            Object[] route = match(r.method, path, r.vars);
            Object out;
            try {
                if (route == null) throw new Fail(404, "no such endpoint: " + r.method + " " + full);
                String t = r.token();
                if (!t.isEmpty() && !db.tokens.containsKey(t) && !Api.ANON.contains(path) && !path.matches("/(thirdparty|static|files)/.*"))
                    throw new Fail(NO_LOGIN, "请重新登录");
                synchronized (this) {
                    out = ((Handler) route[2]).on(r);
                }
            } catch (Fail f) {
                JsonObject env = new JsonObject();
                env.addProperty("code", f.code);
                env.addProperty("msg", f.getMessage());
                out = Raw.json(env);
            }
            if (!(out instanceof Raw)) {
                JsonObject env = new JsonObject();
                env.addProperty("code", OK);
                env.addProperty("msg", "操作成功");
                JsonElement data = out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out);
                if (!data.isJsonNull()) env.add("data", data);
                out = Raw.json(env);
            }
            Raw raw = (Raw) out;
            if (raw.type.startsWith("application/json") && raw.body.length > 0) // catalogue links "~/x" are on this server
                raw = new Raw(raw.status, raw.type, new String(raw.body, StandardCharsets.UTF_8).replace("\"~/", "\"" + r.base() + "/").getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
            if (raw.body.length > 0) try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        } catch (Exception e) {
            LOG.warning("backend stand-in: " + e);
            byte[] b = ("{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, b.length);
            ex.getResponseBody().write(b);
        } finally {
            ex.close();
        }
    }

    // ---- AI chat stream: GET /sse/createSse holds the stream, POST /sse/chat answers on it, GET /sse/chat closes it ----

    static final class Sse {
        final HttpExchange ex;
        final java.util.concurrent.BlockingQueue<String> out = new java.util.concurrent.LinkedBlockingQueue<>();

        Sse(HttpExchange ex) {
            this.ex = ex;
        }

        void close() {
            out.add("");
        }
    }

    private void openSse(Req r) throws IOException {
        int uid;
        synchronized (this) {
            Integer u = db.tokens.get(r.token());
            if (u == null || !String.valueOf(u).equals(r.header("uid"))) {
                r.ex.sendResponseHeaders(NO_LOGIN, -1);
                r.ex.close();
                return;
            }
            uid = u;
        }
        Sse s = new Sse(r.ex);
        Sse old = sse.put(uid, s);
        if (old != null) old.close();
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream os = r.ex.getResponseBody();
        try {
            while (true) {
                String data = s.out.take();
                if (data.isEmpty()) break;
                os.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (InterruptedException | IOException ignored) {
        } finally {
            sse.remove(uid, s);
            r.ex.close();
        }
    }

    /** Streams an answer to the user's open chat stream; false when none is open. */
    boolean ssePush(int uid, List<String> events) {
        Sse s = sse.get(uid);
        if (s == null) return false;
        s.out.addAll(events);
        return true;
    }

    void sseClose(int uid) {
        Sse s = sse.remove(uid);
        if (s != null) s.close();
    }

    // ---- storage helpers ----

    /** A user's collection, in insertion order, keyed by record key. */
    LinkedHashMap<String, JsonObject> coll(int uid, String name) {
        return db.data.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    List<JsonObject> list(int uid, String name) {
        return new ArrayList<>(coll(uid, name).values());
    }

    LinkedHashMap<String, JsonObject> shared(String name) {
        return db.shared.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    long newId() {
        return db.ids.incrementAndGet();
    }

    /** Stores a record under key (a new id when null: then set as "id" if absent); the same key replaces. */
    JsonObject put(Map<String, JsonObject> coll, String key, JsonObject rec) {
        if (key == null) {
            if (!rec.has("id") || rec.get("id").isJsonNull() || rec.get("id").getAsLong() == 0) rec.addProperty("id", newId());
            key = rec.get("id").getAsString();
        }
        coll.put(key, rec);
        return rec;
    }

    String saveFile(String name, String type, byte[] bytes, String base) {
        String id = newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        db.files.put(id, bytes);
        db.fileTypes.put(id, type == null ? "application/octet-stream" : type);
        return base + "/files/" + id;
    }

    Raw file(String id) {
        byte[] b = db.files.get(id);
        if (b == null) return new Raw(404, "text/plain", new byte[0]);
        return new Raw(200, db.fileTypes.get(id), b);
    }

    // ---- JSON and time helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive(num(((Number) v).doubleValue()));
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return GSON.toJsonTree(v);
    }

    /** Whole numbers as longs (so Integer fields parse), others to two decimals. */
    static Number num(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return (long) d;
        return Math.round(d * 100) / 100.0;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            String v = s(o, k);
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Double dn(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) l.add(x.getAsJsonObject());
        return l;
    }

    static JsonArray jarr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static String now() {
        return LocalDateTime.now().format(DT);
    }

    static LocalDate day(String s) {
        if (s == null || s.length() < 8) return LocalDate.now();
        try {
            String[] p = s.trim().split("[^0-9]+");
            return LocalDate.of(Integer.parseInt(p[0]), p.length > 1 ? Integer.parseInt(p[1]) : 1, p.length > 2 ? Integer.parseInt(p[2]) : 1);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    /** A date-time from "yyyy-MM-dd[ HH:mm[:ss]]" (any separators); null if not one. */
    static LocalDateTime time(String s) {
        if (s == null) return null;
        String[] p = s.trim().split("[^0-9]+");
        try {
            if (p.length < 3 || p[0].length() != 4) return null;
            return LocalDateTime.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                    p.length > 3 ? Integer.parseInt(p[3]) : 0, p.length > 4 ? Integer.parseInt(p[4]) : 0, p.length > 5 ? Integer.parseInt(p[5]) : 0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) into.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The parts of a multipart/form-data body: name → [filename or null, content type, bytes]. */
    static List<Object[]> multipart(Req r) {
        List<Object[]> parts = new ArrayList<>();
        String type = r.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.body;
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2, next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            content.write(body, headEnd + 4, Math.max(0, next - 2 - headEnd - 4));
            parts.add(new Object[]{attr(head, "name"), attr(head, "filename"), header(head, "Content-Type"), content.toByteArray()});
            at = next;
        }
        return parts;
    }

    private static String attr(String head, String k) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static String header(String head, String k) {
        for (String l : head.split("\r\n")) if (l.toLowerCase().startsWith(k.toLowerCase() + ":")) return l.substring(k.length() + 1).trim();
        return null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }
}
