/*
 * Plain holder for warp data: source and destination warp points, a frame rectangle and five
 * warped landmark arrays, all null until assigned.
 */
package com.fenvarex.beauty;

public class BeautyWarpInfo {
    public float[] frame_rect_;
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
    public float[][] all_src_warp_points_;
    public float[][] all_dst_warp_points_;
    public float[][] warped_landmarks68_;
    public float[][] warped_landmarks104_;
    public float[][] warped_landmarks96_;
    public float[][] warped_landmarks240_;
    public float[][] warped_landmarks106_;
}
