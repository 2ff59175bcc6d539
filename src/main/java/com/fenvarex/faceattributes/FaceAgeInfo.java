/*
 * Result object given to FaceAge.ProcessFrame, holding the age.
 */
package com.fenvarex.faceattributes;

public class FaceAgeInfo {
    public int ret_age_;
}
