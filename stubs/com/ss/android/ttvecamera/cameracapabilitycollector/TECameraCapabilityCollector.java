// Stand-in for class com.ss.android.ttvecamera.cameracapabilitycollector.TECameraCapabilityCollector (collects what a camera supports) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera.cameracapabilitycollector;

import java.util.List;

public class TECameraCapabilityCollector {

    public enum Capability {
        DEPTH_OUTPUT,
        PREVIEW_SIZE,
        FPS_RANGE,
        MANUAL_3A,
        HIGH_SPEED_VIDEO_FPS_RANGE,
        SUPPORT_APERTURES,
        LOGICAL_MULTI_CAMERA,
        SUPPORT_EXTENSIONS,
        FRONT_BACK_MULTICAM_COMBOS
    }

    public enum DataType {
        STRING
    }

    /** Tells the data type of each capability. */
    public interface CapabilityTypeSource {
    }

    public List<Capability> capabilityList;
    public CapabilityTypeSource typeMap;
    public boolean initialized;

    public TECameraCapabilityCollector() {
    }
}
