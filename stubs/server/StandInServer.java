/*
 * Stand-in for the app's remote HTTP API (the "polaris" API behind https://<host>/api/..., whose
 * real service cannot be had here). A small HTTPS server on the loopback interface only, JDK 17
 * alone (com.sun.net.httpserver), state in memory (Store).
 *
 * It speaks what the app's network code parses (app.net.provider.BaseRequestProvider,
 * app.network.JsonResponseHandler, com.obvovik.base.net.token.TokenRefresher, ErrorCodeRouter):
 *   - every /api/** answer is HTTP 200 with the envelope
 *       {"code":0,"message":"success","data":...,"serverTime":<ms>,"extData":{"remoteConfigHash":"..."}}
 *     and a business error is {"code":N,"message":"...","data":null,"serverTime":<ms>,"extData":{}}.
 *     Object "data" also carries "resultCode":"000000" (BaseJsonEvent.requestLogicOk).
 *   - code 1000 = access token expired (the app refreshes through /api/user/refresh-token),
 *     1001 = not signed in (the app logs out), 1002 = sign wrong, 100014 = account blocked,
 *     220002 = quick login needs authentication, >= 100400 = request errors (the app toasts them).
 *   - the "sign" query parameter is checked as BaseRequestProvider.presenter makes it: SHA-1 hex of
 *       RequestData.buildQueryString(TreeMap{api=<url>, appKey=<App-Key header>, method=<GET|POST>,
 *       all query and body parameters except token and sign}, url, false) + secretKey
 *     i.e. "<url>?k1=v1&k2=v2..." (keys sorted, values not encoded) followed by the secretKey of the
 *     caller's session (issued at sign-in), or standin.defaultSecret (default "") before sign-in.
 *   - the access token travels as the cookie named in token.cookie.name (default "App-Token"),
 *     or as "Authorization: Bearer <token>".
 * Non-API paths: PUT/GET /media/** store and serve uploaded bytes (the OSS endpoint the app takes
 * from AppConfig.aliyunOssEndpoint), GET /oss/remote-config/<hash>.json serves the remote config
 * file, /standin/** are test-only calls (read an SMS code, pay, expire a token, make a user).
 *
 * Start: java -Dstandin.keystore=target/standin.p12 -Dstandin.keystore.password=... server.StandInServer [port]
 * (port 0 or none = a free port; the chosen port is printed and, with -Dstandin.portFile=F, written to F).
 * From tests: int port = StandInServer.start(0); ... StandInServer.stop();
 * Each area of the app adds its endpoints in its own class with a static register(StandInServer) method,
 * listed once in registerRoutes().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInServer {

    /** A non-API handler that writes its own response (uploads, files). */
    @FunctionalInterface
    public interface RawHandler {
        void handle(HttpExchange exchange, Store store) throws IOException;
    }

    private static final class Entry {
        final Route.Auth auth;
        final Route route;

        Entry(Route.Auth auth, Route route) {
            this.auth = auth;
            this.route = route;
        }
    }

    /** The IM service the server pushes through (the NIM stand-in of the app's process sets it). */
    public interface ImLink {
        /** Broadcast message content to uid's IM account; false when that account is not online. */
        boolean broadcast(String uid, String content);
    }

    public static volatile ImLink imLink;

    private static StandInServer running;

    public final Store store = new Store();
    private final Map<String, Entry> routes = new LinkedHashMap<>();
    private final Map<String, RawHandler> rawPrefixes = new LinkedHashMap<>();
    private final boolean log = Boolean.parseBoolean(System.getProperty("standin.log", "true"));
    private HttpsServer http;
    private ExecutorService executor;

    // ------------------------------------------------------------------ registration

    /** An /api/** (or /standin/**) endpoint answering with the envelope. */
    public void route(String path, Route.Auth auth, Route route) {
        if (routes.put(path, new Entry(auth, route)) != null) {
            throw new IllegalStateException("endpoint registered twice: " + path);
        }
    }

    /** A handler for every path under prefix (no envelope, no sign). */
    public void raw(String prefix, RawHandler handler) {
        rawPrefixes.put(prefix, handler);
    }

    public boolean has(String path) {
        return routes.containsKey(path);
    }

    /** Every area registers its endpoints here, one line each. */
    private void registerRoutes() {
        StartRoutes.register(this);
        SignUpRoutes.register(this);
        ChatRoutes.register(this);
        SettingsRoutes.register(this);
        HomeRoutes.register(this);
        PartyRoomRoutes.register(this);
        CommerceRoutes.register(this);
        ImRoutes.register(this);
        TaskVerifyRoutes.register(this);
        GrabOrderRoutes.register(this);
        PushRoutes.register(this);
    }

    // ------------------------------------------------------------------ life cycle

    /** Starts the one in-process server on 127.0.0.1 (port 0 = a free port) and returns its port. */
    public static synchronized int start(int port) throws Exception {
        if (running != null) {
            return running.port();
        }
        StandInServer s = new StandInServer();
        s.open(port);
        running = s;
        // A test that starts the server before com.obvovik.config.AppConfig loads gets the keys
        // stand-in (stubs/native/keys.c) pointed at it; an explicit setting wins.
        if (System.getProperty("standin.keys.host") == null) {
            System.setProperty("standin.keys.host", "localhost:" + s.port());
        }
        if (System.getProperty("standin.keys.aliyunOssEndpoint") == null) {
            System.setProperty("standin.keys.aliyunOssEndpoint", "https://localhost:" + s.port());
        }
        return s.port();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
        }
    }

    /** The running server (for tests that look into its state), or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void open(int port) throws Exception {
        registerRoutes();
        String ksPath = System.getProperty("standin.keystore");
        if (ksPath == null || ksPath.isEmpty()) {
            throw new IllegalStateException("set -Dstandin.keystore=<keystore made by keytool> (and -Dstandin.keystore.password)");
        }
        char[] pass = System.getProperty("standin.keystore.password", "").toCharArray();
        KeyStore ks = KeyStore.getInstance(System.getProperty("standin.keystore.type", "PKCS12"));
        try (InputStream in = new FileInputStream(ksPath)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        if (log) {
            System.out.println("[standin] listening on https://localhost:" + port());
        }
    }

    private void close() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 0);
        int actual = start(port);
        String portFile = System.getProperty("standin.portFile");
        if (portFile != null && !portFile.isEmpty()) {
            Files.write(Paths.get(portFile), String.valueOf(actual).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("StandInServer port " + actual);
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            path = URLDecoder.decode(path, StandardCharsets.UTF_8);
            for (Map.Entry<String, RawHandler> e : rawPrefixes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    e.getValue().handle(ex, store);
                    if (log) System.out.println("[standin] " + ex.getRequestMethod() + " " + path);
                    return;
                }
            }
            Entry entry = routes.get(path);
            if (entry == null) {
                if (log) System.out.println("[standin] " + ex.getRequestMethod() + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8",
                        ("stand-in server has no endpoint " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            boolean badBody = false;
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && ct != null) {
                String c = ct.toLowerCase();
                if (c.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                } else if (c.startsWith("application/json")) {
                    badBody = !parseJsonBody(new String(body, StandardCharsets.UTF_8), params, false);
                } else if (c.startsWith("multipart/form-data") && !c.contains("boundary=")) {
                    // A post map sent as JSON text under this type (RatingDialog's submit); the app signs
                    // such a map's values in their toString form.
                    badBody = !parseJsonBody(new String(body, StandardCharsets.UTF_8), params, true);
                }
            }
            Call call = new Call(ex, ex.getRequestMethod(), path, params, body, store);
            Map<String, Object> envelope = answer(entry, call, badBody);
            if (log) System.out.println("[standin] " + call.method + " " + path + " -> " + envelope.get("code"));
            send(ex, 200, "application/json; charset=utf-8", Json.write(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(Entry entry, Call call, boolean badBody) throws Exception {
        long now = System.currentTimeMillis();
        synchronized (store) {
            try {
                if (badBody) {
                    throw new ApiError(ApiError.BAD_PARAM, "body is not JSON");
                }
                boolean testOnly = call.path.startsWith("/standin/");
                String token = accessToken(call);
                Store.Session session = token == null ? null : store.byAccess.get(token);
                if (!testOnly) {
                    if (token != null && session == null && entry.auth == Route.Auth.USER) {
                        throw new ApiError(ApiError.NOT_LOGGED_IN, "token is not valid");
                    }
                    if (store.checkSign) {
                        if (session != null) {
                            checkSign(call, session.secretKey);
                        } else {
                            // Without a session the app signs with the secret it still holds: the
                            // refreshed session's (refresh call), KeyUtil.key() (standin.defaultSecret),
                            // or a cleared secretKey, which Java string concatenation renders "null".
                            checkSign(call, signSecretWithoutSession(call), store.defaultSecret, "null");
                        }
                    }
                }
                if (session != null) {
                    boolean expired = session.accessExpires <= now;
                    if (expired && entry.auth == Route.Auth.USER) {
                        throw new ApiError(ApiError.TOKEN_EXPIRED, "access token expired");
                    }
                    if (!expired) {
                        call.session = session;
                        call.user = store.users.get(session.uid);
                    }
                }
                if (entry.auth == Route.Auth.USER) {
                    if (call.user == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "not logged in");
                    if ("disable".equals(call.user.status)) {
                        throw new ApiError(ApiError.ACCOUNT_BLOCKED, call.user.disableMessage);
                    }
                }
                Object data = entry.route.handle(call);
                if (data instanceof Map) {
                    @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) data;
                    m.putIfAbsent("resultCode", "000000");
                }
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", 0);
                env.put("message", "success");
                env.put("data", data);
                env.put("serverTime", now);
                env.put("extData", extData());
                return env;
            } catch (ApiError e) {
                Map<String, Object> env = new LinkedHashMap<>();
                env.put("code", e.code);
                env.put("message", e.getMessage() == null ? "" : e.getMessage());
                env.put("data", null);
                env.put("serverTime", now);
                env.put("extData", new LinkedHashMap<>());
                return env;
            }
        }
    }

    /**
     * A call made by user uid's own client (the other side of a job, in a test): path's endpoint answered
     * with that user signed in, in the envelope, as over HTTP.
     */
    public Map<String, Object> callAs(String uid, String path, Map<String, String> params) {
        Entry entry = routes.get(path);
        if (entry == null) throw new IllegalArgumentException("stand-in server has no endpoint " + path);
        Call call = new Call(null, "POST", path, new LinkedHashMap<>(params), new byte[0], store);
        synchronized (store) {
            call.user = store.users.get(uid);
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                Object data = entry.route.handle(call);
                env.put("code", 0);
                env.put("data", data);
            } catch (ApiError e) {
                env.put("code", e.code);
                env.put("message", e.getMessage());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return env;
        }
    }

    private Map<String, Object> extData() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("remoteConfigHash", store.remoteConfigHash());
        String dev = System.getProperty("standin.inDevMode");
        if (dev != null) {
            m.put("inDevMode", Boolean.parseBoolean(dev));
        }
        return m;
    }

    /** The access token: the session cookie, else "Authorization: Bearer", else a "token" parameter naming a session. */
    private String accessToken(Call call) {
        List<String> cookies = call.exchange.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    int eq = part.indexOf('=');
                    if (eq > 0 && part.substring(0, eq).trim().equals(store.cookieName)) {
                        String v = part.substring(eq + 1).trim();
                        if (!v.isEmpty()) return v;
                    }
                }
            }
        }
        String auth = call.header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            String v = auth.substring(7).trim();
            if (!v.isEmpty()) return v;
        }
        // A "token" parameter (left out of the sign by BaseRequestProvider.presenter) counts only when it
        // names a session: sign-in routes use "token" for the vendor's id token.
        String param = call.params.get("token");
        if (param != null && store.byAccess.containsKey(param)) return param;
        return null;
    }

    /** Without an access token the app signs with the secret it still holds: a refresh carries its refreshToken. */
    private String signSecretWithoutSession(Call call) {
        String refresh = call.params.get("refreshToken");
        if (refresh != null) {
            Store.Session s = store.byRefresh.get(refresh);
            if (s != null) return s.secretKey;
        }
        return store.defaultSecret;
    }

    private void checkSign(Call call, String... secrets) {
        String sign = call.params.get("sign");
        if (sign == null || sign.isEmpty()) {
            throw new ApiError(ApiError.SIGN_ERROR, "sign missing");
        }
        String url = call.origin() + call.path;
        String appKey = call.header("App-Key");
        if (appKey == null) appKey = System.getProperty("standin.appKey", "");
        for (String secret : secrets) {
            for (String method : new String[]{call.method.toUpperCase(), call.method.toLowerCase()}) {
                if (sign.equals(sign(url, appKey, method, call.params, secret))) {
                    return;
                }
            }
        }
        if (log) {
            System.out.println("[standin] sign mismatch; expected over: "
                    + signString(url, appKey, call.method.toUpperCase(), call.params) + "<secretKey>");
        }
        throw new ApiError(ApiError.SIGN_ERROR, "sign error");
    }

    static String signString(String url, String appKey, String method, Map<String, String> params) {
        TreeMap<String, String> all = new TreeMap<>();
        all.put("api", url);
        all.put("appKey", appKey);
        all.put("method", method);
        all.putAll(params);
        all.remove("token");
        all.remove("sign");
        StringBuilder sb = new StringBuilder(url);
        boolean first = url.indexOf('?') < 0;
        for (Map.Entry<String, String> e : all.entrySet()) {
            sb.append(first ? '?' : '&');
            first = false;
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /** The sign the app computes (BaseRequestProvider.presenter), for a given secret. */
    public static String sign(String url, String appKey, String method, Map<String, String> params, String secret) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] d = sha1.digest((signString(url, appKey, method, params) + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ helpers

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    /** Adds a JSON object body's members as parameters; false when the body is not JSON. */
    private static boolean parseJsonBody(String text, Map<String, String> into, boolean plainValues) {
        Object parsed;
        try {
            parsed = Json.parse(text);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (!(parsed instanceof Map)) return true;
        for (Map.Entry<?, ?> e : ((Map<?, ?>) parsed).entrySet()) {
            Object v = e.getValue();
            if (v == null) continue;
            into.put(String.valueOf(e.getKey()),
                    !plainValues && (v instanceof Map || v instanceof List) ? Json.write(v) : String.valueOf(v));
        }
        return true;
    }

    public static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
