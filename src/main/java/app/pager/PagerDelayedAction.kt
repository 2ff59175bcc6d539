package app.pager

import androidx.viewpager.widget.ViewPager
import com.obvovik.app.feature.gift.ChatGiftWithBackpackDialog

/**
 * Posted on the gift dialog's pager once its pages are set (ChatGiftWithBackpackDialog's pager
 * closure): turns to the tab the dialog was opened on ("showIndex", normal gifts by default).
 */
class PagerDelayedAction(
    private val viewPager: ViewPager,
    private val dialog: ChatGiftWithBackpackDialog
) : Runnable {
    override fun run() {
        viewPager.currentItem = dialog.showIndex ?: ChatGiftWithBackpackDialog.DEFAULT_SHOW_INDEX
    }
}
