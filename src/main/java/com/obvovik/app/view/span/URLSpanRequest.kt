/*
 * Link span that turns a click into a background API request: the URL is decoded, its path
 * appended to the base API URL, its query parameters copied as request query data, and the request
 * enqueued with NoReceiverJsonEvent as its event type.
 */
package com.obvovik.app.view.span

import android.net.Uri
import android.text.TextPaint
import android.view.View
import androidx.annotation.ColorRes
import app.config2.ApiUrls
import app.engine.AppResources
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import java.net.URLDecoder

/**
 * 后台请求
 */
class URLSpanRequest(url: String, @ColorRes val linkColor: Int) : LanLingURLSpan(url) {

    override fun onClick(widget: View) {
        val oldUri = Uri.parse(url)
        // Decoding the whole URL first makes percent-encoded separators such as %26 split real
        // query parameters, and turns + into spaces.
        val uri = Uri.parse(URLDecoder.decode(oldUri.toString()))
        val parameterNames = uri.queryParameterNames
        val s = uri.toString()
        if (s.isNotEmpty()) {
            val arguments = Any()
            val eventRequest = JsonEventRequest(arguments, NoReceiverJsonEvent::class.java)
            val requestData = eventRequest.requestData
            requestData.requestUrl = ApiUrls.baseApiUrl + uri.path
            for (s1 in parameterNames) {
                // The requestUrl parameter is left out of the query data; every other parameter
                // name is copied with its value.
                if (s1 != "requestUrl") requestData.addQueryData(s1, uri.getQueryParameter(s1))
            }
            eventRequest.enqueue()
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
