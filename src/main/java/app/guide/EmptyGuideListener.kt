/*
 * No-op guide listener, passed by QuickReplyGuide so that its second guide triggers nothing
 * further.
 */
package app.guide

import com.obvovik.app.widget.guideview.GuideBuilder

class EmptyGuideListener : GuideBuilder.GuideListener {
    override fun onDismiss() {
    }

    override fun onShown() {
    }
}
