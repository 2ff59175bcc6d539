// Stand-in for class com.fenvarex.segmentation.SegmentationParams (segmentation parameters) of the vendor beauty/CV SDK (com.fenvarex), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine or model is loaded here.
package com.fenvarex.segmentation;

import com.fenvarex.BaseParams;

public class SegmentationParams extends BaseParams {
    public boolean debug_on_;
    public boolean reset_;
    public boolean video_mode_;
}
