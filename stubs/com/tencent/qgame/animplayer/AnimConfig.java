// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a frame clock of that length and reports to
// the listener, asking the fetch-resource hook for each source.
// What the file's vapc box says about the animation (the tree also names this VapConfig).
package com.tencent.qgame.animplayer;

import org.json.JSONObject;

public class AnimConfig {
    public int version = 2;
    public int totalFrames;
    public int width;
    public int height;
    public int videoWidth;
    public int videoHeight;
    public int fps = 20;
    public boolean isMix;
    public JSONObject jsonConfig;

    static AnimConfig from(JSONObject vapc) {
        AnimConfig config = new AnimConfig();
        config.jsonConfig = vapc;
        JSONObject info = vapc == null ? null : vapc.optJSONObject("info");
        if (info != null) {
            config.version = info.optInt("v", config.version);
            config.totalFrames = info.optInt("f", 0);
            config.width = info.optInt("w", 0);
            config.height = info.optInt("h", 0);
            config.videoWidth = info.optInt("videoW", config.width);
            config.videoHeight = info.optInt("videoH", config.height);
            config.fps = info.optInt("fps", config.fps);
        }
        config.isMix = vapc != null && vapc.optJSONArray("src") != null && vapc.optJSONArray("src").length() > 0;
        return config;
    }
}
