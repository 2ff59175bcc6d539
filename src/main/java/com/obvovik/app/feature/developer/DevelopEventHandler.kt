/*
 * Passes bus events to the developer console controller on the main thread: a branch list refills
 * its adapter and opens the bottom sheet, and a matching logout event starts post-logout work.
 */
package com.obvovik.app.feature.developer

import com.obvovik.app.event.develop.BranchHeaderEvent
import com.obvovik.app.event.login.LogoutEvent
import com.obvovik.base.event.SimpleEventHandler
import app.chat.mapper.MiscTaskRunnable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DevelopEventHandler(val controller: DevelopConsoleController) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BranchHeaderEvent) {
        controller.adapter.setList(event.branchs)
        controller.adapter.notifyDataSetChanged()
        controller.bottomSheet.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent) {
        // Logout events tagged for another request are ignored, so only the one matching the
        // controller's lock continues.
        if (event.isNotFromThisRequestTag(controller.lock)) {
            return
        }
        com.obvovik.app.app.AppHelper.afterLogout(MiscTaskRunnable(controller, 5))
    }
}
