/*
 * Handles a click by starting the billing flow through the activity's googlePay helper, passing
 * the activity, its fromScene, toUid and productItem.
 */
package com.obvovik.app.feature.pay.activity

import android.view.View
import kotlin.jvm.functions.Function1

internal class YourOrderActivityInitViewClosure1x2(private val activity: YourOrderActivity) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.googlePay.launchBillingFlow(
            activity,
            fromScene = activity.fromScene,
            toUid = activity.toUid.value,
            productItem = activity.productItem.value,
        )
    }
}
