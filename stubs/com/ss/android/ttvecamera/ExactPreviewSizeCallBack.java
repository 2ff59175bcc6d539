// Stand-in for class com.ss.android.ttvecamera.TECameraServer$41 (the camera server's preview-size listener, an anonymous class there) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public class ExactPreviewSizeCallBack implements TECameraBase.PreviewSizeCallBack {
    private final TEFrameSizei wanted;

    public ExactPreviewSizeCallBack(TEFrameSizei wanted) {
        this.wanted = wanted;
    }

    /** The wanted size if the camera supports it exactly, else null (the default chooser decides). */
    @Override
    public TEFrameSizei getPreviewSize(List<TEFrameSizei> sizes) {
        if (wanted == null || sizes == null) {
            return null;
        }
        for (TEFrameSizei size : sizes) {
            if (wanted.equals(size)) {
                return size;
            }
        }
        return null;
    }
}
