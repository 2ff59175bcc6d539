/*
 * Link span that hands its click to a URLSpanEvent with the view's context and raw URL, and draws
 * without underline.
 */
package com.obvovik.app.view.span

import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.engine.AppResources
import com.obvovik.app.event.URLSpanEvent

/**
 * APP弹窗点击事件
 */
class URLAlertDialogApp(url: String, @ColorRes val linkColor: Int) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        URLSpanEvent(widget.context, url).post()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // A linkColor of 0 keeps the color set by super.
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
