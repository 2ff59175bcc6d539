// Stand-in for class com.ss.android.ttvecamera.TECameraUtils (camera size helpers: calcPreviewSize picks a preview size) of the TTVE camera layer of the ByteDance/Volcengine RTC SDK (com.volcengine:VolcEngineRTC),
// which is not served. Written from the app's callers: only what the tree uses.
package com.ss.android.ttvecamera;

import java.util.List;

public final class TECameraUtils {

    private TECameraUtils() {
    }

    /**
     * Picks the supported size for the wanted one: the same size if supported, otherwise the size with the
     * nearest aspect ratio and, among those, the nearest area. Without a wanted size the largest is taken;
     * with no sizes the wanted size is returned.
     */
    public static TEFrameSizei calcPreviewSize(List<TEFrameSizei> sizes, TEFrameSizei wanted) {
        if (sizes == null || sizes.isEmpty()) {
            return wanted;
        }
        TEFrameSizei best = null;
        if (wanted == null || wanted.width <= 0 || wanted.height <= 0) {
            for (TEFrameSizei size : sizes) {
                if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                    best = size;
                }
            }
            return best;
        }
        double wantedRatio = (double) wanted.width / wanted.height;
        long wantedArea = (long) wanted.width * wanted.height;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (TEFrameSizei size : sizes) {
            if (size.equals(wanted)) {
                return size;
            }
            if (size.height <= 0) {
                continue;
            }
            double ratioDiff = Math.abs((double) size.width / size.height - wantedRatio);
            long areaDiff = Math.abs((long) size.width * size.height - wantedArea);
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
