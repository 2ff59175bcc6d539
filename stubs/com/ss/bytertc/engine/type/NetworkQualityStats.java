// Stand-in for class com.ss.bytertc.engine.type.NetworkQualityStats (network quality of one user) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public class NetworkQualityStats {
}
