// Stand-in for ByteDance AppLog's ObserveConfig (com.bytedance.applog:RangersAppLog-Lite-global): the
// common type of the exposure-observation settings (app.scroll.ScrollObserveConfig is one). The AppLog
// SDK is not served on Maven Central.
package com.bytedance.applog.exposure;

public interface ObserveConfig {
}
