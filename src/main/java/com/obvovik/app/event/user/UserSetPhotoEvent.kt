package com.obvovik.app.event.user

import app.util5.ChatTypeChecker

import app.user.config.PhotoItem
import com.obvovik.base.event.BaseEventWithTag

/**
 * Each url becomes one PhotoItem, in the same order.
 */
class UserSetPhotoEvent(val requestTag: Any, urls: MutableList<String>) : BaseEventWithTag(requestTag) {
    val photos = ChatTypeChecker.mapToList(urls) { url -> PhotoItem(url) }
}
