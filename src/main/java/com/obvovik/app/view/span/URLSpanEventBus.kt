/*
 * Link span that posts its click as a URLSpanEvent and takes its styling from the URL's own query,
 * reading the color and underline parameters each time it is drawn.
 */
package com.obvovik.app.view.span

import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.TextUtils
import android.view.View
import com.obvovik.app.event.URLSpanEvent

/**
 * 通过事件总线分发点击
 */
class URLSpanEventBus(url: String) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        URLSpanEvent(widget.context, url).post()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        val uri = Uri.parse(url)
        val underline = uri.getQueryParameter("underline")
        val color = uri.getQueryParameter("color")
        // The color is given without "#", so color=ff0000 paints "#ff0000". A malformed value
        // keeps the default color.
        if (!TextUtils.isEmpty(color)) {
            try {
                ds.color = Color.parseColor("#$color")
            } catch (e: IllegalArgumentException) {
            }
        }
        // Only underline=1 turns the underline on; a missing parameter or any other value, such as
        // true, leaves it off.
        ds.isUnderlineText = underline == "1"
    }
}
