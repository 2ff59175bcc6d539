/*
 * Per-face results: float feature arrays, byte feature arrays and quality flags.
 */
package com.fenvarex.facefeatures;

public class FaceFeaturesInfo {


    public float[][] features_small_features_;
    public byte[][] featuers_big_features_;
    public boolean[] features_quality_;//长度为nFaces

}
