/*
 * Vibrates for 2 seconds every 6 seconds, starting at once, on the main thread, until the stored
 * subscription is disposed. The system vibrator is fetched on the first tick and kept in a field
 * for later ticks.
 */
package com.obvovik.app.feature.voicecall.util

import android.content.Context
import android.os.Vibrator
import app.engine.AppResources
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.subscribers.LambdaSubscriber
import java.util.concurrent.TimeUnit

object CallVibratorHelper {

    var vibrationSubscriber: LambdaSubscriber<Long>? = null
    var vibrator: Vibrator? = null

    //响铃震动
    fun playVibratorLooping() {
        // Disposing the previous loop first means repeated calls never leave two loops vibrating
        // together.
        vibrationSubscriber?.dispose()
        // onBackpressureDrop drops ticks rather than queueing them when the main thread falls
        // behind.
        vibrationSubscriber = Flowable.interval(0, 6, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (vibrator == null) {
                        vibrator = AppResources.getContext()
                            .getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    }
                    vibrator?.vibrate(2000L)
                },
                { it.printStackTrace() }
            ) as LambdaSubscriber<Long>
    }

}
