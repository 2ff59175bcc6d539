// Stand-in for class com.ss.android.ttvecamera.TECameraBase (the camera a provider serves; the tree only names it and its size-listener interface) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public class TECameraBase {

    /** Chooses the preview size from the supported ones; null leaves the choice to the default. */
    public interface PreviewSizeCallBack {
        TEFrameSizei getPreviewSize(List<TEFrameSizei> sizes);
    }
}
