/*
 * Builds one broadcast message from JSON for use as a Delayed item. While each instance is
 * constructed, it reserves a time slot through the shared ChatInfoData.startTimeMillis. Items
 * built one after another therefore get back-to-back slots in the order they were created.
 */
package com.obvovik.app.feature.chat.model.boardcast

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.base.utils.time.CountDown
import java.io.Serializable
import java.net.URLDecoder
import java.util.concurrent.Delayed
import java.util.concurrent.TimeUnit

class AllChannelMessageItem(jsonData: JsonData) : Serializable, Delayed {

    val mainBg: String = jsonData.optString("mainBg")
    val giftIcon: String = jsonData.optString("giftIcon")
    val message: String = jsonData.optString("message")
    /**
     * Counts only the visible characters: the message is URL-decoded and its tags are stripped, so
     * a decoded <b>Hi</b> becomes Hi with a length of 2.
     */
    val messageLength = URLDecoder.decode(message).replace("\\<.*?>".toRegex(), "").length
    val clickIcon: String = jsonData.optString("clickIcon")
    val createCountDown: CountDown = CountDown.createFromJson(jsonData.optJson("countDown"))
    /**
     * Play time grows with text length and is capped: 200 characters give 15*200/100 = 30, while
     * 50000 characters give 7500, which is cut to 6500.
     */
    val playCountDown: CountDown = CountDown.fromNow(
        (15 * messageLength / 100.toFloat()).toLong().coerceAtMost(6500)
    )
    val isFamilyAnim = jsonData.optBoolean("familyAnim")

    var cTime: Long = System.currentTimeMillis()
    var delayTime: Long

    init {
        val startTimeMilliseconds = ChatInfoData.startTimeMillis
        // No slot is pending, so the item is due 200 ms from now and books the shared start for
        // its duration times 1000. For example, a duration of 5 at time T sets the shared start to
        // T+5000.
        if (startTimeMilliseconds <= cTime) {
            ChatInfoData.startTimeMillis = cTime + createCountDown.duration * 1000
            delayTime = cTime + 200
        } else {
            // A slot is still busy: wait until it ends. The shared time is set from the end of the
            // busy slot.
            delayTime = startTimeMilliseconds
            ChatInfoData.startTimeMillis =
                startTimeMilliseconds + createCountDown.duration * 1000
        }
    }

    override fun toString(): String {
        return String.format(
            "msg:%s,duration:%s,delayTime:%s",
            message.take(6),
            playCountDown.duration,
            delayTime
        )
    }

    override fun compareTo(other: Delayed): Int {
        // Items are ordered by creation time only, not by delayTime, and other must be an
        // AllChannelMessageItem or the cast throws.
        val item = other as AllChannelMessageItem
        val diff = cTime - item.cTime
        return if (diff > 0) {
            1
        } else if (diff < 0) {
            -1
        } else {
            0
        }
    }

    /**
     * Measured in milliseconds and converted to the requested unit. Zero or negative means due.
     */
    override fun getDelay(unit: TimeUnit): Long {
        val nowTime = System.currentTimeMillis()
        return unit.convert(delayTime - nowTime, TimeUnit.MILLISECONDS)
    }
}
