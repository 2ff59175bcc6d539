/*
 * Maps each body-reshaping option to its lowercase, underscore-separated string key.
 */
package com.galravan.beauty.module.beauty

enum class BeautyBodyType(val type: String) {
    SLIMMING("slimming"),
    LONG_LEG("long_leg")
}
