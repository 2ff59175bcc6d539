/*
 * Link span that routes its raw URL through DeepLinkRouter on click and draws in linkColor without
 * underline; unlike its siblings it extends URLSpan directly rather than LanLingURLSpan.
 */
package com.obvovik.app.view.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorRes
import app.deeplink.DeepLinkRouter
import app.engine.AppResources

/**
 * APP内页面跳转
 */
class URLSpanDefault(url: String, @ColorRes val linkColor: Int) : URLSpan(url) {

    override fun onClick(widget: View) {
        DeepLinkRouter.instance.route(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
