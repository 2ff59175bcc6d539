// Stand-in for class com.ss.android.ttvecamera.u1b15u1b18u1b19u1b18u1b15_2 (camera size helpers: ᬙᬕᬘᬕᬘᬙ picks a preview size) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public final class u1b15u1b18u1b19u1b18u1b15_2 {

    private u1b15u1b18u1b19u1b18u1b15_2() {
    }

    /**
     * Picks the supported size for the wanted one: the same size if supported, otherwise the size with the
     * nearest aspect ratio and, among those, the nearest area. Without a wanted size the largest is taken;
     * with no sizes the wanted size is returned.
     */
    public static TEFrameSizei ᬙᬕᬘᬕᬘᬙ(List<TEFrameSizei> sizes, TEFrameSizei wanted) {
        if (sizes == null || sizes.isEmpty()) {
            return wanted;
        }
        TEFrameSizei best = null;
        if (wanted == null || wanted.ᬕᬘᬙᬘᬙ <= 0 || wanted.ᬕᬘᬙᬘᬕ <= 0) {
            for (TEFrameSizei size : sizes) {
                if (best == null || (long) size.ᬕᬘᬙᬘᬙ * size.ᬕᬘᬙᬘᬕ > (long) best.ᬕᬘᬙᬘᬙ * best.ᬕᬘᬙᬘᬕ) {
                    best = size;
                }
            }
            return best;
        }
        double wantedRatio = (double) wanted.ᬕᬘᬙᬘᬙ / wanted.ᬕᬘᬙᬘᬕ;
        long wantedArea = (long) wanted.ᬕᬘᬙᬘᬙ * wanted.ᬕᬘᬙᬘᬕ;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (TEFrameSizei size : sizes) {
            if (size.equals(wanted)) {
                return size;
            }
            if (size.ᬕᬘᬙᬘᬕ <= 0) {
                continue;
            }
            double ratioDiff = Math.abs((double) size.ᬕᬘᬙᬘᬙ / size.ᬕᬘᬙᬘᬕ - wantedRatio);
            long areaDiff = Math.abs((long) size.ᬕᬘᬙᬘᬙ * size.ᬕᬘᬙᬘᬕ - wantedArea);
            if (ratioDiff < bestRatioDiff - 1e-3
                    || (Math.abs(ratioDiff - bestRatioDiff) <= 1e-3 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best == null ? wanted : best;
    }
}
