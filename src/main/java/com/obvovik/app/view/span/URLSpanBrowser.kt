/*
 * Link span that opens its target in the app's browser screen through the current activity,
 * skipping the click when no activity is available or it is finishing or destroyed.
 */
package com.obvovik.app.view.span

import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.engine.AppEngine
import app.engine.AppResources
import app.ui.util.openUrl
import app.click.isDestroyedOrFinishing

/**
 * APP内浏览器页面
 */
class URLSpanBrowser(url: String, @ColorRes val linkColor: Int) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        val url = url.replace("browser://app?url=", "")
        AppEngine.getInstance().activity?.let {
            if (!it.isDestroyedOrFinishing()) {
                it.openUrl(url)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
