/*
 * Exposure observation config for scrolling views, with a default minimum offset of 30 and a
 * ViewExposureParam predicate.
 */
package app.scroll

import com.bytedance.applog.exposure.ObserveConfig
import com.bytedance.applog.exposure.ViewExposureParam
import com.bytedance.applog.exposure.scroll.`ScrollObserveConfig$a`

data class ScrollObserveConfig(
    val minOffset: Int = 30,
    val scrollCallback: (ViewExposureParam) -> Boolean = `ScrollObserveConfig$a`.a
) : ObserveConfig
