/*
 * Flow collector that ignores each emitted value and calls updateAgreeState on every emission.
 */
package com.obvovik.app.feature.lantaren.activity

import kotlinx.coroutines.flow.FlowCollector

class CreatePartyActivityInitViewClosure1x6x1<T>(private val activity: CreatePartyActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        activity.updateAgreeState()
    }
}
