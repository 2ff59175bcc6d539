/*
 * Posts a tab action for the controller's party tab index, which is read at call time.
 */
package com.obvovik.app.feature.main.controller

class MainActivityViewControllerInitEventOnEventClosure1x6x1(private val controller: MainActivityViewController) : () -> Unit {
    override fun invoke() {
        controller.postTabAction(controller.partyTabIndex)
    }
}
