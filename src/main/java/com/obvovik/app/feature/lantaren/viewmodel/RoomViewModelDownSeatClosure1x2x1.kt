/*
 * Handles the result of leaving a seat inside a coroutine scope. A non-success result code shows
 * the event's message as a toast. On success, seat info is rebuilt from the event's room and an
 * exit event is recorded with the time spent on the microphone.
 */
package com.obvovik.app.feature.lantaren.viewmodel

import app.audio.NumberFormatUtils
import com.obvovik.app.feature.lantaren.entity.RoomSetSeatEvent
import app.dispatch.FileUriConverter
import kotlinx.coroutines.CoroutineScope

internal class RoomViewModelDownSeatClosure1x2x1(
    val seat: RoomSetSeatEvent,
    val viewModel: RoomViewModel
) : (CoroutineScope) -> Unit {
    override fun invoke(runMain: CoroutineScope) {
        // "000000" marks a successful result
        if (seat.resultCode != "000000") {
            NumberFormatUtils.showToast(seat.message)
        } else {
            viewModel.createSeatInfo(seat.room)
            // roomId must be set by this point; a null value throws.
            val str = viewModel.roomId!!
            val j2 = System.currentTimeMillis()
            val j3 = viewModel.microphoneApplyTime
            // The elapsed time since microphoneApplyTime is divided by 1000 and truncated, so a
            // difference of 125400 is reported as "125".
            FileUriConverter.recordEvent(
                "voice_room_microphone_exit",
                "room_id",
                str,
                "total_time",
                ((j2 - j3) / 1000).toString()
            )
        }
    }
}
