/*
 * Describes a guide bubble inflated from view_guide_click_quick_reply_message. It is centred
 * vertically beside its target, with a small horizontal offset and no vertical or arrow offset.
 */
package app.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.obvovik.app.widget.guideview.GuideViewProvider
import com.obvovik.heyo.R

class QuickReplyGuideConfig : GuideViewProvider {
    override fun createView(inflater: LayoutInflater): View {
        // With a null root, the layout's own root layout_ attributes are not applied.
        return inflater.inflate(R.layout.view_guide_click_quick_reply_message, null)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER_VERTICAL
    }

    override fun getOffsetX(): Int {
        return 2
    }

    override fun getOffsetY(): Int {
        // Zero offsets leave placement to the gravity and the horizontal offset alone.
        return 0
    }

    override fun getArrowOffset(): Int {
        return 0
    }
}
