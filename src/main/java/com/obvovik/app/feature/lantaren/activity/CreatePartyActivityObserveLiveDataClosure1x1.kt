/*
 * Handles the room event after the room is created: it shows the room icon as the avatar, stores
 * the room id on the activity, then asks the view model for the room's tags.
 */
package com.obvovik.app.feature.lantaren.activity

import com.bumptech.glide.Glide
import com.obvovik.app.event.room.RoomVOEvent
import com.obvovik.app.feature.lantaren.viewmodel.RoomCreateViewModel
import app.glide.GlideOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.observeLiveData]
 */
internal class CreatePartyActivityObserveLiveDataClosure1x1(
    private val activity: CreatePartyActivity,
    private val viewModel: RoomCreateViewModel,
) : (RoomVOEvent) -> Unit {
    override fun invoke(p1: RoomVOEvent) {
        // When the binding is null the ?. call skips the image load, but the id and tag request
        // below still run.
        activity.viewBinding?.apply {
            // The icon loads into ivAvatar with corners rounded to a radius of 8 pixels.
            Glide.with(ivAvatar).load(p1.roomVO.icon)
                .apply(GlideOptions.bitmapTransform(RoundedCorners(8)))
                .into(ivAvatar)
        }
        activity.roomId = p1.roomVO.roomId
        viewModel.getRoomTags()
    }
}
