/*
 * Click handler that opens the guild level page, whose URL comes from the user extend event, then
 * logs a level_center button click.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.netease.nimlib.EventLogger
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.router.Router

internal class MineFragmentInitEventOnEventClosure1x2(
    private val event: UserExtendEvent,
    private val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val levelUrl: String = event.userExtendEntity.guildLevelUrl

        fragment.activity?.let {
            Router.instance.openWeb(it, levelUrl)
        }

        // Logged even when no activity is attached and the page is not opened.
        EventLogger.logEvent("all_page_btn_click", "btn_type", "level_center")
    }
}
