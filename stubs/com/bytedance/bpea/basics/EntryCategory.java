// Stand-in for enum com.bytedance.bpea.basics.EntryCategory (which kind of entry a privacy check is for) of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.bytedance.bpea.basics;

public enum EntryCategory {
    BPEA_ENTRY(0);

    public final int type;

    EntryCategory(int type) {
        this.type = type;
    }
}
