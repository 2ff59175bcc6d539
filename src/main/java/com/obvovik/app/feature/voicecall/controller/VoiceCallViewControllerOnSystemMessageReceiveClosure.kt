/*
 * Reacts to a server system message by refreshing the disconnect countdown text in seconds. When
 * the countdown no longer takes server updates, it disposes the controller's countdown observer
 * instead. The received value itself is ignored.
 */
package com.obvovik.app.feature.voicecall.controller

import com.obvovik.base.utils.time.CountDown

internal class VoiceCallViewControllerOnSystemMessageReceiveClosure(private val countDown: CountDown, private val owner: VoiceCallViewController) : (Long?) -> Unit {
    override fun invoke(it: Long?) {
        if (!countDown.shouldDoUpdateByServers()) {
            this.owner.countDownObserver?.dispose()
            return
        }
        this.owner.viewBinding.disconnectTimeText.text = "disconnect in ${countDown.remainSecondsByServers} s"
    }
}
