package com.obvovik.app.feature.fate

import app.config2.ApiUrls
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.event.temp.UserRelationModifyEvent
import com.obvovik.app.view.swipecardsview.MiviTixView
import com.obvovik.base.net.request.JsonEventRequest

/**
 * The recommend page's card-stack listener: the card on top is remembered as miviTixStateA (the
 * handlers show it again after a list refresh); a card that leaves tells the server the choice
 * (right = like, left = skip, as the heyo card page does), takes one swipe off the count, and when
 * the last loaded card has left the next page of 20 (miviTixStateB) is asked for under the
 * fragment's lock, which TempFragmentInitEventClosure appends.
 */
class TempCardsSlideListener(private val fragment: TempFragment) : MiviTixView.CardsSlideListener {

    override fun onShow(index: Int) {
        fragment.miviTixStateA = index
    }

    override fun onCardVanish(index: Int, type: MiviTixView.SlideType) {
        val card = fragment.cardList.getOrNull(index) ?: return
        JsonEventRequest(Any(), UserRelationModifyEvent::class.java).apply {
            setPostEventWhenFail(true)
            requestData.setRequestUrl(ApiUrls.userRelationModifyUrl)
            requestData.addPostData("uid", card.user.uid)
            requestData.addPostData("relation", if (type == MiviTixView.SlideType.RIGHT) "like" else "skip")
            enqueue()
        }
        if (fragment.canSwipeCount > 0) {
            fragment.updateSwipeCount(fragment.canSwipeCount - 1)
        }
        if (index >= fragment.cardList.size - 1) {
            fragment.miviTixStateB++
            fragment.showEmptyState(true)
            val request = JsonEventRequest(fragment.lock, RecommendCardListEvent::class.java)
            request.setPostEventWhenFail(true)
            request.requestData.requestUrl = ApiUrls.recommendCardListUrl
            request.requestData.addQueryData("start", fragment.miviTixStateB * 20)
            request.requestData.addQueryData("number", 20)
            request.enqueue()
        }
    }
}
