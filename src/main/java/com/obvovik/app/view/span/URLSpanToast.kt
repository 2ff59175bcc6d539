/*
 * Link span that shows the URL's toast query parameter as a toast on click, and draws in linkColor
 * without underline.
 */
package com.obvovik.app.view.span

import android.net.Uri
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.engine.AppResources
import app.engine.ToastHelper

/**
 * Toast提示
 */
class URLSpanToast(url: String, @ColorRes val linkColor: Int) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        val toast = Uri.parse(this.url).getQueryParameter("toast")
        // Without a toast parameter nothing is shown; an empty value is still passed on.
        if (null != toast)
            ToastHelper.getInstance().show(toast, true)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
