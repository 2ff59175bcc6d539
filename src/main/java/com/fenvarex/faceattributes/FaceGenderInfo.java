/*
 * Result object given to FaceGender.ProcessFrame, holding the gender code.
 */
package com.fenvarex.faceattributes;

public class FaceGenderInfo {
    /*
    性别：0代表男性，1代表女性
    */
    public int ret_state_;
}
