/*
 * Gives the camera capability collector a fixed table of which data type each capability is
 * reported as; all nine entries map to STRING.
 */
package com.ss.android.ttvecamera.cameracapabilitycollector;

import com.ss.android.ttvecamera.cameracapabilitycollector.TECameraCapabilityCollector.Capability;
import com.ss.android.ttvecamera.cameracapabilitycollector.TECameraCapabilityCollector.DataType;

import java.util.HashMap;

public final class CapabilityTypeMap implements TECameraCapabilityCollector.CapabilityTypeSource {
    /**
     * 记录能力项与数据类型的映射关系（手动添加需要新增映射关系的能力项）
     */
    public static final HashMap<Capability, DataType> CAPABILITY_TYPES = new HashMap<>();

    static {
        // Runs once at class initialization; a capability with no entry here makes get return
        // null, and putting the same key twice keeps only the last type.
        CAPABILITY_TYPES.put(Capability.DEPTH_OUTPUT, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.PREVIEW_SIZE, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.FPS_RANGE, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.MANUAL_3A, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.HIGH_SPEED_VIDEO_FPS_RANGE, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.SUPPORT_APERTURES, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.LOGICAL_MULTI_CAMERA, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.SUPPORT_EXTENSIONS, DataType.STRING);
        CAPABILITY_TYPES.put(Capability.FRONT_BACK_MULTICAM_COMBOS, DataType.STRING);
    }
}
