// Stand-in for class com.galravan.camera.util.JsonUtil (reads sticker/mask JSON with Gson) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.galravan.camera.util;

import android.content.Context;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final JsonUtil INSTANCE = new JsonUtil();
    private final Gson gson = new Gson();

    private JsonUtil() {
    }

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    /** The text of a file, or "" when it can't be read. */
    public String jsonStringFromFile(Context context, String path) {
        return FileUtil.readString(path);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
