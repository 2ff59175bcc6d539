/*
 * Click handler for the profile toolbar menu: it builds actions from the UserHomePageEvent stored
 * as the toolbar root's tag and shows them in an ActionDialog.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.click.getTag
import app.ui.list.ActionDialog
import app.user.menu.ActionItem
import app.user.menu.BlockAction
import app.user.menu.ReportAction
import app.user.menu.UidItem
import com.obvovik.app.event.user.UserHomePageEvent

internal class AmoUserActivityInitBindClosure3(
    private val activity: AmoUserActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The click does nothing until a user is loaded, and also when the toolbar has no event
        // tag.
        if (activity.user == null) return
        val event = getTag(activity.binding.toolbarBinding.rootView) as UserHomePageEvent? ?: return
        val actions = ArrayList<ActionItem>().apply {
            add(UidItem(activity, event.user.uid))

            // Your own profile gets only the uid item; other users also get block, seeded with the
            // event's black flag, and report.
            if (!event.user.isSelf) {
                add(BlockAction(activity, activity.lock, event.user.uid, event.black))
                add(ReportAction(activity, event.user, ""))
            }
        }

        ActionDialog.show(actions)
    }
}
