/*
 * Handles a click on a view by recording a popup-button click and an "all_popup_show" analytics
 * event, then opening a confirm dialog built from the adapter's context. Confirming hands the same
 * adapter and item to UserPickAction. Tracking happens before the dialog opens, so it is recorded
 * even if the user cancels.
 */
package com.obvovik.app.feature.lantaren.popup

import android.view.View
import com.obvovik.heyo.R
import app.lantaren.admin.PopupHelper
import app.lantaren.admin.UserPickAction
import app.lantaren.entity.MemberItem
import app.lantaren.tracking.LantaRenTracker
import app.audio.createEvent
import app.audio.putString

// Asks for confirmation before the admin role is taken from the item's user.
internal class LantaRenAdminsAdapterConvertClosure(
    private val adapter: LantaRenAdminsAdapter,
    private val item: MemberItem
) : (View) -> Unit {
    /**
     * The View argument is unused; only the adapter and item captured at construction matter.
     */
    override fun invoke(it: View) {
        LantaRenTracker.trackPopupBtnClick("admin_list_pannel", "cancel_admin", "user_become_admin")
        val event = createEvent("all_popup_show")
        event.putString("from_scenes", "admin_confirm")
        event.putString("from", "admin_list_pannel")
        event.putString("func_type", "user_become_admin")
        event.putString("room_id", "")
        event.track()
        // Content, confirm and cancel texts are resolved from resources on each click.
        PopupHelper.showConfirm(
            adapter.context,
            null,
            content = adapter.context.getString(R.string.voice_room_cancel_admin_or_not),
            confirmText = adapter.context.getString(R.string.action_confirm),
            cancelText = adapter.context.getString(R.string.cancel),
            viewId = R.layout.lantaren_common_dialog2,
            confirmListener = UserPickAction(adapter, item)
        )
    }
}
