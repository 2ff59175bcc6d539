/*
 * Holds view exposure settings as an ObserveConfig for the applog exposure tracker.
 */
package app.exposure

import com.bytedance.applog.exposure.ViewExposureConfig
import com.bytedance.applog.exposure.ViewExposureParam
import com.bytedance.applog.exposure.ObserveConfig

data class ExposureConfig(
        @JvmField val areaRatio: Float? = null,
        @JvmField val visualDiagnosis: Boolean? = false,
        @JvmField val stayTriggerTime: Long = 0L,
        @JvmField val exposureCallback: ((ViewExposureParam) -> Boolean) = ViewExposureConfig.a.a,
) : ObserveConfig {
    override fun toString(): String {
        // Replaces the data class default so the output names ViewExposureConfig instead of
        // ExposureConfig.
        return "ViewExposureConfig(areaRatio=" + areaRatio + ", visualDiagnosis=" + visualDiagnosis +
                ", stayTriggerTime=" + stayTriggerTime + ", exposureCallback=" + exposureCallback + ")"
    }
}
