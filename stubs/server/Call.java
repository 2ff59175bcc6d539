/*
 * Stand-in support: one request to the stand-in API server as a handler sees it: the merged
 * query, form and JSON-body parameters, the headers, the caller's session and user.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Call {
    public final HttpExchange exchange;
    public final String method;
    public final String path;
    /** Query parameters, then form or JSON body parameters (body wins on the same name). */
    public final Map<String, String> params;
    public final byte[] body;
    /** The session of a valid access token, or null. */
    public Store.Session session;
    /** The signed-in user, or null. */
    public Store.User user;
    public final Store store;

    Call(HttpExchange exchange, String method, String path, Map<String, String> params, byte[] body, Store store) {
        this.exchange = exchange;
        this.method = method;
        this.path = path;
        this.params = params;
        this.body = body;
        this.store = store;
    }

    public String header(String name) {
        return exchange == null ? null : exchange.getRequestHeaders().getFirst(name);
    }

    /** "https://" plus the Host header the client used, for URLs that point back at this server. */
    public String origin() {
        String host = header("Host");
        if (host == null || host.isEmpty()) {
            host = "localhost:" + (exchange == null ? StandInServer.get().port() : exchange.getLocalAddress().getPort());
        }
        return "https://" + host;
    }

    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty() && !"null".equals(v);
    }

    /** The parameter, or "" when absent. */
    public String str(String name) {
        return has(name) ? params.get(name) : "";
    }

    public String str(String name, String def) {
        return has(name) ? params.get(name) : def;
    }

    public String require(String name) {
        if (!has(name)) throw new ApiError(ApiError.BAD_PARAM, "missing parameter: " + name);
        return params.get(name);
    }

    public long num(String name, long def) {
        if (!has(name)) return def;
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(ApiError.BAD_PARAM, "not a number: " + name);
        }
    }

    public boolean bool(String name, boolean def) {
        if (!has(name)) return def;
        return Boolean.parseBoolean(params.get(name).trim());
    }

    /** A comma-separated parameter as a list ("" gives an empty list). */
    public List<String> list(String name) {
        if (!has(name)) return Collections.emptyList();
        List<String> out = new ArrayList<>();
        for (String s : params.get(name).split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    /** The signed-in user; throws 1001 when there is none (only reachable on Auth.NONE routes). */
    public Store.User me() {
        if (user == null) throw new ApiError(ApiError.NOT_LOGGED_IN, "not logged in");
        return user;
    }
}
