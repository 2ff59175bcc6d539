/*
 * Connects event-bus events to the living-in selection dialog, and both handlers run on the main
 * thread. A list event fills the dialog's adapter with the string form of each item, and a set
 * event closes the dialog.
 */
package com.obvovik.app.feature.profile.fragment

import com.obvovik.app.event.user.LivingInListEvent
import com.obvovik.app.event.user.SetLivingInEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivingInEventHandler(@JvmField val dialog: SelectLivingInListDialog) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LivingInListEvent) {
        // The dialog's adapter must already exist when a list event arrives, or this throws.
        dialog.adapter!!.setList(event.list.map { it.toString() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetLivingInEvent) {
        dialog.dismiss()
    }
}
