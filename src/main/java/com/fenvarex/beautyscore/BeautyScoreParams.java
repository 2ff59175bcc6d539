/*
 * Parameters for BeautyScore.ProcessFrame, extending BaseParams with one float array, coord_96pt_.
 */
package com.fenvarex.beautyscore;

import com.fenvarex.BaseParams;

public class BeautyScoreParams extends BaseParams {
    public float[] coord_96pt_;
}
