/*
 * Rewards view contract: create the view, bind data and report whether it applies, then handle
 * show, hide and release.
 */
package app.lantaren.reward

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface RewardsRenderer {

    fun createView(context: Context, parent: ViewGroup?): View

    fun onShow()

    fun onHide()

    fun onRelease()

    fun bind(uiData: RewardsUiData): Boolean
}
