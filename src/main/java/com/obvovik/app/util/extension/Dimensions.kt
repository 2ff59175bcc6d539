package com.obvovik.app.util.extension

import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * System metrics ignore per-context overrides; read once on first use and reused afterwards.
 */
val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

/**
 * The pixel result is truncated toward zero, so fractional pixels are dropped.
 */
fun spToPx(sp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), displayMetrics)
        .toInt()
}

fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics)
        .toInt()
}

/** dp to whole pixels, as an extension: 12.dpToPx(). */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * Keeps the fractional pixel value, unlike the Int version.
 */
fun Float.dpToPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics)
}

fun screenHeight(): Int {
    return displayMetrics.heightPixels
}

/** Height of the app window area the display metrics report (no system bars). */
fun getWindowHeight(): Int = displayMetrics.heightPixels

fun screenWidth(): Int {
    return displayMetrics.widthPixels
}

/** A size in design units scaled to this screen (ScreenAdapter's screen match). */
val Float.scaleFloat: Float
    get() = app.util.ScreenAdapter.scaleFloat(this)

/** The screen width in pixels, as a value. */
val SCREEN_WIDTH: Int
    get() = displayMetrics.widthPixels

/** dp to whole pixels, in the forms callers write: dp(8), 8.dp, 8.dp(), 8f.dp, 8f.dp(). */
@JvmName("dpOf")
fun dp(dp: Int): Int = dpToPx(dp)

val Int.dp: Int
    get() = dpToPx(this)

fun Int.dp(): Int = dpToPx(this)

val Float.dp: Int
    get() = dpToPx().toInt()

fun Float.dp(): Float = dpToPx()
