// Stand-in for class com.fenvarex.videoprocessor.VideoParams (video processing parameters) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.videoprocessor;

import com.fenvarex.FaceParams;
import com.fenvarex.beauty.XCameraWarpLevelParams;

public class VideoParams extends FaceParams {
    public boolean beauty_switch_;
    public boolean expression_switch_;
    public boolean eye_classify_switch_;
    public int face_alignment_version_;
    public boolean face_warp_gradual_switch_;
    public int face_warp_gradual_thresh_;
    public boolean multifaces_switch_;
    public boolean skin_switch_;
    public int video_processor_frame_skip_;
    public float warp_level1_;
    public float warp_level2_;
    public XCameraWarpLevelParams warp_level_group_;
    public int warp_type_;
}
