// Stand-in for enum com.ss.bytertc.engine.type.MessageConfig (the delivery mode of a message) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.type;

public enum MessageConfig {
    MessageConfigUnreliableUnordered
}
