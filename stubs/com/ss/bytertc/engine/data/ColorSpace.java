// Stand-in for enum com.ss.bytertc.engine.data.ColorSpace (a frame's colour space; carried through unchanged) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.bytertc.engine.data;

public enum ColorSpace {
}
