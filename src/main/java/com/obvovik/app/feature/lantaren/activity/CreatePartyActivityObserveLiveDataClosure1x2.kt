/*
 * Fills the label list from a tags event and preselects the first tag.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.event.room.RoomTagsEvent

/**
 * @see [com.obvovik.app.feature.lantaren.activity.CreatePartyActivity.observeLiveData]
 */
internal class CreatePartyActivityObserveLiveDataClosure1x2(
    private val activity: CreatePartyActivity
) : (RoomTagsEvent) -> Unit {
    override fun invoke(p1: RoomTagsEvent) {
        // A null list ends the handler with no change, and an empty list fails the check below.
        val tags = p1.tags ?: return
        if (tags.isNotEmpty()) {
            // The first tag is marked selected and its name stored before the adapter gets the
            // list, so the list shows that selection.
            tags[0].isSelected = true
            activity.tagName = tags[0].name
            activity.mLabelAdapter.setList(tags)
        }
    }
}
