/*
 * Opens the room screen when the room profile event arrives.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.entity.RoomEditProfileEvent

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.observeLiveData]
 */
internal class CreatePartyActivityObserveLiveDataClosure1x3(
    private val activity: CreatePartyActivity
) : (RoomEditProfileEvent) -> Unit {
    override fun invoke(p1: RoomEditProfileEvent) {
        // Passes the room id and the fixed source string "create"; the last argument is a callback
        // that finishes this activity when it runs.
        RoomActivity.start(
            activity,
            p1.roomInfo.roomId,
            "create",
            { activity.finish() }
        )
    }
}
