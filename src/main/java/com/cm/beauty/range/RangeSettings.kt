/*
 * Holds a min and max value, both starting at 0f, plus a feature set and a lazily created config.
 */
package com.cm.beauty.range

import app.base.model.ModelViewBase
import app.beauty.BeautyFeatureSet
import beauty.config.BeautyConfig

class RangeSettings : ModelViewBase() {

    var minValue = 0f

    var maxValue = 0f

    var featureSet = BeautyFeatureSet()

    val rangeCheck by lazy { BeautyConfig() }
}
