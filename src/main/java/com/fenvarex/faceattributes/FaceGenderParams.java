/*
 * Input for FaceGender.ProcessFrame: the BaseParams fields plus a float array of box and landmark
 * values.
 */
package com.fenvarex.faceattributes;

import com.fenvarex.BaseParams;

public class FaceGenderParams extends BaseParams
{
    /*
            索引： 0-3 坐标；4-96 关键点（[0,95]）中，0-3(下巴尖,左嘴角,右嘴角,下嘴唇),17(鼻尖),85(左眼中心),86(右眼中心),11-12(鼻左右),37(鼻下),64(左眉中点),65(右眉中点)
    */
    public float[] coord_96pt_;
}
