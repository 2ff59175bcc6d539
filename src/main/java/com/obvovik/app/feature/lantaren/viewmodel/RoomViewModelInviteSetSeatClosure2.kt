/*
 * Failure handler that posts null to the LiveData, unlike the empty-string success value, then
 * prints the stack trace.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import androidx.lifecycle.MutableLiveData

internal class RoomViewModelInviteSetSeatClosure2(val liveData: MutableLiveData<Any?>): (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        liveData.value = null
        throwable.printStackTrace()
    }
}
