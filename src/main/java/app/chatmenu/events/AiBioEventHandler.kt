/*
 * On the main thread, reacts to an AI bio event by hiding the dialog's progress bar and clearing
 * its about-me field.
 */
package app.chatmenu.events

import com.obvovik.app.feature.fate.dialog.InputYouBioBottomSheetDialog
import com.obvovik.app.feature.alvorix.entity.AiBioJsonEvent
import com.obvovik.base.event.SimpleEventHandler
import app.util2.ViewUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * AI简介生成事件处理
 */
class AiBioEventHandler(
    val dialog: InputYouBioBottomSheetDialog
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onEvent(event: AiBioJsonEvent) {
        // Runs with the dialog as receiver, so viewBinding is the dialog's own binding.
        dialog.run {
            ViewUtils.hide(viewBinding.progressBar)
            // Setting the text to null empties the field.
            viewBinding.etAboutMe.text = null
            viewBinding.tvAI
        }
    }

}
