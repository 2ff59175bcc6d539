package com.obvovik.app.util.extension

import android.content.res.Resources

/**
 * Peek height the app's bottom sheets open with: the whole screen height, so a sheet shows
 * expanded in full (as paydialog.BottomSheetShowListener sets it).
 */
fun peekHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
