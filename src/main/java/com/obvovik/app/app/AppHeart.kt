/*
 * Sends a heartbeat request every 15 seconds while the user session's token is valid, reporting
 * whether the app is in the foreground and whether this is the first heartbeat since the flag was
 * last set. A single RxJava interval subscription drives the timer, and each tick builds and
 * enqueues one request. The shared firstRun flag is read on each tick and cleared after the first
 * heartbeat is enqueued.
 */
package com.obvovik.app.app

import app.support.UserSession
import androidx.recyclerview.widget.RequestHelper
import com.obvovik.base.event.NoReceiverJsonEvent
import app.config2.ApiUrls
import io.reactivex.Observable
import io.reactivex.internal.observers.LambdaObserver
import app.activity.AppForeground
import app.init2.FunctionConsumer
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object AppHeart {

    private var heartSubscription: LambdaObserver<Long>? = null
    private val lock = Any()
    /** Set again after each login (AppHelper.afterLogin), so the next heartbeat is sent as the first. */
    @JvmField val firstRun = AtomicBoolean(true)

    @JvmStatic
    fun startAppHeart() {
        // Dropping any running timer first means calling start again restarts the schedule rather
        // than stacking a second one.
        heartSubscription?.dispose()
        // The zero initial delay makes the first tick fire at once; after that, one tick fires
        // every 15 seconds.
        heartSubscription = Observable
            .interval(0, 15, TimeUnit.SECONDS)
            .subscribe(FunctionConsumer({
                // When the token is invalid the tick does nothing, and firstRun keeps its value,
                // so the next valid tick still counts as first.
                if (UserSession.instance.isTokenValid) {
                    // Reading the flag once means the query value and the later reset use the same
                    // snapshot.
                    val isFirstRunValue = firstRun.get()
                    RequestHelper.checkedRequest(
                        lock,
                        "requestTag",
                        lock,
                        NoReceiverJsonEvent::class.java
                    ).also {
                        it.requestData.addQueryData("state", AppForeground.instance.isForeground)
                        it.requestData.addQueryData("first", isFirstRunValue)
                        it.requestData.addQueryData("retry", "false")
                        it.requestData.requestUrl = ApiUrls.appHeartUrl
                    }.enqueue()

                    if (isFirstRunValue) {
                        firstRun.set(false)
                    }
                }
            }, 0)) as LambdaObserver<Long>
    }
}
