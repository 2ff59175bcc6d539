/*
 * Link span for in-app navigation: a click either posts a game event for message-action links or
 * hands the URL to DeepLinkRouter. Drawing may start from URLSpan's base style, then sets
 * linkColor and drops the underline.
 */
package com.obvovik.app.view.span

import android.net.Uri
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.deeplink.DeepLinkRouter
import app.engine.AppResources
import com.obvovik.app.feature.lantaren.entity.message.OnMessageClickGameEvent
import com.obvovik.heyo.R

/**
 * APP内页面跳转
 */
class URLSpanApp @JvmOverloads constructor(
    url: String,
    @ColorRes val linkColor: Int = R.color.common_link,
    val applyBaseStyle: Boolean = true
) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        val uri = Uri.parse(url)
        // Only host "message" takes the event branch; any other host, or none, is routed as a deep
        // link.
        if (uri.host == "message") {
            when (uri.path) {
                "/action" -> {
                    // With path /action and event=game, the game query values are posted, missing
                    // ones as null; other paths or events do nothing.
                    when {
                        "game" == uri.getQueryParameter("event") -> {
                            val gameAppId = uri.getQueryParameter("gameAppId")
                            val gameId = uri.getQueryParameter("gameId")
                            val gameDownloadUrl = uri.getQueryParameter("gameDownloadUrl")
                            val gameName = uri.getQueryParameter("gameName")
                            OnMessageClickGameEvent(
                                gameAppId,
                                gameId,
                                gameDownloadUrl,
                                gameName
                            ).post()
                        }
                    }
                }
            }
        } else {
            DeepLinkRouter.instance.route(widget.context, url)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // When false, URLSpan does not first restyle the paint, so its existing color and
        // underline stay until the lines below.
        if (applyBaseStyle) {
            super.updateDrawState(ds)
        }
        if (linkColor != 0) {
            ds.color = AppResources.getColor(linkColor)
        }
        ds.isUnderlineText = false
    }
}
