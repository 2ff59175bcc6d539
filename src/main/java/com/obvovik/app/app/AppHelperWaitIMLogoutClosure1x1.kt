/*
 * Blocks the calling thread for 3 s, then for up to 5 s more until NIM reports a re-login status;
 * it returns whether or not that happens.
 */
package com.obvovik.app.app

import com.netease.nimlib.sdk.NIMClient
import app.dispatch.FileUriConverter

internal object AppHelperWaitIMLogoutClosure1x1 : Function0<Unit> {
    override fun invoke() {
        Thread.sleep(3000)
        var imStatus = NIMClient.getStatus()
        var counter = 0
        // polls NIM at most 50 times, 100 ms apart, until it reports a logged-out state
        while (!NIMClient.getStatus().shouldReLogin() && counter < 50) {
            Thread.sleep(100)
            counter++
            FileUriConverter.logPair(
                "wait for im logout, imStatus: ",
                imStatus.toString(),
                "quick-login"
            )
            // The status is read after logging, so each log line shows the value from before that
            // wait.
            imStatus = NIMClient.getStatus()
        }
    }
}
