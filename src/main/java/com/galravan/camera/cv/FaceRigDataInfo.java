/*
 * Pairs a face-rig result with its video frame info and makes independent copies of both for later
 * use.
 */
package com.galravan.camera.cv;

import androidx.annotation.NonNull;

import com.galravan.camera.util.ArrayUtils;
import com.galravan.camera.util.CMCVInfoHelper;
import com.fenvarex.facerigv3.FacerigV3Info;
import com.fenvarex.videoprocessor.VideoInfo;

public class FaceRigDataInfo implements Cloneable {
    public FacerigV3Info info;
    public VideoInfo videoInfo;

    public FaceRigDataInfo() {
        info = new FacerigV3Info();
    }

    @NonNull
    @Override
    public FaceRigDataInfo clone() {
        // The constructor already creates an empty FacerigV3Info, so the copy has a non-null info
        // even when this.info is null. When this.info is set, only its euler and score arrays are
        // copied into a fresh object.
        FaceRigDataInfo dataInfo = new FaceRigDataInfo();
        if (null != this.info) {
            dataInfo.info = new FacerigV3Info();
            dataInfo.info.facerigV3_eulers_ = ArrayUtils.copyFloats(this.info.facerigV3_eulers_);
            dataInfo.info.facerigV3_scores_ = ArrayUtils.copyFloats(this.info.facerigV3_scores_);
        }
        dataInfo.videoInfo = CMCVInfoHelper.copyVideoInfo(this.videoInfo);
        return dataInfo;
    }

    /**
     * Throws NullPointerException after setInfo(null).
     */
    public float[] getFacerigScores(){
        return  this.info.facerigV3_scores_;
    }

    @Deprecated
    public int getRetState(){
        return 0;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }


    public void setInfo(FacerigV3Info info) {
        this.info = info;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }
}
