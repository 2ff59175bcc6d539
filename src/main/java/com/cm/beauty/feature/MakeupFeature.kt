package com.cm.beauty.feature

/**
 * Makeup flags, each a distinct single bit from 1 to 32, passed to AuthHolder's makeup check.
 */
enum class MakeupFeature constructor(val value: Int) {
    FEATURE_MAKEUIP_LIP(1 shl 0),
    FEATURE_MAKEUIP_BLUSH(1 shl 1),
    FEATURE_MAKEUIP_EYESHADOW(1 shl 2),
    FEATURE_MAKEUIP_EYEBROW(1 shl 3),
    FEATURE_MAKEUIP_PUPIL(1 shl 4),
    FEATURE_MAKEUIP_FACIAL(1 shl 5)
}
