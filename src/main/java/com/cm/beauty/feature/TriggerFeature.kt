package com.cm.beauty.feature

/**
 * Bits 0 to 12; keys in AuthHolder.supportGestureMap map gesture names onto these entries.
 */
enum class TriggerFeature constructor(val value: Int) {
    FEATURE_TRIGGER_HEART(1 shl 0), // 比心
    FEATURE_TRIGGER_FINGERHEART(1 shl 1), // 单手比心
    FEATURE_TRIGGER_FIVE(1 shl 2), // 数字5
    FEATURE_TRIGGER_YEAH(1 shl 3), // 数字yeah
    FEATURE_TRIGGER_ONE(1 shl 4), // 数字1
    FEATURE_TRIGGER_BAOQUAN(1 shl 5), // 拱手
    FEATURE_TRIGGER_BAINIAN(1 shl 6), // 抱拳
    FEATURE_TRIGGER_EIGHT(1 shl 7), // 数字8
    FEATURE_TRIGGER_ZAN(1 shl 8), // 点赞
    FEATURE_TRIGGER_FIST(1 shl 9), // 拳头
    FEATURE_TRIGGER_OK(1 shl 10), // OK
    FEATURE_TRIGGER_CALL(1 shl 11), // 打电话
    FEATURE_TRIGGER_ROCK(1 shl 12) // 手势摇滚
}
