/*
 * Turns HTML into clickable TextView text. It parses the HTML, then replaces each standard URLSpan
 * with an app-specific span chosen by the link's URI scheme and colored with the given value. Both
 * builders follow the same path: escape '+', URL-decode, parse, then walk the link spans. They
 * differ in whether an HtmlTagHandler bound to the view is used and in whether "browser" links are
 * recognised. The file also has helpers for a badge count and for showing or hiding text.
 */
package app.audio

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.android.billingclient.api.AppLog
import com.obvovik.app.view.span.URLAlertDialogApp
import com.obvovik.app.view.span.URLSpanApp
import com.obvovik.app.view.span.URLSpanBrowser
import com.obvovik.app.view.span.URLSpanDefault
import com.obvovik.app.view.span.URLSpanEventBus
import com.obvovik.app.view.span.URLSpanMsg
import com.obvovik.app.view.span.URLSpanRequest
import com.obvovik.app.view.span.URLSpanToast
import com.obvovik.base.utils.extensions.urlDecode
import com.obvovik.heyo.R
import html.HtmlTagHandler

object LinkSpanUtils {

    /**
     * Counts above 99 are capped, so 150 shows "99+" and 42 shows "42". Zero or a negative count
     * hides the view, and a null view makes every branch do nothing.
     */
    fun setBadgeCount(textView: TextView?, count: Int) {
        if (count > 0) {
            textView?.visibility = View.VISIBLE
            textView?.text = if (count > 99) "99+" else count.toString()
        } else {
            textView?.visibility = View.GONE
        }
    }

    /**
     * playWord is passed through as the link color and hasLink is always true. The
     * LinkMovementMethod is what lets taps reach the spans.
     */
    fun setLinkText(textView: TextView, content: String, playWord: Int) {
        textView.text = buildLinkSpannable(textView, content, playWord, true)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Uses HtmlTagHandler for tags the stock parser skips. It has no "browser" case, so browser:
     * links end up as URLSpanDefault here.
     */
    fun buildLinkSpannable(
        textView: TextView,
        content: String,
        color: Int,
        hasLink: Boolean
    ): Spannable {
        // Writes '+' as %2B so the URL decode that follows turns it back into a literal '+'.
        val replaced = content.replace("+", "%2B")
        // Starts empty, so a parse failure returns an empty Spannable instead of throwing.
        var spannable: SpannableString = SpannableString("")
        try {
            spannable = SpannableString(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        replaced.urlDecode(), Html.FROM_HTML_MODE_LEGACY, HtmlTagHandler(
                            textView
                        ), null
                    )
                } else {
                    @Suppress("DEPRECATION") Html.fromHtml(
                        replaced.urlDecode(), HtmlTagHandler(
                            textView
                        ), null
                    )
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val spans: Array<URLSpan?> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span: URLSpan? in spans) {
            val urlSpan: URLSpan = span ?: continue

            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            // getSpanStart returns -1 for a span that is no longer attached, which would be an
            // invalid range for setSpan.
            if (start == -1) continue

            // The old URLSpan is removed first, so that only the replacement remains on the range.
            spannable.removeSpan(urlSpan)
            when (Uri.parse(urlSpan.url).scheme) {
                "app" -> spannable.setSpan(
                    URLSpanApp(urlSpan.url, color, hasLink), start, end, 0
                )

                "msg" -> spannable.setSpan(
                    URLSpanMsg(urlSpan.url, color), start, end, 0
                )

                "alert" -> spannable.setSpan(
                    URLAlertDialogApp(urlSpan.url, color), start, end, 0
                )

                "toast" -> spannable.setSpan(
                    URLSpanToast(urlSpan.url, color), start, end, 0
                )

                "eventbus" -> spannable.setSpan(
                    URLSpanEventBus(urlSpan.url), start, end, 0
                )

                "request" -> spannable.setSpan(
                    URLSpanRequest(urlSpan.url, color), start, end, 0
                )

                else -> spannable.setSpan(
                    URLSpanDefault(urlSpan.url, color), start, end, 0
                )
            }
        }
        return spannable
    }


    /**
     * Same as setLinkText but without the tag handler, and it does recognise "browser" links.
     */
    fun setLinkTextDefault(textView: TextView, content: String?, playWord: Int) {
        textView.text = buildSpannable(content, playWord)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * color defaults to the resource id R.color.colorLinkText and hasLink defaults to true.
     */
    fun buildSpannable(
        content: String?,
        color: Int = R.color.colorLinkText,
        hasLink: Boolean = true
    ): Spannable {
        // Null content stays null through decoding, and htmlToSpanned then returns an empty
        // Spanned.
        val replaced = content?.replace("+", "%2B")
        var spannable: SpannableString = SpannableString("")
        try {
            spannable = SpannableString(htmlToSpanned(replaced?.urlDecode()))
        } catch (e: Exception) {
            // The message still prints the empty initial spannable, because the assignment never
            // happened.
            AppLog.e("cp-error", "getHtmlSpan $spannable error $e")
        }

        val spans: Array<URLSpan?> = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span: URLSpan? in spans) {
            val urlSpan: URLSpan = span ?: continue

            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            if (start == -1) continue

            spannable.removeSpan(urlSpan)
            when (Uri.parse(urlSpan.url).scheme) {
                "app" -> spannable.setSpan(
                    URLSpanApp(urlSpan.url, color, hasLink), start, end, 0
                )

                "msg" -> spannable.setSpan(
                    URLSpanMsg(urlSpan.url, color), start, end, 0
                )

                "alert" -> spannable.setSpan(
                    URLAlertDialogApp(urlSpan.url, color), start, end, 0
                )

                "toast" -> spannable.setSpan(
                    URLSpanToast(urlSpan.url, color), start, end, 0
                )

                "browser" -> spannable.setSpan(
                    URLSpanBrowser(urlSpan.url, color), start, end, 0
                )

                "eventbus" -> spannable.setSpan(
                    URLSpanEventBus(urlSpan.url), start, end, 0
                )

                "request" -> spannable.setSpan(
                    URLSpanRequest(urlSpan.url, color), start, end, 0
                )

                else -> spannable.setSpan(
                    URLSpanDefault(urlSpan.url, color), start, end, 0
                )
            }
        }
        return spannable
    }

    /**
     * Same branching as HtmlUtils.toSpanned: an empty result for null or empty input, and the
     * flags overload on API 24+.
     */
    fun htmlToSpanned(html: String?): Spanned {
        return when {
            html.isNullOrEmpty() -> Html.fromHtml("")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(
                html, Html.FROM_HTML_MODE_LEGACY
            )

            else -> Html.fromHtml(html)
        }
    }

    /**
     * Null or empty text hides the view, and any other text shows it and sets it.
     */
    fun setTextOrHide(textView: TextView?, text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            textView?.isVisible = true
            textView?.text = text
        } else {
            textView?.isVisible = false
        }
    }

}
