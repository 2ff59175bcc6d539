package com.cm.beauty.feature

/**
 * Slimming flags with bits 1 and 2; value is not exposed as a property.
 */
enum class SlimmingFeature constructor(value: Int) {
    FEATURE_SLIMMING(1 shl 0),
    FEATURE_LONG_LEG(1 shl 1)
}
