/*
 * Copies a nullable mic state onto the mic button's selected flag; null leaves the button
 * unchanged.
 */
package com.obvovik.app.feature.lantaren.activity

class RoomActivityInitEventClosure1x4(private val activity: RoomActivity) : (Boolean?) -> Unit {

    override fun invoke(p1: Boolean?) {
        p1?.let {
            activity.binding.flBottom.layoutAction.micButton.isSelected = it
        }
    }
}
