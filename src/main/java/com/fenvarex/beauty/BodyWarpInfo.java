/*
 * Holds paired source and destination warp point arrays, both null initially.
 */
package com.fenvarex.beauty;

public class BodyWarpInfo {
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
}
