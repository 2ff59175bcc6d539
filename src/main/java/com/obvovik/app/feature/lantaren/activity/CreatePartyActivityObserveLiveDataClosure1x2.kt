package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.event.room.RoomTagsEvent

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.observeLiveData]
 */
internal class CreatePartyActivityObserveLiveDataClosure1x2(
    private val activity: CreatePartyActivity
) : (RoomTagsEvent) -> Unit {
    override fun invoke(p1: RoomTagsEvent) {
        // An empty tag list leaves the current tag name and adapter contents unchanged.
        if (p1.tags.isNotEmpty()) {
            // The first tag becomes the default selection and supplies the initial tag name.
            p1.tags[0].setSelected(true)
            activity.tagName = p1.tags[0].name
            activity.mLabelAdapter.setTags(p1.tags)
        }
    }
}
