/*
 * Turns possibly null HTML into a Spanned, using the Html.fromHtml overload with flags on API 24+
 * and the deprecated overload below that.
 */
package app.audio

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlUtils {
    fun toSpanned(html: String?): Spanned {
        return when {
            // Null or empty input gives an empty Spanned instead of reaching the parser.
            html.isNullOrEmpty() -> Html.fromHtml("")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else -> @Suppress("DEPRECATION") Html.fromHtml(html)
        }
    }
}

/** The extension form the dialogs call: `text.toSpanned()` = HtmlUtils.toSpanned(text). */
fun String?.toSpanned(): Spanned = HtmlUtils.toSpanned(this)
