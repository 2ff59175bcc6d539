/*
 * Opens the countdown dialog under the fragment tag "CountDownDialog" when the observed flag is
 * true, and does nothing when it is false.
 */
package com.obvovik.app.feature.lantaren.activity

internal class RoomActivityInitEventClosure1x15(
    private val activity: RoomActivity,
) : (Boolean?) -> Unit {

    override fun invoke(show: Boolean?) {
        if (show!!) {
            activity.countDownDialog.value.show(activity.supportFragmentManager, "CountDownDialog")
        }
    }

}
