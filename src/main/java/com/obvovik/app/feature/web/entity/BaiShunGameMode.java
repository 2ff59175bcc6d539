/*
 * Serialized as the nested gameConfig object of the game config JSON.
 */
package com.obvovik.app.feature.web.entity;

import androidx.annotation.Keep;

@Keep
public class BaiShunGameMode {
    public int sceneMode = 0;
    public String currencyIcon = "";
}
