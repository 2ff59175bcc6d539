// Stand-in for ByteDance AppLog's default scroll-exposure callback (the R8 class ScrollObserveConfig$a
// of com.bytedance.applog:RangersAppLog-Lite-global). The AppLog SDK is not served on Maven Central.
package com.bytedance.applog.exposure.scroll;

import com.bytedance.applog.exposure.ViewExposureParam;

import kotlin.jvm.functions.Function1;

/** The default scroll callback: every scroll exposure counts. */
public final class ScrollObserveConfig$a implements Function1<ViewExposureParam, Boolean> {
    public static final ScrollObserveConfig$a a = new ScrollObserveConfig$a();

    @Override
    public Boolean invoke(ViewExposureParam param) {
        return Boolean.TRUE;
    }
}
