// Stand-in for the app's server (not available here): answers the app's calls over HTTP on
// 127.0.0.1 from in-memory state seeded from stubs/server/seed.json. Each job area adds its calls.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StubServer {
    /** One call: the request's map, the caller (null when not logged in) and the server. */
    public interface Call {
        Object answer(JsonObject map, String user, StubServer server);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Call> userCalls = new HashMap<>();
    /** The seeded data and everything the calls change, by name. */
    public final JsonObject state;
    /** The last SMS code sent to each mobile number (the SMS gateway is outside). */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The way in for the outside host that AMap's place search calls. */
    public final TlsRelay relay;

    public StubServer(int port) throws IOException {
        this(port, System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    private final String seedFile;

    public StubServer(int port, String seedFile) throws IOException {
        this.seedFile = seedFile;
        state = seed();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/api/app/appCall", this::appCall);
        http.createContext("/", this::page);
        Calls.register(this);
        http.start();
        relay = new TlsRelay(port());
    }

    private JsonObject seed() throws IOException {
        return new JsonParser().parse(new String(Files.readAllBytes(Paths.get(seedFile)),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Puts the state back to the seeded data and forgets the SMS codes. */
    public synchronized void reset() throws IOException {
        for (String key : new java.util.ArrayList<>(state.keySet())) state.remove(key);
        for (Map.Entry<String, JsonElement> e : seed().entrySet()) state.add(e.getKey(), e.getValue());
        smsCodes.clear();
    }

    /** Registers a call that anyone may make. */
    public void on(String opeType, Call call) {
        calls.put(once(opeType), call);
    }

    /** Registers a call that needs a logged-in user. */
    public void onUser(String opeType, Call call) {
        userCalls.put(once(opeType), call);
    }

    /** One area answers each opeType: a second registration would silently replace the first. */
    private String once(String opeType) {
        if (calls.containsKey(opeType) || userCalls.containsKey(opeType)) throw new IllegalStateException(opeType + " is registered twice");
        return opeType;
    }

    /** Hands every request under the path prefix to the handler as is (multipart uploads, file bytes). */
    public void handle(String pathPrefix, HttpHandler handler) {
        http.createContext(pathPrefix, handler);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    private void appCall(HttpExchange ex) throws IOException {
        Map<String, String> form = query(new String(body(ex), StandardCharsets.UTF_8));
        JsonObject req = new JsonParser().parse(form.getOrDefault("jsonParam", "{}")).getAsJsonObject();
        String opeType = req.has("opeType") ? req.get("opeType").getAsString() : "";
        JsonElement m = req.get("map");
        JsonObject map = m != null && m.isJsonObject() ? m.getAsJsonObject() : new JsonObject();
        String user = userOf(map);
        Object reply;
        synchronized (this) {
            if (userCalls.containsKey(opeType)) {
                reply = user == null ? fail("51", "当前用户未登录") : userCalls.get(opeType).answer(map, user, this);
            } else if (calls.containsKey(opeType)) {
                reply = calls.get(opeType).answer(map, user, this);
            } else {
                reply = fail("404", "未知的接口: " + opeType);
            }
        }
        send(ex, 200, reply instanceof String ? (String) reply : GSON.toJson(reply));
    }

    /** GET pages and other paths: the calls registered under the path answer with the query and the posted form or JSON. */
    private void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String form = new String(body(ex), StandardCharsets.UTF_8);
        Call call = calls.get(path);
        if (call == null) {
            send(ex, 404, "not found: " + path);
            return;
        }
        JsonObject q = new JsonObject();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) query(raw).forEach(q::addProperty);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if ("application/x-www-form-urlencoded".equals(type)) query(form).forEach(q::addProperty);
        // A posted JSON body comes as "body" (none when it is not JSON).
        try {
            if (type.startsWith("application/json") && !form.trim().isEmpty()) q.add("body", new JsonParser().parse(form));
        } catch (com.google.gson.JsonParseException e) {
            // Not JSON: the call sees no body.
        }
        Object reply;
        synchronized (this) {
            reply = call.answer(q, users().has(str(q, "userId")) ? str(q, "userId") : null, this);
        }
        send(ex, 200, reply instanceof String ? (String) reply : GSON.toJson(reply));
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        // Seeded addresses name this server as {base}.
        byte[] bytes = text.replace("{base}", "http://127.0.0.1:" + ex.getLocalAddress().getPort()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", text.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, String> query(String s) throws IOException {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            out.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return out;
    }

    /** The users by customerUuid. */
    public JsonObject users() {
        return obj(state, "users");
    }

    static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonObject()) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key, int def) {
        try {
            return Integer.parseInt(str(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String key, double def) {
        try {
            return Double.parseDouble(str(o, key).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The array under key, created empty when missing. */
    static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** The objects of an array, for filtering and sorting. */
    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first object of the array whose field key equals value, or null. */
    static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A copy of the given fields of o (those it has). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) if (o.has(k)) out.add(k, o.get(k));
        return out;
    }

    /** Page nowPage (from 1) of pageShow items; past the end it is empty. */
    static <T> List<T> page(List<T> all, int nowPage, int pageShow) {
        int from = Math.max(nowPage - 1, 0) * pageShow;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(from + pageShow, all.size()));
    }

    static int totalPage(int total, int pageShow) {
        return (total + pageShow - 1) / pageShow;
    }

    /** The caller of a call that names it by customerUuid, or only by token or sessionId; null for a guest. */
    String userOf(JsonObject map) {
        String uuid = str(map, "customerUuid"), token = str(map, "token"), session = str(map, "sessionId");
        if (users().has(uuid)) return uuid;
        for (Map.Entry<String, JsonElement> e : users().entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            if (!token.isEmpty() && token.equals(str(u, "token")) || !session.isEmpty() && session.equals(str(u, "sessionId"))) {
                return e.getKey();
            }
        }
        return null;
    }

    /** A success reply: return_code "0" and message, then the given fields. */
    static JsonObject ok(Object... fields) {
        JsonObject o = new JsonObject();
        o.addProperty("return_code", "0");
        o.addProperty("message", "成功");
        for (int i = 0; i + 1 < fields.length; i += 2) o.add((String) fields[i], GSON.toJsonTree(fields[i + 1]));
        return o;
    }

    static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("return_code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Starts the server on the port given (0 = any free port) and prints its address. */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server at " + s.baseUrl() + ", AMap's place search through the proxy at 127.0.0.1:"
                + s.relay.port() + " trusting " + s.relay.trustStore());
    }
}
