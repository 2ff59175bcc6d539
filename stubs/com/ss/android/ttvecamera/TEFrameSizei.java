// Stand-in for class com.ss.android.ttvecamera.TEFrameSizei (a frame size: width and height) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

public class TEFrameSizei {
    /** Width. */
    public int width;
    /** Height. */
    public int height;

    public TEFrameSizei(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TEFrameSizei)) {
            return false;
        }
        TEFrameSizei other = (TEFrameSizei) o;
        return other.width == width && other.height == height;
    }

    @Override
    public int hashCode() {
        return width * 65537 + height;
    }

    @Override
    public String toString() {
        return width + "*" + height;
    }
}
