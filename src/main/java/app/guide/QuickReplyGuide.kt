/*
 * Chains two guides. When the guide this listener is attached to is dismissed, it builds a second
 * guide around anchorView with the ClickReplyGuideConfig bubble and shows it in activity. That
 * second guide's own listener does nothing.
 */
package app.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.guideview.GuideBuilder

class QuickReplyGuide(val anchorView: View, val activity: FragmentActivity) :
    GuideBuilder.GuideListener {
    override fun onDismiss() {
        GuideBuilder().apply {
            setTargetView(anchorView)
            setShape()
            // The radius is converted with dp, while space is passed as a raw 10.
            radius = dp(18)
            space = 10
            setOverlay()
            setOutsideTouchable(false)
            setHasArrow()
            setGuideViewProvider(ClickReplyGuideConfig())
            setGuideListener(EmptyGuideListener())
        }.createGuide().show(activity)
    }

    override fun onShown() {

    }
}
