// Stand-in for class com.ss.bytertc.engine.utils.TextureHelper (owns GL texture ids; no GL here, it tracks the ids) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.utils;

import java.util.HashSet;
import java.util.Set;

public class TextureHelper {
    private final Set<Integer> textures = new HashSet<>();

    public synchronized void track(int textureId) {
        textures.add(textureId);
    }

    public synchronized boolean owns(int textureId) {
        return textures.contains(textureId);
    }

    /** Delete task: forgets the given texture ids (null: none). */
    public static void deleteTextures(TextureHelper helper, int[] textureIds) {
        if (textureIds == null) {
            return;
        }
        synchronized (helper) {
            for (int id : textureIds) {
                helper.textures.remove(id);
            }
        }
    }
}
