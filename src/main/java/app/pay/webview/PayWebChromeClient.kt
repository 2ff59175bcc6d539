/*
 * Mirrors page loading onto the activity: the page title goes to the activity title, and the load
 * percentage goes to the given progress bar.
 */
package app.pay.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import app.util2.ViewUtils
import com.obvovik.app.feature.myprivilege.activity.PayWebViewActivity

class PayWebChromeClient(
    private val progressBar: ProgressBar,
    private val activity: PayWebViewActivity
) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // Titles that are empty or the same as the current URL are skipped, so the activity keeps
        // its previous title.
        if (TextUtils.isEmpty(title).not() && view?.url != title) {
            activity.title = "" + title
        }
        super.onReceivedTitle(view, title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progressBar.progress = newProgress
        // Passes true only once loading reaches 100.
        ViewUtils.updateProgressVisibility(progressBar, newProgress == 100)
    }
}
