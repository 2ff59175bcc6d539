// Stand-in for class com.ss.android.ttvecamera.u1b19u1b15u1b18u1b15u1b18u1b15_2 (the camera a provider serves; the tree only names it and its size-listener interface) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public class u1b19u1b15u1b18u1b15u1b18u1b15_2 {

    /** Chooses the preview size from the supported ones; null leaves the choice to the default. */
    public interface u1b15u1b18u1b19u1b18u1b19_2 {
        TEFrameSizei ᬙᬕᬘᬕᬘᬙ(List<TEFrameSizei> sizes);
    }
}
