/*
 * Opens the photo viewer for url with the full urls list, using the adapter's context; a null url
 * makes the click do nothing. All three values are fixed at construction.
 */
package ui.slide.label

import android.view.View
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.main.slide.adapter.CardPhotoAndInterestAdapter

internal class PhotoUrlClickListener(
        adapter: CardPhotoAndInterestAdapter,
        url: String?,
        urls: ArrayList<String>
) : View.OnClickListener {

    private val adapter: CardPhotoAndInterestAdapter
    private val url: String?
    private val urls: ArrayList<String>

    override fun onClick(v: View?) {
        val router = Router.getInstance()
        if (url != null) {
            router.openPhoto(adapter.context, url, urls)
        }
    }

    init {
        this.adapter = adapter
        this.url = url
        this.urls = urls
    }
}
