/*
 * Each tap hides the voice tip and replaces any pending delayed callback, keeping only the newest
 * one in chatSubscription.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import app.chat.handlers.ChatFunctionConsumer
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util2.ViewUtils

// Hides the voice tip and runs the voice tips callback after three seconds
class ChatViewControllerInitBindClosure21(val controller: ChatViewController) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        val imgVoiceTip = controller.binding.imgVoiceTip
        ViewUtils.gone(imgVoiceTip)
        val messages = controller.chatSubscription
        // Disposing cancels a callback that is still waiting, so taps within three seconds restart
        // the timer rather than stacking.
        if (messages != null) {
            messages.dispose()
        }
        // The single item is delayed 3000 ms off the main thread, then moved back with observeOn
        // before the consumer runs.
        val delayedCallback = Observable.just(1).delay(3000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatFunctionConsumer(ChatViewControllerShowVoiceTipsClosure(controller), 0))
        controller.chatSubscription = delayedCallback
    }
}
