/*
 * Handles clicks for three chat-screen actions with one listener class, and the type given at
 * construction picks the action. The companion keeps one shared instance per type. Type 0 loads
 * the message ids of an image item's chat on the IO scheduler and hands them to
 * SendImageOnClickCallback on the main thread. Type 1 posts the tapped country code, and the seat
 * branch posts a seat-click event and reports the click to analytics.
 */
package com.obvovik.app.feature.chat.handler

import android.view.View
import app.adapter.FunctionAdapter
import app.click.getItemData
import app.chat.message5.ImageMessageItemData
import com.obvovik.app.feature.register.dialog.AreaPhoneSelectPopup.CountryCodeItem
import com.obvovik.app.feature.lantaren.entity.SeatInfo
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import app.util.misc.ViewFinder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.countrycode.CountryCodeEvent
import com.obvovik.app.feature.chat.data.MessageListData
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent
import io.reactivex.internal.observers.ConsumerSingleObserver

class ChatViewClickListener(
    @JvmField val type: Int
) : View.OnClickListener {

    companion object {

        @JvmField
        val SEND_IMAGE = ChatViewClickListener(0)

        @JvmField
        val COUNTRY_CODE = ChatViewClickListener(1)

        @JvmField
        val SEAT_CLICK = ChatViewClickListener(2)
    }

    override fun onClick(view: View) {
        // Only 0 and 1 are matched on their own, so every other value, 2 included, takes the seat
        // branch.
        when (type) {
            0 -> {
                // Clicks on views with no ImageMessageItemData attached are ignored. A null
                // chatSession still runs the query, passing a null chat id.
                val item = view.getItemData<ImageMessageItemData>() ?: return
                Single.fromCallable { MessageListData.instance.getMessageIds(item.chatSession?.chatId) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ConsumerSingleObserver(
                            FunctionAdapter(SendImageOnClickCallback(view, item) as (Any?) -> Unit, 1),
                            Functions.ON_ERROR_MISSING
                        )
                    )
            }

            1 -> {
                // Looks up from the clicked view for the enclosing CountryCodeItem, and no event
                // is posted when none comes back.
                val countryCodeItem = ViewFinder.findAncestor<CountryCodeItem>(
                    view, CountryCodeItem::class.java
                )
                countryCodeItem?.let {
                    // Every "#" is stripped, so "#86" is posted as "86" together with the country
                    // name.
                    CountryCodeEvent(
                        it.code.replace("#", ""),
                        it.countryName
                    ).post()
                }
            }

            else -> {
                val seatInfo = view.getItemData<SeatInfo>()
                seatInfo?.let {
                    RoomClickDownSeatEvent(it.user).post()
                }
                // The click is tracked even when the view carries no SeatInfo and no event was
                // posted.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
