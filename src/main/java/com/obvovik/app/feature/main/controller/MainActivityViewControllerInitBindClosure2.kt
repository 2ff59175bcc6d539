/*
 * Click handler that first logs a party-float-icon click on the message page, then asks the router
 * to open the party lobby from the controller's activity.
 */
package com.obvovik.app.feature.main.controller

import android.view.View
import com.alibaba.fastjson.asm.ClickLogger
import com.obvovik.app.router.Router

class MainActivityViewControllerInitBindClosure2(private val controller: MainActivityViewController) : (View) -> Unit {
    override fun invoke(view: View) {
        ClickLogger.logClick(
            view, "it", "all_page_btn_click",
            "page_type", "Massage",
            "btn_type", "party_float_icon-Party"
        )
        val activity = controller.activity
        Router.instance.openPartyLobby(activity, 1)
    }
}
