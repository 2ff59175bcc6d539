/*
 * Builds the gift-related network calls: listing gifts, backpack contents, free gift sending,
 * animation and bill queries. Each function creates a JsonEventRequest typed by the event class
 * its result arrives as. It then sets the URL and post or query parameters on requestData and
 * enqueues the request. The request tag passed in is handed to the request, except in queryBill,
 * which uses a fresh object.
 */
package app.gift.request

import app.config2.ApiUrls
import com.android.billingclient.api.SkuDetails
import com.obvovik.app.event.gift.BackpackGiftListEvent
import com.obvovik.app.event.gift.GetNotPlayedGiftAnimationEvent
import com.obvovik.app.event.gift.GiftListEvent
import com.obvovik.app.event.gift.SendFreeGiftEvent
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest

object GiftRequests {

    /**
     * SOURCE retention means the annotation is not kept in compiled classes, while its companion
     * still holds a runtime list of the four gift type strings.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class GiftTypeLimit {
        companion object GiftTypeList {
            val giftTypes = arrayListOf(
                "WOMAN_QKL_GIFT",
                "MAN_FL_GIFT",
                "WOMAN_QKL_GIFT_2",
                "MAN_FL_GIFT_2"
            )
        }
    }

    @JvmStatic
    fun requestGiftList(requestTag: Any, from: String, label: String) {
        JsonEventRequest(requestTag, GiftListEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.getCoinGiftListUrl
                // This general list request sends toUid and toUids as empty strings and adds a
                // label, unlike requestGiftListForUser.
                addPostData("toUid", "")
                addPostData("toUids", "")
                addPostData("from", from)
                addPostData("label", label)
            }
        }.enqueue()
    }

    fun requestBackpackGifts(requestTag: Any, type: String) {
        JsonEventRequest(requestTag, BackpackGiftListEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.myPackageUrl
                addQueryData("type", type)
            }
        }.enqueue()
    }

    /**
     * This is a mutable list held on the singleton object, so every caller reads and replaces the
     * same shared value.
     */
    @JvmField
    var skuDetailsList: List<SkuDetails> = arrayListOf()

    fun sendFreeGift(
        requestTag: Any,
        toUid: String,
        groupId: String?,
        giftId: String,
        free: Boolean,
        from: String,
        giftFrom: String?
    ) {
        JsonEventRequest(requestTag, SendFreeGiftEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.simpleGiveGiftUrl
            // Post-on-fail is enabled only for this request among the functions here.
            setPostEventWhenFail(true)
            requestData.apply {
                addQueryData("toUid", toUid)
                // The same giftId is sent under both productId and giftId.
                addQueryData("productId", giftId)
                addQueryData("giftId", giftId)
                addQueryData("groupId", groupId)
                addQueryData("free", free)
                addQueryData("from", from)
                addQueryData("giftFrom", giftFrom)
            }
        }.enqueue()
    }

    /**
     * Fixes from to "giftDialog" and giftFrom to an empty string, then delegates to sendFreeGift.
     */
    @JvmStatic
    fun sendFreeGiftFromDialog(
        requestTag: Any,
        toUid: String,
        groupId: String?,
        giftId: String,
        free: Boolean
    ) {
        sendFreeGift(
            requestTag,
            toUid,
            groupId,
            giftId,
            free,
            "giftDialog",
            ""
        )
    }

    fun queryBill(billId: String, groupId: String?) {
        // The new Any() tag ties this request to no caller's tag, and results arrive as
        // NoReceiverJsonEvent.
        JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.playGiftAnimationUrl
                addQueryData("billId", billId)
                addQueryData("groupId", groupId)
            }
        }.enqueue()
    }

    fun requestNotPlayedAnimation(requestTag: Any, fromUid: String, groupId: String?) {
        JsonEventRequest(requestTag, GetNotPlayedGiftAnimationEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.notPlayedGiftAnimationUrl
                addQueryData("fromUid", fromUid)
                addQueryData("groupId", groupId)
            }
        }.enqueue()
    }


    /**
     * Unlike requestGiftList, this request sends a real toUid and a groupId, and it sends no
     * label.
     */
    fun requestGiftListForUser(requestTag: Any, toUid: String, groupId: String?, from: String) {
        JsonEventRequest(requestTag, GiftListEvent::class.java).apply {
            requestData.apply {
                requestUrl = ApiUrls.getCoinGiftListUrl
                addPostData("toUid", toUid)
                addPostData("groupId", groupId)
                addPostData("from", from)
            }
        }.enqueue()
    }
}
