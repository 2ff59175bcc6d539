// Stand-in for class com.ss.android.ttvecamera.TECameraServer$41 (the camera server's preview-size listener) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public class TECameraServer$41 implements u1b19u1b15u1b18u1b15u1b18u1b15_2.u1b15u1b18u1b19u1b18u1b19_2 {
    private final TEFrameSizei wanted;

    public TECameraServer$41(TEFrameSizei wanted) {
        this.wanted = wanted;
    }

    /** The wanted size if the camera supports it exactly, else null (the default chooser decides). */
    @Override
    public TEFrameSizei ᬙᬕᬘᬕᬘᬙ(List<TEFrameSizei> sizes) {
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
