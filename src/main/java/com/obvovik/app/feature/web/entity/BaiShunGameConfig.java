/*
 * Holds the public fields that Gson serializes by name into the JSON returned by getConfig; @Keep
 * stops shrinkers from renaming them.
 */
package com.obvovik.app.feature.web.entity;

import androidx.annotation.Keep;

@Keep
public class BaiShunGameConfig {
    public String appChannel = "saka";
    public String appId = "";
    public String userId = "";
    public String code = "";
    public String roomId = "";
    public String gameMode = "2";
    public String language = "";
    /**
     * Serialized as a nested JSON object under the key gameConfig.
     */
    public BaiShunGameMode gameConfig = new BaiShunGameMode();
    public int gsp = 101;
}
