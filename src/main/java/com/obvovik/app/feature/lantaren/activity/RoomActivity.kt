package com.obvovik.app.feature.lantaren.activity

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.ui.binding.ActivityRoomBinding
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.feature.gift.model.NormalGift
import com.obvovik.app.feature.lantaren.dialog.GameMenuBottomSheetDialog
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * The voice-room screen ("LantaRen"). Opened through [start] after the room entry check
 * (RoomActivityCompanionToRoomClosure, microphone permission in RoomEnterRunnable), which puts the
 * room id, RTC token, channel and chatroom ids into the intent. The screen hands them to
 * [RoomViewModel.setRoomInfo] (room info, RTC join, chatroom), shows the room's title, id and
 * audience count, and leaves the room when it is closed or the room ends.
 */
class RoomActivity : BaseViewModelActivity<ActivityRoomBinding, RoomViewModel>() {

    var roomId: String? = null
    var token: String? = null
    var channelId: String? = null
    var chatroomId: String? = null
    var from: String? = null

    /** Gifts waiting for their effect to be shown, one at a time (ChatTaskRunnable plays the next). */
    val giftQueue = ConcurrentLinkedQueue<NormalGift>()
    var isGiftEffectPlaying = false
    var giftAnimationPlaying = false

    val roomViewModel: RoomViewModel? get() = viewModel

    /** The room's game menu (bottom sheet), made on first use. */
    val mGameMenuBottomSheetDialog: GameMenuBottomSheetDialog by lazy(RoomActivityMGameMenuBottomSheetDialogClosure2)

    val binding: ActivityRoomBinding get() = viewBinding!!

    /** A follow was asked from this screen: the next follow-state change shows the success toast. */
    var showFollowSuccess = false

    override fun processIntentData(intent: Intent?) {
        super.processIntentData(intent)
        intent ?: return
        roomId = intent.getStringExtra(KEY_ROOM_ID) ?: roomId
        token = intent.getStringExtra(KEY_ROOM_TOKEN) ?: token
        chatroomId = intent.getStringExtra(KEY_CHATROOM_ID) ?: chatroomId
        channelId = intent.getStringExtra(KEY_ROOM_CHANNEL_ID) ?: channelId
        from = intent.getStringExtra(KEY_FROM) ?: from
    }

    override fun setup() {
        processIntentData(intent)
        super.setup()
        currentRoomId = roomId
        lastRoomId = roomId
        viewBinding?.apply {
            ivClose.setClickAction { exitRoom() }
        }
        viewModel?.setRoomInfo(from, roomId, channelId, token, null)
    }

    override fun setupLiveData() {
        val model = viewModel ?: return
        model.room.observe(this) { room ->
            val binding = viewBinding ?: return@observe
            binding.tvTitle.text = room.roomInfo.name
            binding.tvRoomId.text = room.roomInfo.number.toString()
            binding.tvNumber.text = room.roomInfo.currentActualNumber
        }
        model.downSeatInfo.observe(this) { info ->
            viewBinding?.tvNumber?.text = info.downSeatMemberCount.toString()
        }
        model.callEnded.observe(this) { ended ->
            if (ended == true) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    /** Leaves the room (RTC, chatroom, server) and closes the screen. */
    fun exitRoom() {
        viewModel?.leaveRoom()
        finish()
    }

    override fun onDestroy() {
        if (isFinishing) {
            viewModel?.leaveRoom()
        }
        super.onDestroy()
    }

    fun isAlive(): Boolean = !isFinishing && !isDestroyed

    companion object {
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_ROOM_TOKEN = "key_room_token"
        const val KEY_CHATROOM_ID = "key_chatroom_id"
        const val KEY_ROOM_CHANNEL_ID = "key_room_channel_Id"
        const val KEY_FROM = "from"

        /** The room whose screen is open now; cleared when that room is left. */
        @JvmStatic
        var currentRoomId: String? = null

        /** The last room entered in this session (kept after leaving). */
        @JvmStatic
        var lastRoomId: String? = null

        /** Forgets the room state (on logout). */
        @JvmStatic
        fun clearState() {
            currentRoomId = null
            lastRoomId = null
        }

        /**
         * Checks with the server whether the user may enter roomId, then (microphone permission
         * granted) opens the room screen; a refusal is told to onError and shown as a toast.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            activity: FragmentActivity,
            roomId: String,
            from: String,
            onError: ((String) -> Unit)? = null,
            successJumpCall: (() -> Unit)? = null
        ) {
            val check = RoomActivityCompanionToRoomClosure(roomId, from, onError, activity, successJumpCall)
            activity.lifecycleScope.launch { check(this) }
        }
    }
}
