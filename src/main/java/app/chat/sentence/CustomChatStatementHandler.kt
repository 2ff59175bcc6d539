/*
 * Listens on the main thread for quick-statement events and keeps only the entries flagged as
 * custom chat. It hands that filtered list to the activity's adapter and shows the own-sentence
 * view only when the list has entries.
 */
package app.chat.sentence

import org.greenrobot.eventbus.Subscribe
import app.util2.ViewUtils as ViewVisibilityUtils
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.app.feature.chat.activity.AddSentenceActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

internal class CustomChatStatementHandler(private val activity: AddSentenceActivity) :
    SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuickStatementsEventNew) {
        val customList = event.list.filter { it.isCustomChat }.toMutableList()
        activity.adapter.setList(customList)
        // An event with no custom entries empties the adapter and hides the view.
        ViewVisibilityUtils.setVisible(activity.viewBinding.mySentence, !customList.isEmpty())
    }
}
