package com.obvovik.app.util.extension

import android.content.res.Resources

/**
 * Peek height the app's bottom sheets open with: the whole screen height, so a sheet shows
 * expanded in full (as paydialog.BottomSheetShowListener sets it).
 */
fun peekHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

/** Height cap of the app's bottom popups: 85% of the screen height (as the area pickers cap theirs). */
fun popupMaxHeight(): Int = (Resources.getSystem().displayMetrics.heightPixels * 0.85).toInt()
