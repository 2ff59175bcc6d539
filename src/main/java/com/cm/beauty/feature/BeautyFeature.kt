package com.cm.beauty.feature

/**
 * Beauty flags, each a distinct single bit from 1 to 32, passed to AuthHolder's beauty check.
 */
enum class BeautyFeature(val value: Int) {
    FEATURE_BEAUTY_WHITEN(1 shl 0),
    FEATURE_BEAUTY_RUDDY(1 shl 1),
    FEATURE_BEAUTY_SMOOTH(1 shl 2),
    FEATURE_BEAUTY_SHARPEN(1 shl 3),
    FEATURE_BEAUTY_BIGEYE(1 shl 4),
    FEATURE_BEAUTY_THINFACE(1 shl 5)
}
