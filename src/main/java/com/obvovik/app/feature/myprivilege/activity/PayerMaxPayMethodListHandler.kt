/*
 * Callback that casts every response to PayMethodListEvent, stores its pay type on the activity,
 * so the last response wins, and passes the list on.
 */
package com.obvovik.app.feature.myprivilege.activity

import com.obvovik.app.event.coin.PayMethodListEvent

internal class PayerMaxPayMethodListHandler(val activity: PayerMaxPayActivity): (Array<Any>)->Unit{
    override fun invoke(responses: Array<Any>) {
        val transToList = responses.map {
            val event = it as PayMethodListEvent
            activity.payType = event.payType.payType
            return@map event
        }
        activity.processRequestData2(transToList)
    }
}
