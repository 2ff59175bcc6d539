package com.fenvarex.facerigv3;

public class FacerigV3Info {
    /********************************************OutPut**************************************************/
    public float[] facerigV3_eulers_;     //格式为：euler_x, euler_y, euler_z, tslate_x, tslate_y, tslate_z;
    public float[] facerigV3_scores_;     //格式为：笑容值，张嘴值，抬眉值，单眨右眉值，单眨左眉值，抖眉值
}
