/*
 * Supplies a guide overlay's content and placement. createView builds a tip whose text joins two
 * string resources, and the getters give a fixed highlight shape code, offsets of 0 and -10, and
 * top gravity.
 */
package app.guide.media

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.audio.LinkSpanUtils
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class GuideSelroViaView: GuideViewProvider {

    override fun createView(inflater: LayoutInflater): View {
        // With a null root, the inflater does not apply the layout's root layout parameters.
        val view = inflater.inflate(R.layout.view_guide_privacy_media_entry, null)
        // The first tip is plain and the second sits inside a font color tag, which htmlToSpanned
        // turns into styled text.
        view.findViewById<TextView>(R.id.tv_tips_box).text =
            LinkSpanUtils.htmlToSpanned("%s <font color=\"#FFDA57\">%s</font>".format(
                view.context.getString(R.string.guide_privacy_media_entry_tips_1),
                view.context.getString(R.string.guide_privacy_media_entry_tips_2),
                ))
        return view
    }

    override fun getHighlightShape(): Int {
        return 3
    }

    override fun getOffsetX(): Int {
        return 0
    }

    override fun getOffsetY(): Int {
        return -10
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }
}
