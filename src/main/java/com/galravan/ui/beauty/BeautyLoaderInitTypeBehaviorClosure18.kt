/*
 * Handles a body-beauty change by index and intensity: it maps the index to a body type and warns
 * on out-of-range values. Only when the long-leg feature is enabled does it store slimming in
 * maxValue or long leg in minValue, then switch body beauty on the filter on or off.
 */
package com.galravan.ui.beauty

import com.cm.beauty.feature.AuthHolder
import com.cm.beauty.feature.SlimmingFeature
import com.galravan.beauty.module.beauty.BeautyBodyType

import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure18(
    private val beautyLoader: BeautyLoader
) : (Int, Float) -> Unit {
    override fun invoke(index: Int, intensity: Float) {
        val rangeSettings = beautyLoader.faceController.rangeSettings
        if (rangeSettings != null) {
            // The !! throws if the index has no body type in the mapping, and this lookup happens
            // only after rangeSettings is known to be non-null.
            val beautyBodyType = BeautyTypeMapping.bodyTypes[index]!!
            // The check only warns; the code below still uses the original intensity.
            rangeSettings.rangeCheck.warnIfOutOfRange(beautyBodyType.type, intensity)
            if (AuthHolder.isFeatureEnabled(SlimmingFeature.FEATURE_LONG_LEG)) {
                // Slimming is kept in maxValue and long leg in minValue, and any other body type
                // changes neither field.
                if (beautyBodyType == BeautyBodyType.SLIMMING) {
                    rangeSettings.maxValue = intensity
                } else if (beautyBodyType == BeautyBodyType.LONG_LEG) {
                    rangeSettings.minValue = intensity
                }
                // For example, slimming at 0.3 with long leg at 0 leaves maxValue at 0.3, so body
                // beauty is enabled; only when both are 0 is it disabled.
                val minValue = rangeSettings.minValue
                val maxValue = rangeSettings.maxValue
                // Body beauty stays on while either the long-leg or the slimming value is set
                if (minValue == 0.0f && maxValue == 0.0f) {
                    val filter = rangeSettings.filter
                    if (filter != null) {
                        filter.setBodyBeautyEnable(false)
                    }
                } else {
                    val filter2 = rangeSettings.filter
                    if (filter2 != null) {
                        filter2.setBodyBeautyEnable(true)
                    }
                }
            }
        }
    }
}
