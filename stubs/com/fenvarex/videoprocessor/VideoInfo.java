// Stand-in for class com.fenvarex.videoprocessor.VideoInfo (the result of processing one video frame) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.videoprocessor;

import com.fenvarex.FacesInfo;

public class VideoInfo extends FacesInfo {
    public FaceAttribute[] faces_attributes_;
    public float[] frame_rect_;
    public float[] src_warp_points_;
    public float[] dst_warp_points_;
}
