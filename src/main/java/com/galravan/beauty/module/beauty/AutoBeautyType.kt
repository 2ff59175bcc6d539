/*
 * Maps each auto-beauty preset to a string key; AUTOBEAUTY_NULL uses the text "null", not a null
 * reference.
 */
package com.galravan.beauty.module.beauty

enum class AutoBeautyType(val type: String) {
    AUTOBEAUTY_NULL("null"),
    AUTOBEAUTY_NATURAL("natural"),
    AUTOBEAUTY_CUTE("cute"),
    AUTOBEAUTY_GODDESS("goddess"),
    AUTOBEAUTY_PUREWHITE("purewhite")
}
