/*
 * Supplies the bubble for the guide that QuickReplyGuide shows second. It inflates
 * view_click_reply_message and asks for top placement with fixed offsets and a fixed arrow
 * position.
 */
package app.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class ClickReplyGuideConfig : GuideViewProvider {
    override fun createView(inflater: LayoutInflater): View {
        // With a null root, the layout's own root layout_ attributes are not applied when it is
        // inflated.
        return inflater.inflate(R.layout.view_click_reply_message, null)
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun getOffsetX(): Int {
        return 4
    }

    override fun getOffsetY(): Int {
        return -12
    }

    override fun getArrowOffset(): Int {
        return 45
    }
}
