package listeners

import android.view.View
import com.obvovik.app.router.Router
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * A tap on a card's photo: opens [url] full screen in the photo viewer ([kind] 1, the card's main
 * photo, is the one use).
 */
class PhotoClickListener(private val adapter: SlideCardAdapter, private val url: String?, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        Router.instance.openSinglePhoto(adapter.context, url)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
