/*
 * On click, builds a two-entry action list for the card's user, with block first and then report
 * tagged "card", and shows it in ActionDialog using the adapter's context.
 */
package ui.slide.label

import android.view.View
import app.user.menu.ActionItem
import app.user.menu.BlockAction
import app.user.menu.ReportAction
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import app.ui.list.ActionDialog

internal class CardListClickListener(adapter: SlideCardAdapter, event: BaseUserInfoEvent) :
    View.OnClickListener {

    private val adapter: SlideCardAdapter
    private val event: BaseUserInfoEvent

    override fun onClick(view: View) {
        val actions = ArrayList<ActionItem>()
        val context = adapter.context
        // The uid is read at click time, so it reflects the event's user when tapped.
        val uid = event.user.uid
        actions.add(BlockAction(context, Any(), uid, false))
        actions.add(ReportAction(adapter.context, event.user, "card"))
        ActionDialog.Companion.show(actions)
    }

    init {
        this.adapter = adapter
        this.event = event
    }
}
