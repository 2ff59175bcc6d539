/*
 * Plain holder with public fields for a list of joints, each carrying x, y and a score, plus
 * separate source and destination float arrays of warp points.
 */
package com.galravan.xeengine.cv.bean;

import java.util.List;

public class CVBodyInfo {

    public static class Joint {
        public float x;
        public float y;
        public float score;
    }

    public List<CVBodyInfo.Joint> joints;
    public float[] dst_warp_points;
    public float[] src_warp_points;
}
