/*
 * Routes EventBus events, delivered on the main thread, to one receptionist task dialog. A
 * mission-list result fills the dialog's description and task adapter. A refresh event asks the
 * dialog to reload, and a dismiss event closes it. List results are applied only when their
 * request tag matches the dialog's lock.
 */
package com.obvovik.app.feature.alvorix.dialog.receptionist

import app.audio.LinkSpanUtils
import app.audio.addParam as addToBundle
import app.audio.of
import app.util2.hide
import com.obvovik.app.event.alvorix.DismissMissionListEvent
import com.obvovik.app.event.alvorix.AlvoRixMissionListEvent
import com.obvovik.app.event.alvorix.RefreshMissionListEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class ReceptionistTaskListEventHandler(val dialog: ReceptionistTaskListDialog): SimpleEventHandler(){
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AlvoRixMissionListEvent) {
        // Results from other request tags are ignored, so another load cannot overwrite this
        // dialog's list.
        if (event.isNotFromThisRequestTag(dialog.lock)) {
            return
        }
        val binding = dialog.viewBinding
        // Set description from HTML
        binding.tvDesc.text = LinkSpanUtils.htmlToSpanned(event.taskDesc)

        // The tracking event fires only for the "newTask" flow, and only when from is non-null.
        if (event.flow == "newTask") {
            dialog.from?.let { from ->
                val trackEvent = of("enter_recruitment_task_panel")
                trackEvent.addToBundle("from", from)
                trackEvent.track()
            }
        }

        // Set mission list
        binding.progressBar.hide()
        dialog.adapter.setList(event.taskList)
        // Redraws the whole list after its contents are replaced.
        dialog.adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshMissionListEvent) {
        dialog.loadMissionList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DismissMissionListEvent) {
        dialog.dismiss()
    }
}
