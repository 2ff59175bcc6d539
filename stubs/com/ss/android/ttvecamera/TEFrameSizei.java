// Stand-in for class com.ss.android.ttvecamera.TEFrameSizei (a frame size: width ᬕᬘᬙᬘᬙ, height ᬕᬘᬙᬘᬕ) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

public class TEFrameSizei {
    /** Width. */
    public int ᬕᬘᬙᬘᬙ;
    /** Height. */
    public int ᬕᬘᬙᬘᬕ;

    public TEFrameSizei(int width, int height) {
        this.ᬕᬘᬙᬘᬙ = width;
        this.ᬕᬘᬙᬘᬕ = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TEFrameSizei)) {
            return false;
        }
        TEFrameSizei other = (TEFrameSizei) o;
        return other.ᬕᬘᬙᬘᬙ == ᬕᬘᬙᬘᬙ && other.ᬕᬘᬙᬘᬕ == ᬕᬘᬙᬘᬕ;
    }

    @Override
    public int hashCode() {
        return ᬕᬘᬙᬘᬙ * 65537 + ᬕᬘᬙᬘᬕ;
    }

    @Override
    public String toString() {
        return ᬕᬘᬙᬘᬙ + "*" + ᬕᬘᬙᬘᬕ;
    }
}
