// Stand-in for ByteDance AppLog's ViewExposureParam (com.bytedance.applog:RangersAppLog-Lite-global).
// The AppLog SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.bytedance.applog.exposure;

/** What an exposure callback is asked about: the view's visible area ratio. */
public class ViewExposureParam {
    private final float areaRatio;

    public ViewExposureParam(float areaRatio) {
        this.areaRatio = areaRatio;
    }

    public float getAreaRatio() {
        return areaRatio;
    }
}
