/*
 * Stand-in endpoints of part P09 (IM): the IM token refresh (BaseImClient.refreshToken through
 * com.obvovik.im.data.EnsureTokenHandler). It hands out the signed-in user's IM credentials, the
 * IM account (the user id) and a token made once per user, which the app caches per vendor and
 * signs in to the NIM stand-in with (token.ImTokenInfo: account, token). Messages themselves go
 * through the NIM stand-in, not HTTP. State is kept per Store here, so Store.java stays untouched.
 */
package server;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class P09Routes {
    private P09Routes() {
    }

    /** IM tokens by user id, one table per Store. */
    private static final Map<Store, Map<String, String>> TOKENS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StandInServer s) {
        Store store = s.store;

        // ---- IM token (BaseImClient.refreshToken: EnsureTokenHandler stores data as the vendor's token)
        s.route("/api/im/token-refresh", Route.Auth.USER, c -> {
            Store.User me = c.me();
            Map<String, String> tokens = TOKENS.computeIfAbsent(store, k -> new ConcurrentHashMap<>());
            String token = tokens.computeIfAbsent(me.id, k -> newToken());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("account", me.id);
            m.put("token", token);
            return m;
        });
    }

    private static String newToken() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
