/*
 * Result holder passed to BeautyScore.ProcessFrame, with both fields starting at -1.
 */
package com.fenvarex.beautyscore;

public class BeautyScoreInfo {
    public float beauty_score = -1;
    public int beauty_type = -1;
}
